/*
 * Callback that confirms a move to the orbit carried by a ConfirmMove effect, by passing that
 * orbit to the activity's view model. It returns Unit.
 */
package ui.move;

import io.lordarel.disco.data.models.domain.OrbitDomain;
import io.lordarel.disco.ui.features.room.move.MoveRoomActivity;
import io.lordarel.disco.ui.features.room.move.MoveRoomViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrbitMoveLambda extends Lambda implements Function0 {
    public final MoveRoomActivity activity;
    /**
     * Must be a MoveRoomViewModel.Effect.ConfirmMove; invoke casts it and throws
     * ClassCastException for any other effect.
     */
    public final MoveRoomViewModel.Effect event;

    public OrbitMoveLambda(final MoveRoomActivity activity, final MoveRoomViewModel.Effect event) {
        super(0);
        this.activity = activity;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        final MoveRoomActivity activity = this.activity;
        final MoveRoomActivity.Companion companion = MoveRoomActivity.Companion;
        // The view model is fetched when the callback runs, not when it is built.
        final MoveRoomViewModel viewModel = activity.getViewModel();
        final OrbitDomain orbit = ((MoveRoomViewModel.Effect.ConfirmMove) this.event).getOrbitDomain();
        viewModel.getClass();
        // A null orbit throws here, before confirmMove is reached.
        Intrinsics.checkNotNullParameter(orbit, "orbit");
        // Launches the move in the view model's scope.
        viewModel.confirmMove(orbit);
        return Unit.INSTANCE;
    }
}
