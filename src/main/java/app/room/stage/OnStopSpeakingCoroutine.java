package app.room.stage;

import io.lordarel.disco.ui.features.room.stage.StageViewModel;

@yl.DebugMetadata(c = "io.lordarel.disco.ui.features.room.stage.StageViewModel$onStopSpeakingButtonClicked$1", f = "StageViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnStopSpeakingCoroutine extends yl.SuspendLambda implements cm.Function2<to.CoroutineScope, wl.Continuation<? super sl.Unit>, java.lang.Object> {
    public final StageViewModel viewModel;

    public OnStopSpeakingCoroutine(StageViewModel stageViewModel, wl.Continuation<? super OnStopSpeakingCoroutine> continuation) {
        super(2, (wl.Continuation) continuation);
        this.viewModel = stageViewModel;
    }

    @Override
    public final wl.Continuation<sl.Unit> create(java.lang.Object obj, wl.Continuation<?> continuation) {
        return (wl.Continuation<sl.Unit>) (wl.Continuation) new app.room.stage.OnStopSpeakingCoroutine(this.viewModel, (wl.Continuation) continuation);
    }

    @Override // cm.Function2
    public final java.lang.Object invoke(to.CoroutineScope coroutineScope, wl.Continuation<? super sl.Unit> continuation) {
        app.room.stage.OnStopSpeakingCoroutine coroutine = (app.room.stage.OnStopSpeakingCoroutine) (java.lang.Object) create(coroutineScope, continuation);
        // Calls invokeSuspend directly, so the body runs on the caller's dispatcher before invoke
        // returns.
        coroutine.invokeSuspend(sl.Unit.INSTANCE);
        return sl.Unit.INSTANCE;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        xl.CoroutineSingletons coroutineSingletons = xl.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failure result, that exception is rethrown here, before any work
        // starts.
        h1.ResultKt.throwOnFailure(obj);
        StageViewModel stageViewModel = this.viewModel;
        // The room and user ids are read now and passed by value. A later change on the view model
        // does not affect this removal.
        java.lang.String roomId = stageViewModel.roomId;
        java.lang.String currentUserId = stageViewModel.getCurrentUserId();
        to.BuildersKt.launch$default(jb.ViewModelKt.getViewModelScope(stageViewModel), null, null, new app.room.stage.RemoveSpeakerCoroutine(stageViewModel, roomId, currentUserId, null), 3);
        return sl.Unit.INSTANCE;
    }
}
