/*
 * No-argument action that leaves the room screen by calling navigateHome on the fragment's room
 * view model.
 */
package app.room.flows;

import io.lordarel.disco.ui.features.room.RoomContainerFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class RoomStopLambda extends Lambda<Unit> implements Function0<Unit> {
    public final RoomContainerFragment fragment;

    public RoomStopLambda(RoomContainerFragment roomContainerFragment) {
        super(0);
        this.fragment = roomContainerFragment;
    }

    @Override
    public final Unit invoke() {
        RoomContainerFragment roomContainerFragment = this.fragment;
        KProperty<Object>[] properties = RoomContainerFragment.delegatedProperties;
        // getRoomViewModel runs on each invoke and not at construction, so building the action has
        // no side effect.
        roomContainerFragment.getRoomViewModel().navigateHome();
        return Unit.INSTANCE;
    }
}
