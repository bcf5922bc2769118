package app.room.stage;

import coroutines.CoroutineBuilders;
import functions.Function0;
import internal.Lambda;
import io.lordarel.disco.ui.features.room.stage.StageViewModel;
import lifecycle.ViewModelScopes;
import runtime.Unit;

public final class StageLoadAction extends Lambda implements Function0 {
    public final StageFragment room;

    public StageLoadAction(StageFragment stageFragment) {
        super(0);
        this.room = stageFragment;
    }

    /**
     * Starts RequestToSpeak in the view model's scope and returns at once. The job is cancelled if
     * the view model is cleared first.
     */
    public final Object invoke() {
        StageFragment room = this.room;
        StageFragment.DataBuilder companion = StageFragment.Companion;

        StageViewModel stageViewModel = room.getStageViewModel();
        CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(stageViewModel), null, null, new RequestToSpeak(stageViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
