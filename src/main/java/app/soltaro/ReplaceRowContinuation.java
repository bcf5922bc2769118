/*
 * Coroutine body used as a mapping function over rows. For each row it returns either the row
 * unchanged or, when the row's user id matches oldItem's, a new row with the same user and a
 * selected flag read from the view model's current selected ids. create builds a fresh instance
 * with the same captured items and stores the row in value. invoke runs that instance at once, so
 * nothing suspends.
 */
package app.soltaro;

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel$onRowTapped$$inlined$replace$1", f = "SoltaRoViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReplaceRowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final InviteFollowerViewItem oldItem;
    public final SoltaRoViewModel viewModel;
    public final InviteFollowerViewItem newItem;

    public ReplaceRowContinuation(kotlin.coroutines.Continuation completion, InviteFollowerViewItem oldItem, SoltaRoViewModel viewModel, InviteFollowerViewItem newItem) {
        super(2, completion);
        this.oldItem = oldItem;
        this.viewModel = viewModel;
        this.newItem = newItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object value = this.value;
        // Values that are not an InviteFollowerViewItem, including null, are returned unchanged.
        final InviteFollowerViewItem followerViewItem = (InviteFollowerViewItem) (value instanceof InviteFollowerViewItem ? value : null);
        if (followerViewItem != null) {
            if (Intrinsics.areEqual((followerViewItem.userDomain.getId()), (this.oldItem.userDomain.getId()))) {
                // The existing row's user is kept, and the selected set is checked for newItem's
                // id. For example, if the row and oldItem both have id 7 and newItem's id 7 is in
                // the selected ids, the row comes back with isSelected true; if 7 is absent, it
                // comes back false.
                value = new InviteFollowerViewItem(followerViewItem.userDomain, this.viewModel.getState().getSelectedUserIds().contains(this.newItem.userDomain.getId()));
            }
        }
        return value;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        ReplaceRowContinuation continuation = new ReplaceRowContinuation(completion, this.oldItem, this.viewModel, this.newItem);
        continuation.value = value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ReplaceRowContinuation) (Object) create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
