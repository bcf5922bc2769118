/*
 * Kotlin Function1 that maps a ToggleChatViewModel.ViewState to a new one for a chosen allow-chat
 * value. The incoming state is only null-checked, never read.
 */
package app.room.togglechat;



import io.lordarel.disco.ui.features.room.discussion.togglechatbottomsheet.ToggleChatViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleChatStateUpdater extends Lambda implements Function1 {

    public final boolean expanded;
    public final ToggleChatViewModel viewModel;

    @Override
    public final Object invoke(Object state) {
        ToggleChatViewModel.ViewState $this$updateState = (ToggleChatViewModel.ViewState) state;
        Intrinsics.checkNotNullParameter($this$updateState, "$this$updateState");
        // The second argument is true when the chosen value differs from the view model's current
        // allowChat; e.g. chosen false while getAllowChat() is true gives ViewState(false, true).
        return new ToggleChatViewModel.ViewState(
                this.expanded,
                this.viewModel.getAllowChat() != this.expanded
        );
    }

    public ToggleChatStateUpdater(boolean $allowChat, ToggleChatViewModel viewModel) {
        super(1);
        this.expanded = $allowChat;
        this.viewModel = viewModel;
    }
}
