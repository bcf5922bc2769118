package app.room.stage;

import app.room.flows.ExploreSpotifyPremiumDismissAction;
import coroutines.CoroutineBuilders;
import functions.Function0;
import internal.Lambda;
import io.lordarel.disco.ui.features.room.RoomContainerViewModel;
import lifecycle.ViewModelScopes;
import runtime.Unit;

public final class ModelLaunchAction extends Lambda implements Function0 {
    public final StageFragment room;

    public ModelLaunchAction(StageFragment stageFragment) {
        super(0);
        this.room = stageFragment;
    }

    /**
     * Fire and forget: invoke returns before the job finishes, and the job is cancelled when the
     * view model is cleared.
     */
    public final Object invoke() {
        StageFragment room = this.room;
        StageFragment.DataBuilder companion = StageFragment.Companion;
        RoomContainerViewModel roomViewModel = room.getRoomViewModel();
        CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(roomViewModel), null, null, new ExploreSpotifyPremiumDismissAction(roomViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
