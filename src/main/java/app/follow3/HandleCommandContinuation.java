package app.follow3;

import app.follow.FollowTabType;
import cm.p_2;
import io.lordarel.disco.ui.features.follow.FollowViewModel;
import io.lordarel.disco.ui.features.follow.following.FollowingViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "io.lordarel.disco.ui.features.follow.following.FollowingFragment$handleCommand$1",
    f = "FollowingFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class HandleCommandContinuation extends yl.i_2 implements p_2<Object, Object, Object> {

    public final FollowingFragment fragment;
    public final FollowingViewModel.UiEvent command;

    public HandleCommandContinuation(FollowingFragment r, FollowingViewModel.UiEvent command,
                                     kotlin.coroutines.Continuation<? super HandleCommandContinuation> parent) {
        super(2, (kotlin.coroutines.Continuation) parent);
        this.fragment = r;
        this.command = command;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h1.c_2.x(object);

        FollowViewModel viewModel = fragment.getFollowViewModel();
        // The command is cast to Refreshing, so any other UiEvent subtype throws
        // ClassCastException. Callers may only pass Refreshing events.
        viewModel.onTabChanged(((FollowingViewModel.UiEvent.Refreshing) command).isRefreshing(), FollowTabType.FOLLOWING);

        // Never suspends: COROUTINE_SUSPENDED is never returned, and the body runs to completion
        // in one step.
        return sl.p_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> parent) {
        // Each create() builds a fresh instance that holds the same fragment and command, bound to
        // the new parent.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new HandleCommandContinuation(fragment, command, (kotlin.coroutines.Continuation) parent);
    }

    @Override
    public final Object invoke(Object scope, Object parent) {
        return ((HandleCommandContinuation) (Object) create(scope, (kotlin.coroutines.Continuation) parent)).invokeSuspend(sl.p_2.a);
    }
}
