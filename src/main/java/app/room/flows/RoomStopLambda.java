package app.room.flows;

import io.lordarel.disco.ui.features.room.RoomContainerFragment;

import functions.Function0;
import lambdas.Lambda;
import reflect.KProperty;
import units.Unit;

public final class RoomStopLambda extends Lambda implements Function0 {
    public final RoomContainerFragment fragment;

    public RoomStopLambda(RoomContainerFragment roomContainerFragment) {
        this.fragment = roomContainerFragment;
        super(0);
    }

    @Override
    public final Object invoke() {
        RoomContainerFragment roomContainerFragment = this.fragment;
        KProperty<Object>[] properties = RoomContainerFragment.delegatedProperties;
        roomContainerFragment.getRoomViewModel().navigateHome();
        return Unit.INSTANCE;
    }
}
