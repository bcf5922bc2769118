/*
 * Click listener whose type picks one of two actions. Type 0 applies ClearFlagsStateUpdate to the
 * discussion state. Any other type clears the room manager's showMerchBanner flag and then applies
 * ResetInputStateUpdate. Each branch reports the click to Heap first.
 */
package discussion;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {

    public final int type;

    public final DiscussionFragment fragment;

    public ToggleClickListener(DiscussionFragment discussionFragment, int i) {
        this.type = i;
        this.fragment = discussionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DiscussionFragment this$0 = this.fragment;
                DiscussionFragment.Companion companion = DiscussionFragment.INSTANCE;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().updateId(ClearFlagsStateUpdate.instance);
                return;
            // Every type other than 0 lands here.
            default:
                DiscussionFragment this$02 = this.fragment;
                DiscussionFragment.Companion companion2 = DiscussionFragment.INSTANCE;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                DiscussionViewModel viewModel = this$02.getViewModel();
                // BannerVisibilityCollector reads this flag on every call, so once it is false
                // that collector returns false for every later pair of values until something sets
                // it again.
                viewModel.roomManager.showMerchBanner = false;
                viewModel.updateId(ResetInputStateUpdate.instance);
                return;
        }
    }
}
