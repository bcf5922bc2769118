/*
 * Click listener whose type picks one of three actions. Type 0 sends a paid-feature snackbar event
 * when the room's features contain EDIT_CHAT. Without EDIT_CHAT, it applies ResetAllStateUpdate
 * only when a pinned message exists and the pinned-comment feature flag is on; otherwise it does
 * nothing. Type 1 asks the room container to show page 0. Any other type cancels the gif modal.
 * Each branch reports the click to Heap first.
 */
package discussion;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.constants.Features;
import io.lordarel.disco.ui.features.room.RoomContainerViewModel;
import io.lordarel.disco.ui.features.room.discussion.DiscussionMessageGifModalViewModel;
import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel;

import kotlin.jvm.internal.Intrinsics;


public final class MainClickListener implements View.OnClickListener {

    public final int type;

    public final DiscussionFragment fragment;

    public MainClickListener(DiscussionFragment discussionFragment, int i) {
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
                DiscussionViewModel viewModel = this$0.getViewModel();
                // The EDIT_CHAT check comes first, so when that feature is present the
                // pinned-message branch never runs.
                if (viewModel.roomManager.getFeatures().contains(Features.EDIT_CHAT)) {
                    viewModel.events.send(new DiscussionViewModel.ViewAction.PaidFeatureSnackbar());
                } else if (((DiscussionInternalData) viewModel.getCurrentId()).pinnedMessage != null && ((DiscussionInternalData) viewModel.getCurrentId()).isPinnedCommentFeatureFlagEnabled) {
                    viewModel.updateId(ResetAllStateUpdate.instance);
                }
                return;
            case 1:
                DiscussionFragment this$02 = this.fragment;
                DiscussionFragment.Companion companion2 = DiscussionFragment.INSTANCE;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                RoomContainerViewModel roomContainerViewModel = this$02.getRoomContainerViewModel();
                // Switches the room container's pager to index 0.
                roomContainerViewModel.onViewPagerChanged(0);
                return;
            // Every type other than 0 and 1 lands here.
            default:
                DiscussionFragment this$03 = this.fragment;
                DiscussionFragment.Companion companion3 = DiscussionFragment.INSTANCE;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                DiscussionMessageGifModalViewModel gifModalViewModel = this$03.getGifModalViewModel();
                gifModalViewModel.onCancelClicked();
                return;
        }
    }
}
