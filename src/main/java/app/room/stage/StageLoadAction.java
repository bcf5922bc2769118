/*
 * Gives the stage a no-argument callback that launches a request-to-speak job in the stage view
 * model's scope, handing it that view model. invoke returns as soon as the job is scheduled, so
 * the job's work happens later and stops if the view model is cleared.
 */
package app.room.stage;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import io.lordarel.disco.ui.features.room.stage.StageViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

public final class StageLoadAction extends Lambda implements Function0 {
    public final StageFragment room;

    public StageLoadAction(StageFragment stageFragment) {
        super(0);
        this.room = stageFragment;
    }

    public final Object invoke() {
        StageFragment room = this.room;
        StageFragment.Companion companion = StageFragment.Companion;

        StageViewModel stageViewModel = room.getStageViewModel();
        // A new job object is built on every invoke, so repeated calls start separate coroutines.
        BuildersKt.launch(ViewModelKt.getViewModelScope(stageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestToSpeak(stageViewModel));
        return Unit.INSTANCE;
    }
}
