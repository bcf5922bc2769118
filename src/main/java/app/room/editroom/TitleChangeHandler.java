package app.room.editroom;

import app.flow.StateFlowExtensions;

import cm.l_2;

import dm.j_2;

import io.lordarel.disco.ui.features.room.editroom.EditRoomActivity;
import io.lordarel.disco.ui.features.room.editroom.EditRoomViewModel;

import sl.p_2;

/**
 * Receives each edited title string and pushes it into the view model's title field state.
 */
public final class TitleChangeHandler extends j_2 implements l_2 {
    public final EditRoomActivity activity;

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        l5.a_2.j(it, "it");
        EditRoomActivity activity = this.activity;
        EditRoomActivity.Companion companion = EditRoomActivity.Companion;
        EditRoomViewModel viewModel = activity.getViewModel();
        viewModel.getClass();
        // The update builds a copy of the current title field state carrying this text.
        StateFlowExtensions.updateState(viewModel.titleState, new TitleStateUpdate(it));
        return p_2.a;
    }

    public TitleChangeHandler(EditRoomActivity activity) {
        super(1);
        this.activity = activity;
    }
}
