/*
 * Zero-argument callback that takes the room out of a ShowRoomInfo event and passes it to the
 * fragment's handleRoomCreated.
 */
package app.coroutines.createroom;

import io.lordarel.disco.data.models.domain.RoomDomain;
import io.lordarel.disco.ui.features.createroom.CreateRoomFragment;
import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RoomSelectedCallback extends Lambda implements Function0 {

    public final CreateRoomFragment fragment;
    public final CreateRoomViewModel.UiEvent roomSelection;

    @Override
    public final Object invoke() {
        CreateRoomFragment createRoomFragment = this.fragment;
        // The cast happens only when the callback runs. The constructor accepts any UiEvent, but
        // an event of any other kind makes invoke throw ClassCastException.
        RoomDomain roomDomain = ((CreateRoomViewModel.UiEvent.ShowRoomInfo) this.roomSelection).room;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = CreateRoomFragment.bindingProperties;
        createRoomFragment.handleRoomCreated(roomDomain);
        return Unit.INSTANCE;
    }

    public RoomSelectedCallback(CreateRoomFragment createRoomFragment, CreateRoomViewModel.UiEvent uiEvent) {
        super(0);
        this.fragment = createRoomFragment;
        this.roomSelection = uiEvent;
    }
}
