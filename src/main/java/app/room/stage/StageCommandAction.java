/*
 * Gives the stage a no-argument callback that calls toggleMuteMyself on the fragment's stage view
 * model and returns Unit. It keeps no state of its own, so any mute tracking lives in the view
 * model.
 */
package app.room.stage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StageCommandAction extends Lambda implements Function0 {
    public final StageFragment room;

    public StageCommandAction(StageFragment stageFragment) {
        super(0);
        this.room = stageFragment;
    }

    public final Object invoke() {
        StageFragment room = this.room;
        StageFragment.Companion companion = StageFragment.Companion;
        room.getStageViewModel().toggleMuteMyself();

        return Unit.INSTANCE;
    }
}
