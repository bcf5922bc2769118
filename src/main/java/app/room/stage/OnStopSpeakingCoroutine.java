/*
 * Suspend lambda run when the user stops speaking. It reads the current user's id from the
 * captured stage view model and launches a RemoveUserCoroutine for that id in the view model's
 * scope.
 */
package app.room.stage;

import io.lordarel.disco.ui.features.room.stage.StageViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "io.lordarel.disco.ui.features.room.stage.StageViewModel$onStopSpeakingButtonClicked$1", f = "StageViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnStopSpeakingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, java.lang.Object> {
    public final StageViewModel viewModel;

    public OnStopSpeakingCoroutine(StageViewModel stageViewModel, kotlin.coroutines.Continuation<? super OnStopSpeakingCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = stageViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(java.lang.Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new app.room.stage.OnStopSpeakingCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final java.lang.Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Runs the body directly and returns Unit; the body has no suspension point, so it
        // finishes before invoke returns.
        app.room.stage.OnStopSpeakingCoroutine coroutine = (app.room.stage.OnStopSpeakingCoroutine) (java.lang.Object) create(coroutineScope, continuation);
        coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with a failed Result.
        kotlin.ResultKt.throwOnFailure(obj);
        StageViewModel stageViewModel = this.viewModel;
        java.lang.String roomId = stageViewModel.roomId;
        java.lang.String currentUserId = stageViewModel.getCurrentUserId();
        // The removal runs as its own child of the view-model scope, so this lambda completes
        // without waiting for it, and cancelling that scope also cancels the removal.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(stageViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.room.stage.RemoveUserCoroutine(stageViewModel, currentUserId));
        return kotlin.Unit.INSTANCE;
    }
}
