package app.room.flows;

import io.lordarel.disco.ui.features.room.RoomContainerFragment;
import io.lordarel.disco.ui.features.room.RoomContainerViewModel;

import builders.CoroutineBuilders;
import functions.Function0;
import lambdas.Lambda;
import reflect.KProperty;
import scopes.ViewModelScopes;
import units.Unit;

public final class ShowRoomLoadingLambda extends Lambda implements Function0 {
    public final RoomContainerFragment fragment;

    public ShowRoomLoadingLambda(RoomContainerFragment roomContainerFragment) {
        this.fragment = roomContainerFragment;
        super(0);
    }

    @Override
    public final Object invoke() {
        RoomContainerFragment roomContainerFragment = this.fragment;
        KProperty<Object>[] properties = RoomContainerFragment.delegatedProperties;
        RoomContainerViewModel roomViewModel = roomContainerFragment.getRoomViewModel();
        CoroutineBuilders.launch$default(ViewModelScopes.getViewModelScope(roomViewModel), null, null, new FullRoomListenInBrowserAction(roomViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
