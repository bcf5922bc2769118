/*
 * Click listener for the profile account screen. Action 0 posts a Finish event to the view model's
 * UI state. Any other value asks the view model to emit the delete-account event. Each click is
 * captured by Heap analytics before the activity is null-checked.
 */
package profile.account;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.ui.features.profile.account.ProfileAccountActivity;
import io.lordarel.disco.ui.features.profile.account.ProfileAccountViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileAccountEventClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileAccountActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ProfileAccountActivity profileAccountActivity = this.activity;
                int companion = ProfileAccountActivity.COMPANION;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(profileAccountActivity, "this$0");
                // Finish is posted as an event, so the activity closes only when its observer
                // handles it.
                profileAccountActivity.getViewModel().uiState.post(ProfileAccountViewModel.UiEvent.Finish.INSTANCE);
                return;
            // This branch matches the default branch of ProfileAccountActionClickListener; the two
            // listeners differ only in action 0.
            default:
                ProfileAccountActivity profileAccountActivity2 = this.activity;
                int companion2 = ProfileAccountActivity.COMPANION;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(profileAccountActivity2, "this$0");
                profileAccountActivity2.getViewModel().emitDeleteAccountEvent();
                return;
        }
    }

    public ProfileAccountEventClickListener(ProfileAccountActivity profileAccountActivity, int action) {
        this.action = action;
        this.activity = profileAccountActivity;
    }
}
