/*
 * Applies a follow result to the search state. It keeps the query, item count and load states, and
 * maps every paging item through FollowUserItemUpdate for the captured user pair. Because the
 * executor is Runnable::run, each mapping task runs at once on whichever thread consumes the
 * paging data.
 */
package search.people;

import io.lordarel.disco.data.models.domain.UserDomain;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowUserStateLambda extends Lambda implements Function1 {
   /**
    * Copied into each FollowUserItemUpdate as the replacement user.
    */
   public final UserDomain updatedUser;
   /**
    * Its id decides which row is replaced.
    */
   public final UserDomain user;

   public FollowUserStateLambda(UserDomain user, UserDomain updatedUser) {
      super(1);
      this.user = user;
      this.updatedUser = updatedUser;
   }

   @Override
   public final Object invoke(Object o) {
      // The cast requires a SearchInternalData; a null receiver is then rejected by name.
      SearchInternalData updateInternalData = (SearchInternalData)o;
      Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
      // Mask 7 keeps the first three fields. Only the paging items change: PagingDataTransforms.map rebuilds them
      // using the per-item replacement.
      return updateInternalData.copy(updateInternalData.getSearchQuery(), updateInternalData.getPagingItemCount(), updateInternalData.getLoadStates(), androidx.paging.PagingDataTransforms.map(updateInternalData.getPagingItems(), Runnable::run, item -> (SearchUserViewItem) new FollowUserItemUpdate(null, this.user, this.updatedUser).invoke(item, null)));
   }
}
