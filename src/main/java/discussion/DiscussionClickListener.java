/*
 * One click-listener class serves two buttons, and the type given at construction picks the
 * action. Type 0 sends DismissDialog and then ShowRoomMenu on the view model's event channel. Any
 * other type applies ClearErrorStateUpdate to the discussion state. Each branch first reports the
 * click to Heap.
 */
package discussion;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DiscussionClickListener implements View.OnClickListener {

    public final int type;

    public final DiscussionFragment fragment;

    public DiscussionClickListener(DiscussionFragment discussionFragment, int i) {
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
                // The dismiss event is sent before the menu event, so receivers handle them in
                // that order.
                viewModel.events.send(DiscussionViewModel.ViewAction.DismissDialog.INSTANCE);
                viewModel.events.send(DiscussionViewModel.ViewAction.ShowRoomMenu.INSTANCE);
                return;
            // Every type other than 0 lands here.
            default:
                DiscussionFragment this$02 = this.fragment;
                DiscussionFragment.Companion companion2 = DiscussionFragment.INSTANCE;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getViewModel().updateId(ClearErrorStateUpdate.instance);
                return;
        }
    }
}
