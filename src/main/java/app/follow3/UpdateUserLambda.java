/*
 * Replaces one user with an updated one across the paged items held in internal state. invoke
 * keeps the item count and load states as they are. It maps the PagingData so each item goes
 * through a new ReplaceUserContinuation, which rebuilds only the items whose userId matches the
 * old user's id.
 */
package app.follow3;

import app.follow.UserViewItem;
import io.lordarel.disco.data.models.domain.UserDomain;
import androidx.paging.PagingData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateUserLambda extends Lambda implements Function1 {

    public final UserDomain user;
    public final UserDomain updatedUser;

    public UpdateUserLambda(UserDomain user, UserDomain updatedUser) {
        super(1);
        this.user = user;
        this.updatedUser = updatedUser;
    }

    @Override
    public final Object invoke(Object object) {
        PagingInternalData state = (PagingInternalData)object;
        Intrinsics.checkNotNullParameter(state, "$this$updateInternalData");
        PagingData<UserViewItem> pagingData = state.getPagingItems();
        UserDomain userDomain = user;
        UserDomain updatedUserDomain = updatedUser;

        return state.copy(
            state.getPagingItemCount(),
            state.getLoadStates(),
            androidx.paging.PagingDataTransforms.map(pagingData, Runnable::run, item -> (UserViewItem) new ReplaceUserContinuation(null, userDomain, updatedUserDomain).invoke(item, null))
        );
    }
}
