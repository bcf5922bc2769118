/*
 * Coroutine body used as a per-item mapper that swaps one user for another in a paged list. create
 * stores the item in the result field of a new instance. invokeSuspend then returns the item
 * rebuilt with newUser when its userId equals oldUser's id, and the item unchanged otherwise.
 * invoke chains create and invokeSuspend, so each call works on its own instance and never
 * suspends.
 */
package app.follow3;

import app.follow.UserViewItem;
import io.lordarel.disco.data.models.domain.UserDomain;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "io.lordarel.disco.ui.features.follow.following.FollowingViewModel$onFollowButtonClicked$1$2$emit$2$1$invoke$$inlined$replace$1",
    f = "FollowingViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReplaceUserContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserDomain oldUser;
    public final UserDomain newUser;
    // The item being mapped is set by create before invokeSuspend reads it, so it is null on an
    // instance built only by the constructor.
    public Object result;

    public ReplaceUserContinuation(kotlin.coroutines.Continuation cont, UserDomain oldUser, UserDomain newUser) {
        super(2, cont);
        this.oldUser = oldUser;
        this.newUser = newUser;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);

        Object result = this.result;
        // Items that are not UserViewItem, null included, pass through unchanged.
        if(result instanceof UserViewItem) {
            UserViewItem item = (UserViewItem) result;
            // Example: an item with userId "u1" and an oldUser whose id is "u1" is rebuilt with
            // newUser. If oldUser's id is "u2", the same item is returned as is.
            if(Intrinsics.areEqual(item.userId, oldUser.getId())) {
                return UserViewItem.withUser(item, newUser);
            }
        }

        return result;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> cont) {
        ReplaceUserContinuation lambda = new ReplaceUserContinuation(cont, oldUser, newUser);
        lambda.result = object;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object result, Object cont) {
        return ((ReplaceUserContinuation) (Object) create(result, (kotlin.coroutines.Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }
}
