/*
 * Coroutine body, built as a Kotlin SuspendLambda, that chooses an action from the current
 * DiscussionInternalData. It sends the typed message, or, when an active pin button meets a pinned
 * message, emits Retry for a host with the pinned-comment feature flag. It never suspends: invoke
 * builds a fresh copy through create and runs invokeSuspend at once, returning Unit. Every value
 * is read through the fragment's view model when it runs, so the outcome follows whatever state is
 * current then.
 */
package discussion;

import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage;
import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ui.base.DiscoViewModel;

@DebugMetadata(
        c = "io.lordarel.disco.ui.features.room.discussion.DiscussionFragment$initializeViews$1$3$1",
        f = "DiscussionFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class PinnedMessageVisibilityCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiscussionFragment fragment;

    public PinnedMessageVisibilityCheck(DiscussionFragment fragment, Continuation<? super PinnedMessageVisibilityCheck> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Like every Kotlin suspend lambda body, this first rethrows if the resume value is a
        // failure.
        ResultKt.throwOnFailure(result);
        DiscussionFragment.Companion companion = DiscussionFragment.Companion;
        DiscoViewModel viewModel = this.fragment.getViewModel();
        boolean pinnedMessageActive;
        // All three must hold: the pin button is active, a pinned message exists and that message
        // reports isPinned(). The state is fetched again for each field through getCurrentId().
        // Example: an active pin button with a message whose isPinned() is false gives false, so
        // the message is sent.
        if (((DiscussionInternalData) viewModel.getCurrentId()).isPinButtonActive && ((DiscussionInternalData) viewModel.getCurrentId()).pinnedMessage != null) {
            ChatClientSocketPinnedMessage pinnedMessage = ((DiscussionInternalData) viewModel.getCurrentId()).pinnedMessage;
            pinnedMessageActive = pinnedMessage != null && pinnedMessage.isPinned();
        } else {
            pinnedMessageActive = false;
        }

        // with an active pin button on a pinned message only a host with the feature flag gets the action; otherwise the message is sent
        if (pinnedMessageActive) {
            DiscussionViewModel discussionViewModel = this.fragment.getViewModel();
            // Both flags are read from the current state; if either is false, nothing happens at
            // all, neither Retry nor a send.
            if (((DiscussionInternalData) discussionViewModel.getCurrentId()).isPinnedCommentFeatureFlagEnabled && ((DiscussionInternalData) discussionViewModel.getCurrentId()).isHost) {
                discussionViewModel.events.emit(DiscussionViewModel.ViewAction.Retry.INSTANCE);
            }
        } else {
            this.fragment.getViewModel().onSendButtonClicked();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PinnedMessageVisibilityCheck(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call gets a new instance with its own continuation. The argument is cast to Unit,
        // so any other value throws ClassCastException. invokeSuspend runs synchronously, and its
        // result is dropped in favour of Unit.
        PinnedMessageVisibilityCheck check = (PinnedMessageVisibilityCheck) (Object) this.create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }
}
