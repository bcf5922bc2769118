/*
 * Click action that launches a RemoveUserCoroutine in the stage view model's scope for the user id
 * carried by the captured UserClicked event.
 */
package app.room.stage;

import io.lordarel.disco.ui.features.room.stage.StageViewModel;

import java.util.Objects;

public final class RemoveUserLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final app.room.stage.StageFragment fragment;
    public final app.room.stage.StageEvent event;

    public RemoveUserLambda(app.room.stage.StageFragment stageFragment, app.room.stage.StageEvent stageEvent) {
        super(0);
        this.fragment = stageFragment;
        this.event = stageEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        StageViewModel model = this.fragment.getStageViewModel();
        // The captured event must be a StageEvent.UserClicked; any other subtype throws
        // ClassCastException here.
        String userId = ((app.room.stage.StageEvent.UserClicked) this.event).getUserId();
        // Fails with NullPointerException if the fragment's view model getter returned null.
        Objects.requireNonNull(model);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        // Returns without waiting for the launched coroutine.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.room.stage.RemoveUserCoroutine(model, userId));
        return kotlin.Unit.INSTANCE;
    }
}
