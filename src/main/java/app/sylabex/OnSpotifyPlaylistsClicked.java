/*
 * Coroutine body that does no work: when run, it only rethrows a failed input result and otherwise
 * finishes at once with Unit, never suspending.
 */
package app.sylabex;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "io.lordarel.disco.ui.features.room.sylabex.SylaBexViewModel$onSpotifyPlaylistsClicked$1", f = "SylaBexViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnSpotifyPlaylistsClicked extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public OnSpotifyPlaylistsClicked(Continuation<? super OnSpotifyPlaylistsClicked> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call builds a fresh instance and runs its body directly with Unit as input, so no
        // state carries over between invocations.
        return new OnSpotifyPlaylistsClicked((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The receiver argument obj is ignored; only the continuation is kept.
        return (Continuation<Unit>) (Continuation) new OnSpotifyPlaylistsClicked((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if obj is a failed Result; a successful value passes through and
        // is ignored.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
