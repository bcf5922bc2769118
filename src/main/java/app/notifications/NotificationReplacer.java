/*
 * Suspend lambda that maps one list item. A notification item whose id matches the target domain's
 * id is replaced by a new notification item built from the replacement domain. Any other item is
 * returned unchanged. invoke goes through create, which makes a fresh instance carrying both fixed
 * domains and the item, then runs invokeSuspend at once; there is no suspension point.
 */
package app.notifications;

import app.notifications2.ListItem;

import kotlin.jvm.functions.Function2;

import io.lordarel.disco.data.models.domain.NotificationDomain;

import java.util.Objects;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
    f = "NotificationsViewModel.kt",
    l = {},
    m = "invokeSuspend",
    c = "io.lordarel.disco.ui.features.notifications.NotificationsViewModel$handleFollowButtonClick$1$2$1$invoke$$inlined$replace$1"
)
public final class NotificationReplacer extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create on each new instance; it holds the item being mapped.
    public Object item;
    public final NotificationDomain targetDomain;
    public final NotificationDomain newDomain;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Starts as the incoming item and is reassigned only on a match, so the default result is
        // the item itself.
        Object listItem = this.item;
        // Swap in the new domain for the notification item with the same id.
        if ((listItem instanceof ListItem.NotificationItem) && Intrinsics.areEqual(((ListItem) listItem).id, this.targetDomain.getId())) {
            ListItem.NotificationItem notificationItem = (ListItem.NotificationItem) listItem;
            NotificationDomain notificationDomain = this.newDomain;
            Objects.requireNonNull(notificationItem);
            Intrinsics.checkNotNullParameter(notificationDomain, "notificationDomain");
            // Only the new domain feeds the replacement; nothing else from the old item carries
            // over.
            listItem = new ListItem.NotificationItem(notificationDomain);
        }
        return listItem;
    }

    public NotificationReplacer(Continuation continuation, NotificationDomain targetDomain, NotificationDomain newDomain) {
        // Arity 2: the item plus the continuation.
        super(2, continuation);
        this.targetDomain = targetDomain;
        this.newDomain = newDomain;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Passes the same two domains on, so every created instance matches and replaces against
        // identical values.
        NotificationReplacer notificationReplacer = new NotificationReplacer(continuation, this.targetDomain, this.newDomain);
        notificationReplacer.item = obj;
        return (Continuation<Unit>) (Continuation) notificationReplacer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Example: an item whose id equals the target domain's id comes back as a NotificationItem
        // of the new domain. A non-notification item, or one with another id, comes back as is.
        return ((NotificationReplacer) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
