/*
 * Click listener whose type picks one of two actions. Type 0 sends HideKeyboard and then applies
 * ShowBannerStateUpdate to the state. Any other type sends PinStateChanged, built from the view
 * model's roomId and the allowChat value in the current state. Each branch reports the click to
 * Heap first.
 */
package discussion;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class GifModalClickListener implements View.OnClickListener {

    public final int type;

    public final DiscussionFragment fragment;

    public GifModalClickListener(DiscussionFragment discussionFragment, int i) {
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
                // The keyboard event is queued before the state changes, in that order.
                viewModel.events.send(DiscussionViewModel.ViewAction.HideKeyboard.INSTANCE);
                viewModel.updateId(ShowBannerStateUpdate.instance);
                return;
            // Every type other than 0 lands here.
            default:
                DiscussionFragment this$02 = this.fragment;
                DiscussionFragment.Companion companion2 = DiscussionFragment.INSTANCE;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                DiscussionViewModel viewModel2 = this$02.getViewModel();
                // allowChat is read from the state at the moment of the click, so the event
                // carries whatever value was current then.
                viewModel2.events.send(new DiscussionViewModel.ViewAction.PinStateChanged(viewModel2.roomId, ((DiscussionInternalData) viewModel2.getCurrentId()).allowChat));
                return;
        }
    }
}
