/*
 * Gives the stage a no-argument callback that launches one coroutine in the room view model's
 * scope, handing it that view model. It does nothing else, so all its effects happen
 * asynchronously after invoke has returned Unit.
 */
package app.room.stage;

import app.room.flows.ExploreSpotifyPremiumDismissAction;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import io.lordarel.disco.ui.features.room.RoomContainerViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

public final class ModelLaunchAction extends Lambda implements Function0 {
    public final StageFragment room;

    public ModelLaunchAction(StageFragment stageFragment) {
        super(0);
        this.room = stageFragment;
    }

    public final Object invoke() {
        StageFragment room = this.room;
        StageFragment.Companion companion = StageFragment.Companion;
        RoomContainerViewModel roomViewModel = room.getRoomViewModel();
        // The job starts with the default start mode, so it is scheduled at once and is cancelled
        // if the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(roomViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExploreSpotifyPremiumDismissAction(roomViewModel, null));
        return Unit.INSTANCE;
    }
}
