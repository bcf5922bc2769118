package app.follow3;

import app.follow.UserViewItem;
import io.lordarel.disco.data.models.domain.UserDomain;
import androidx.paging.PagingData;

public final class UpdateUserLambda extends dm.j_2 implements cm.l_2 {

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
        l5.a_2.j(state, "$this$updateInternalData");
        PagingData<UserViewItem> pagingData = state.getPagingItems();
        UserDomain userDomain = user;
        UserDomain updatedUserDomain = updatedUser;

        // Only the paging data is rebuilt, mapping each item whose userId matches user's id to
        // updatedUser.
        return state.copy(
            state.getPagingItemCount(),
            state.getLoadStates(),
            androidx.paging.PagingDataTransforms.map(pagingData, Runnable::run, item -> (UserViewItem) new ReplaceUserContinuation(null, userDomain, updatedUserDomain).invoke(item, null))
        );
    }
}
