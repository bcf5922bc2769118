/*
 * Coroutine body for the fragment's command handler that forwards a refresh state to the follow
 * view model. invoke builds a fresh copy through create and runs invokeSuspend at once.
 * invokeSuspend rethrows any failure passed in, then reports the event's isRefreshing value to
 * onTabChanged under the FOLLOWING tab. It never returns COROUTINE_SUSPENDED, so it always
 * completes with Unit.
 */
package app.follow3;

import app.follow.FollowTabType;
import io.lordarel.disco.ui.features.follow.FollowViewModel;
import io.lordarel.disco.ui.features.follow.following.FollowingViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "io.lordarel.disco.ui.features.follow.following.FollowingFragment$handleCommand$1",
    f = "FollowingFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class HandleCommandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FollowingFragment fragment;
    public final FollowingViewModel.UiEvent command;

    public HandleCommandContinuation(FollowingFragment r, FollowingViewModel.UiEvent command,
                                     kotlin.coroutines.Continuation<? super HandleCommandContinuation> parent) {
        // Arity 2 matches the two arguments of invoke. The parent continuation is the one resumed
        // when this body finishes.
        super(2, (kotlin.coroutines.Continuation) parent);
        this.fragment = r;
        this.command = command;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);

        FollowViewModel viewModel = fragment.getFollowViewModel();
        // The cast throws ClassCastException for any UiEvent that is not Refreshing, so this body
        // may only be built for refresh events.
        viewModel.onTabChanged(((FollowingViewModel.UiEvent.Refreshing) command).isRefreshing(), FollowTabType.FOLLOWING);

        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> parent) {
        // Each copy carries the same fragment and command. The scope argument is not kept because
        // the body does not read it.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new HandleCommandContinuation(fragment, command, (kotlin.coroutines.Continuation) parent);
    }

    @Override
    public final Object invoke(Object scope, Object parent) {
        return ((HandleCommandContinuation) (Object) create(scope, (kotlin.coroutines.Continuation) parent)).invokeSuspend(Unit.INSTANCE);
    }
}
