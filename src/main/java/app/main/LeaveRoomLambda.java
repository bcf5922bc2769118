/*
 * Handles a confirmed leave request from a ShowConfirmDialog effect, choosing by the room
 * manager's state. With no room info nothing happens. When not in the room it leaves, or logs to
 * Crashlytics if uninitialized, then runs onConfirm. In a recording room it defers by emitting a
 * ShowTermsDialog with a built message. Otherwise it hands EndRoomCoroutine to to.f_2.d and runs
 * onConfirm.
 */
package app.main;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import io.lordarel.disco.R;
import io.lordarel.disco.data.models.domain.RoomInfo;
import io.lordarel.disco.ui.features.main.MainActivity;
import io.lordarel.disco.ui.features.main.MainViewModel;

import jb.y0;

import app.share.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeaveRoomLambda extends Lambda implements Function0 {
    public final MainActivity activity;
    public final MainViewModel.Effect listener;

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        MainActivity.Companion companion = MainActivity.companion;
        MainViewModel viewModel = activity.getViewModel();
        // listener must be a ShowConfirmDialog, or this cast throws ClassCastException.
        kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm = ((MainViewModel.Effect.ShowConfirmDialog) listener).onConfirm;
        RoomInfo info = viewModel.roomManager.getRoomInfo();
        if (info != null) {
            if (!viewModel.roomManager.isInRoom()) {
                // leave() is only called on an initialized manager. Otherwise the problem is
                // recorded to Crashlytics, and onConfirm still runs afterwards.
                if (viewModel.roomManager.isInitialized()) {
                    viewModel.roomManager.leave();
                } else {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new Exception("room is not initialized when trying to leave"));
                }
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
            } else if (info.isRecording()) {
                SpannableStringBuilder append = new SpannableStringBuilder().append(viewModel.stringProvider.getString(R.string.recording_remainder_dialog_message));
                Intrinsics.checkNotNullExpressionValue(append, "SpannableStringBuilder()\u2026emainder_dialog_message))");
                StyleSpan styleSpan = new StyleSpan(1);
                // length is taken before the bold part is appended, so the span covers exactly
                // that part. With a 40-character first part and a 10-character bold part it runs
                // from 40 to 50, and the closing text stays unstyled.
                int length = append.length();
                append.append(viewModel.stringProvider.getString(R.string.recording_remainder_dialog_message_bold));
                append.setSpan(styleSpan, length, append.length(), 17);
                SpannableStringBuilder append2 = append.append(viewModel.stringProvider.getString(R.string.recording_remainder_dialog_message_end_part));
                SingleLiveEvent<MainViewModel.Effect> singleLiveEvent = viewModel.effects;
                Intrinsics.checkNotNullExpressionValue(append2, "spannableString");
                // onConfirm is not run here; it travels inside ShowTermsDialog to whoever handles
                // that effect.
                singleLiveEvent.setValue(new MainViewModel.Effect.ShowTermsDialog(append2, onConfirm));
            } else {
                to.f_2.d(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new EndRoomCoroutine(viewModel, null), 3);
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public LeaveRoomLambda(MainActivity activity, MainViewModel.Effect effect) {
        super(0);
        this.activity = activity;
        this.listener = effect;
    }
}
