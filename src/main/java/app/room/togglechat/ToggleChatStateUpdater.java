package app.room.togglechat;

import cm.l_2;

import dm.j_2;

import io.lordarel.disco.ui.features.room.discussion.togglechatbottomsheet.ToggleChatViewModel;

public final class ToggleChatStateUpdater extends j_2 implements l_2 {

    public final boolean expanded;
    public final ToggleChatViewModel viewModel;

    @Override
    public final Object invoke(Object state) {
        ToggleChatViewModel.ViewState $this$updateState = (ToggleChatViewModel.ViewState) state;
        l5.a_2.j($this$updateState, "$this$updateState");
        // The previous state is ignored; the result depends only on the captured flag and
        // allowChat.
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
