/*
 * Click listener with the same shape as StageActionListener, used for confirmation. Action 0
 * passes the fragment's stage user uid to confirmStageUser, and any other value calls
 * onStageCancelled. Either way the click goes to the capture hook first and the fragment is
 * dismissed last.
 */
package app.welnonia;

import android.view.View;

import app.room.model.StageUser;

import com.heapanalytics.android.internal.HeapInternal;

import kotlin.jvm.internal.Intrinsics;

public final class StageConfirmListener implements View.OnClickListener {
    public final int action;
    public final WelnoNiaFragment fragment;

    public StageConfirmListener(WelnoNiaFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // For example, new StageConfirmListener(fragment, 0) confirms the user, while any nonzero
        // value cancels.
        switch (action) {
            case 0: {
                WelnoNiaFragment fragment = this.fragment;
                WelnoNiaFragment.Companion companion = WelnoNiaFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StageCallbacks handler = fragment.getWelnoNiaHandler();
                StageUser stageUser = fragment.stageUser;
                // Reading the late-initialised stageUser before it is set throws
                // UninitializedPropertyAccessException, so confirmStageUser is never called with a
                // missing user.
                if (stageUser == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stageUser");
                    throw null;
                }

                handler.confirmStageUser(stageUser.uid);
                // The handler is called before dismiss, so a throwing handler leaves the fragment
                // open.
                fragment.dismiss();
                break;
            }
            default: {
                WelnoNiaFragment fragment = this.fragment;
                WelnoNiaFragment.Companion companion = WelnoNiaFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getWelnoNiaHandler().onStageCancelled();
                fragment.dismiss();
                break;
            }
        }
    }
}
