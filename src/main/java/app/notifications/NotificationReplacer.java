package app.notifications;

import app.notifications2.ListItem;

import functions.BinaryFunction;

import io.lordarel.disco.data.models.domain.NotificationDomain;

import java.util.Objects;

import units.UnitValue;

import continuations.SuspendContinuation;

import intrinsics.SuspendState;

import coroutines.CoroutineMetadata;
import coroutines.SuspendBlock;

import results.ResultChecks;

import runtime.Checks;

/**
 * Per-item step of a replace: a notification item whose id equals the target's id becomes a new
 * item built from newDomain, and every other item is returned unchanged. For example, items with
 * ids 1, 2 and 3 and target id 2 change only the second.
 */
@CoroutineMetadata(
    f = "NotificationsViewModel.kt",
    l = {},
    m = "invokeSuspend",
    c = "io.lordarel.disco.ui.features.notifications.NotificationsViewModel$handleFollowButtonClick$1$2$1$invoke$$inlined$replace$1"
)
public final class NotificationReplacer extends SuspendBlock implements BinaryFunction {
    public Object item;
    public final NotificationDomain targetDomain;
    public final NotificationDomain newDomain;

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // A failure passed in as the resumed value is rethrown before matching.
        ResultChecks.throwOnFailure(obj);
        Object listItem = this.item;
        // Swap in the new domain for the notification item with the same id.
        if ((listItem instanceof ListItem.NotificationItem) && Checks.areEqual(((ListItem) listItem).id, this.targetDomain.getId())) {
            ListItem.NotificationItem notificationItem = (ListItem.NotificationItem) listItem;
            NotificationDomain notificationDomain = this.newDomain;
            // The matched item is only null-checked; nothing from it is carried into the new item.
            Objects.requireNonNull(notificationItem);
            Checks.checkNotNullParameter(notificationDomain, "notificationDomain");
            listItem = new ListItem.NotificationItem(notificationDomain);
        }
        return listItem;
    }

    // targetDomain only supplies the id to match; newDomain supplies the replacement content.
    public NotificationReplacer(SuspendContinuation continuation, NotificationDomain targetDomain, NotificationDomain newDomain) {
        super(2, continuation);
        this.targetDomain = targetDomain;
        this.newDomain = newDomain;
    }

    @Override
    public final SuspendContinuation<UnitValue> create(Object obj, SuspendContinuation<?> continuation) {
        NotificationReplacer notificationReplacer = new NotificationReplacer(continuation, this.targetDomain, this.newDomain);
        // create gives each item its own instance, so item is never shared between calls.
        notificationReplacer.item = obj;
        return (SuspendContinuation<UnitValue>) (SuspendContinuation) notificationReplacer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationReplacer) (Object) create(obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
