/*
 * Performs one-time injection for the countdown screen. The base activity registers this listener
 * in its constructor, and the first callback fetches the component from b() and calls
 * startCountdown on it.
 */
package app.room.countdown;

import android.content.Context;

import io.lordarel.disco.ui.features.room.stage.countdownanimation.CountdownAnimationActivity;

/**
 * Injects the activity once its context becomes available.
 */
public final class CountdownAnimationActivityListener implements d.b_2 {
    public
    final CountdownAnimationBaseActivity activity;
    @Override
    public void a( Context context) {
        // The flag is set before the call, so later callbacks do nothing and startCountdown runs
        // at most once per activity.
        if(!activity.injected){
            activity.injected = true;
            CountdownAnimationEntryPoint entryPoint = (CountdownAnimationEntryPoint) activity.b();
            // The injected activity must be the concrete CountdownAnimationActivity
            CountdownAnimationActivity countdownActivity = (CountdownAnimationActivity) activity;
            entryPoint.startCountdown();
        }
    }
    public CountdownAnimationActivityListener(CountdownAnimationBaseActivity activity){
        this.activity = activity;
    }
}
