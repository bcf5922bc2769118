/*
 * Takes new description text from the edit-room screen and writes it into the view model's
 * subtitleState field. It does this by handing a DescriptionStateUpdate to
 * StateFlowExtensions.updateState, which applies it to the current FieldState.
 */
package app.room.editroom;

import app.flow.StateFlowExtensions;



import io.lordarel.disco.ui.features.room.editroom.EditRoomActivity;
import io.lordarel.disco.ui.features.room.editroom.EditRoomViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class DescriptionChangeHandler extends Lambda implements Function1 {
    public final EditRoomActivity activity;

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null text is rejected with an exception before any state is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        EditRoomActivity activity = this.activity;
        EditRoomActivity.Companion companion = EditRoomActivity.Companion;
        EditRoomViewModel viewModel = activity.getViewModel();
        // getClass() throws NullPointerException if getViewModel() returned null, so the update is
        // never attempted without a view model.
        viewModel.getClass();
        StateFlowExtensions.updateState(viewModel.subtitleState, new DescriptionStateUpdate(it));
        return Unit.INSTANCE;
    }

    public DescriptionChangeHandler(EditRoomActivity activity) {
        super(1);
        this.activity = activity;
    }
}
