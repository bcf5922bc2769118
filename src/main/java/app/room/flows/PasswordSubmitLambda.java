/*
 * Callback run when a password is submitted for a confirmed join. It sets up room state on the
 * fragment's room view model, using the event's room info and priority creator.
 */
package app.room.flows;

import io.lordarel.disco.ui.features.room.RoomContainerFragment;
import io.lordarel.disco.ui.features.room.RoomContainerViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class PasswordSubmitLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public final RoomContainerFragment fragment;
    public final RoomContainerViewModel.RoomEvent roomEvent;

    public PasswordSubmitLambda(RoomContainerFragment roomContainerFragment, RoomContainerViewModel.RoomEvent roomEvent) {
        super(1);
        this.fragment = roomContainerFragment;
        this.roomEvent = roomEvent;
    }

    @Override
    public final Unit invoke(String obj) {
        // The submitted text is only checked for null, and its value plays no part in what
        // follows.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        RoomContainerFragment roomContainerFragment = this.fragment;
        KProperty<Object>[] properties = RoomContainerFragment.delegatedProperties;
        RoomContainerViewModel roomViewModel = roomContainerFragment.getRoomViewModel();
        // The event must be a JoinRoomConfirmed. Any other type throws ClassCastException before
        // initializeRoomState is reached.
        RoomContainerViewModel.RoomEvent.JoinRoomConfirmed joinRoomConfirmed = (RoomContainerViewModel.RoomEvent.JoinRoomConfirmed) this.roomEvent;
        roomViewModel.initializeRoomState(joinRoomConfirmed.getRoomInfo(), joinRoomConfirmed.getPriorityCreator());
        return Unit.INSTANCE;
    }
}
