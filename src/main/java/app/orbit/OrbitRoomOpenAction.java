/*
 * Zero-argument function object bound to an activity and an effect. Invoking it takes the room
 * from that effect and drives the activity's view model with it.
 */
package app.orbit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import io.lordarel.disco.data.models.domain.RoomDomain;
import io.lordarel.disco.ui.features.search.orbit.details.GaltaZaActivity;
import io.lordarel.disco.ui.features.search.orbit.details.GaltaZaViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OrbitRoomOpenAction extends Lambda implements Function0 {
    public final GaltaZaActivity activity;
    public final GaltaZaViewModel.GaltaZaEffect roomItem;

    public OrbitRoomOpenAction(GaltaZaActivity activity, GaltaZaViewModel.GaltaZaEffect roomItem) {
        // Arity 0 passed to Kotlin's Lambda base, matching Function0.
        super(0);
        this.activity = activity;
        this.roomItem = roomItem;
    }

    @Override
    public final Object invoke() {
        GaltaZaActivity activity = this.activity;
        GaltaZaViewModel viewModel = activity.getViewModel();
        // The effect must be a RoomOpened; any other GaltaZaEffect subtype throws
        // ClassCastException here, before any state changes.
        RoomDomain.LiveRoom room = ((GaltaZaViewModel.GaltaZaEffect.RoomOpened) roomItem).getRoom();
        // Both null checks run before the side effects, so a null view model or room throws
        // without touching the session flag.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(room, "room");
        // Turns the consent step off first (it was accepted), then posts a RoomLocked effect carrying the same room.
        // Returns Unit.
        viewModel.getSessionRepository().setShouldShowGdpr(false);
        viewModel.getEvents().setValue(new GaltaZaViewModel.GaltaZaEffect.RoomLocked(room));
        return Unit.INSTANCE;
    }
}
