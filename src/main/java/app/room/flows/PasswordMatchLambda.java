/*
 * Predicate on entered text that returns true only when the text equals, by String.equals, the
 * password in the room info of a JoinRoomConfirmed event.
 */
package app.room.flows;

import io.lordarel.disco.ui.features.room.RoomContainerViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordMatchLambda extends Lambda<Boolean> implements Function1<String, Boolean> {
    public final RoomContainerViewModel.RoomEvent roomEvent;

    public PasswordMatchLambda(RoomContainerViewModel.RoomEvent roomEvent) {
        super(1);
        this.roomEvent = roomEvent;
    }

    @Override
    public final Boolean invoke(String obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // The held event is cast here, so any other event type throws ClassCastException. A null
        // password gives false for every non-null input.
        return Boolean.valueOf(Intrinsics.areEqual(str, ((RoomContainerViewModel.RoomEvent.JoinRoomConfirmed) this.roomEvent).getRoomInfo().getPassword()));
    }
}
