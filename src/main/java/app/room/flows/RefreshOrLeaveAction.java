/*
 * Callback built from a fragment and a room event. It looks up the room view model when it runs
 * and picks between ending and leaving the room. The event must be a SetLoading, because invoke
 * casts it without a check; any other RoomEvent throws ClassCastException.
 */
package app.room.flows;

import androidx.lifecycle.ViewModelKt;

import io.lordarel.disco.ui.features.room.RoomContainerFragment;
import io.lordarel.disco.ui.features.room.RoomContainerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class RefreshOrLeaveAction extends Lambda<Unit> implements Function0<Unit> {
    public final RoomContainerFragment $fragment;
    public final RoomContainerViewModel.RoomEvent $state;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        RoomContainerViewModel roomViewModel = this.$fragment.getRoomViewModel();
        // When loading is true, this launches EndRoomCoroutine in the view model
        // scope. When false, it sends the leave message and closes the activity.
        if (((RoomContainerViewModel.RoomEvent.SetLoading) this.$state).loading) {
            // invoke returns as soon as EndRoomCoroutine is launched, without waiting for it to
            // finish.
            BuildersKt.launch(ViewModelKt.getViewModelScope(roomViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EndRoomCoroutine(roomViewModel, null));
        } else {
            roomViewModel.sendLeaveRoomMessageAndCloseActivity();
        }
        return Unit.INSTANCE;
    }

    public RefreshOrLeaveAction(RoomContainerFragment roomContainerFragment, RoomContainerViewModel.RoomEvent roomEvent) {
        super(0);
        this.$fragment = roomContainerFragment;
        this.$state = roomEvent;
    }
}
