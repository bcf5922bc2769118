/*
 * Click listener used by two screens. Kind 0 treats the target as a CompleteProfileActivity and
 * passes enabled to setSubmitting on its view model. Any other kind treats the target as an
 * EditProfileActivity and passes enabled to setLoading. Each click is reported to HeapInternal
 * first.
 */
package app.profile;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import ui.base.BaseActivity;
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileActivity;
import io.lordarel.disco.ui.features.profile.edit.EditProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileToggleClickHandler implements View.OnClickListener {

    // 0 targets CompleteProfileActivity, anything else EditProfileActivity
    public final int kind;
    public final BaseActivity target;
    public final boolean enabled;

    /**
     * kind must match the real class of target, or the cast in onClick throws a
     * ClassCastException.
     */
    public ProfileToggleClickHandler(BaseActivity target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CompleteProfileActivity activity = (CompleteProfileActivity) this.target;
                boolean enabled = this.enabled;
                int initialState = CompleteProfileActivity.INITIAL_STATE;
                // The capture call runs before the null check, so the click is recorded even when
                // the check then fails.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().setSubmitting(enabled);
                return;
            }
            default: {
                EditProfileActivity activity = (EditProfileActivity) this.target;
                boolean enabled = this.enabled;
                int defaultId = EditProfileActivity.DEFAULT_ID;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same steps as the kind 0 branch, except that the value goes to setLoading.
                activity.getViewModel().setLoading(enabled);
                return;
            }
        }
    }
}
