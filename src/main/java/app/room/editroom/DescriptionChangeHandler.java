package app.room.editroom;

import app.flow.StateFlowExtensions;

import cm.l_2;

import dm.j_2;

import io.lordarel.disco.ui.features.room.editroom.EditRoomActivity;
import io.lordarel.disco.ui.features.room.editroom.EditRoomViewModel;

import sl.p_2;

/**
 * Receives each edited description string and pushes it into the view model's field state.
 */
public final class DescriptionChangeHandler extends j_2 implements l_2 {
    public final EditRoomActivity activity;

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        l5.a_2.j(it, "it");
        EditRoomActivity activity = this.activity;
        EditRoomActivity.Companion companion = EditRoomActivity.Companion;
        EditRoomViewModel viewModel = activity.getViewModel();
        viewModel.getClass();
        // Description edits go into subtitleState; there is no separate description field here.
        StateFlowExtensions.updateState(viewModel.subtitleState, new DescriptionStateUpdate(it));
        return p_2.a;
    }

    public DescriptionChangeHandler(EditRoomActivity activity) {
        super(1);
        this.activity = activity;
    }
}
