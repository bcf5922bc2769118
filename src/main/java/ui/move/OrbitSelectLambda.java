/*
 * Callback that takes the orbit from a ConfirmMove effect and calls the activity's view model's
 * setOrbitSelected with it and false. It returns Unit.
 */
package ui.move;

import io.lordarel.disco.data.models.domain.OrbitDomain;
import io.lordarel.disco.ui.features.room.move.MoveRoomActivity;
import io.lordarel.disco.ui.features.room.move.MoveRoomViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrbitSelectLambda extends Lambda implements Function0 {
    public final MoveRoomActivity activity;
    /**
     * Must be a ConfirmMove effect, because invoke casts it without checking.
     */
    public final MoveRoomViewModel.Effect event;

    public OrbitSelectLambda(final MoveRoomActivity activity, final MoveRoomViewModel.Effect event) {
        super(0);
        this.activity = activity;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        final MoveRoomActivity activity = this.activity;
        final MoveRoomActivity.Companion companion = MoveRoomActivity.Companion;
        final MoveRoomViewModel viewModel = activity.getViewModel();
        // The view model and the orbit are both read when the callback runs.
        final OrbitDomain orbit = ((MoveRoomViewModel.Effect.ConfirmMove)this.event).getOrbitDomain();
        viewModel.setOrbitSelected(orbit, false);
        return Unit.INSTANCE;
    }
}
