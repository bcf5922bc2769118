/*
 * Callback that starts ending the room from the fragment's room view model and returns without
 * waiting for the launched work to complete.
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

/**
 * Launches EndRoomCoroutine in the room view model's scope, so clearing the view
 * model cancels it. Nothing else happens here.
 */
public final class RefreshRoomModelAction extends Lambda<Unit> implements Function0<Unit> {
    public final RoomContainerFragment $fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The view model is fetched from the fragment on each call rather than stored, so the
        // callback always uses the fragment's current view model.
        RoomContainerViewModel roomViewModel = this.$fragment.getRoomViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(roomViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EndRoomCoroutine(roomViewModel, null));
        return Unit.INSTANCE;
    }

    public RefreshRoomModelAction(RoomContainerFragment roomContainerFragment) {
        super(0);
        this.$fragment = roomContainerFragment;
    }
}
