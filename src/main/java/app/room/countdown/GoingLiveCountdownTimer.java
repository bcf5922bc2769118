/*
 * Drives the going-live sequence. A seven-second timer writes the seconds left into the counter
 * view on each tick, hides the cancel button and launches going live at three seconds, and on
 * finish hides the texts and plays the Lottie animation. The nested listener closes the view model
 * once that animation ends or is cancelled.
 */
package app.room.countdown;

import android.animation.Animator;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.heapanalytics.android.internal.HeapInternal;

import app.binding.CountdownAnimationBinding;

import io.lordarel.disco.ui.features.room.stage.countdownanimation.CountdownAnimationActivity;
import io.lordarel.disco.ui.features.room.stage.countdownanimation.CountdownAnimationViewModel;

public final class GoingLiveCountdownTimer extends CountDownTimer {
    public final CountdownAnimationActivity activity;

    public GoingLiveCountdownTimer(CountdownAnimationActivity activity) {
        // The timer runs for 7000 ms and ticks every 1000 ms, so the counter steps down once a
        // second from about seven.
        super(7000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the value and the added second lifts it by one. For example,
        // 2990 ms left gives (2990 + 1000) / 1000 = 3, and 6995 ms gives 7.
        long secondsLeft = ((millisUntilFinished + 1000) / 1000);

        // Notify user of countdown
        HeapInternal.suppress_android_widget_TextView_setText(activity.getBinding().counterTextView, String.valueOf(secondsLeft));
        // From this tick on, the cancel button is gone, so going live, started here with
        // GoLiveCoroutine on the view model, can no longer be cancelled through that button.
        if (secondsLeft == 3) {
            // Hide cancel button
            View cancelButton = activity.getBinding().cancelButton;
            cancelButton.setVisibility(View.GONE);

            CountdownAnimationViewModel viewModel = activity.getViewModel();
            to.f_2.d(jb.y0.J(viewModel), null, null, new GoLiveCoroutine(viewModel), 3);
        }
    }

    @Override
    public void onFinish() {
        CountdownAnimationBinding mBinding = activity.getBinding();

        // Hide "GOING LIVE!" and counter
        mBinding.goingLiveCounterTextView.setVisibility(View.GONE);
        mBinding.counterTextView.setVisibility(View.GONE);

        // Start animation
        mBinding.lottieAnimationView.addAnimatorListener(new GoingLiveAnimationListener(mBinding, activity));
        mBinding.lottieAnimationView.playAnimation();
    }

    /**
     * Closes the view model however the animation stops. Only a normal end also hides the
     * animation view; a cancel leaves it visible.
     */
    public final class GoingLiveAnimationListener implements Animator.AnimatorListener {
        public final CountdownAnimationBinding binding;
        public final CountdownAnimationActivity activity;

        public GoingLiveAnimationListener(CountdownAnimationBinding binding, CountdownAnimationActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override public void onAnimationCancel(@NonNull Animator animation) {
            activity.getViewModel().close();
        }

        @Override public void onAnimationEnd(@NonNull Animator animation) {
            // Hide animation
            LottieAnimationView lottieView = binding.lottieAnimationView;
            lottieView.setVisibility(View.GONE);

            activity.getViewModel().close();
        }

        @Override public void onAnimationRepeat(@NonNull Animator animation) { }

        @Override public void onAnimationStart(@NonNull Animator animation) { }
    }
}
