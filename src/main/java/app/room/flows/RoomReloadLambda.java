/*
 * Action that starts EndRoomCoroutine in the room view model's coroutine scope and returns at
 * once, without waiting for the coroutine to finish.
 */
package app.room.flows;

import io.lordarel.disco.ui.features.room.RoomContainerFragment;
import io.lordarel.disco.ui.features.room.RoomContainerViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

public final class RoomReloadLambda extends Lambda<Unit> implements Function0<Unit> {
    public final RoomContainerFragment fragment;

    public RoomReloadLambda(RoomContainerFragment roomContainerFragment) {
        super(0);
        this.fragment = roomContainerFragment;
    }

    @Override
    public final Unit invoke() {
        RoomContainerFragment roomContainerFragment = this.fragment;
        KProperty<Object>[] properties = RoomContainerFragment.delegatedProperties;
        RoomContainerViewModel roomViewModel = roomContainerFragment.getRoomViewModel();
        // viewModelScope ties the coroutine to the view model, so it is cancelled when the view
        // model is cleared, not when the fragment's view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(roomViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EndRoomCoroutine(roomViewModel, null));
        return Unit.INSTANCE;
    }
}
