/*
 * Replaces one paging item after an unfollow changes a user. A SearchUserViewItem whose userId
 * equals the target user's id becomes a copy carrying updatedUser; any other item is returned
 * unchanged. invoke clones the instance through create, so the two captured users are shared while
 * the item belongs to each call. UnfollowUserStateLambda runs it over every item of the paging
 * data.
 */
package search.people;

import io.lordarel.disco.data.models.domain.UserDomain;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "io.lordarel.disco.ui.features.search.people.SearchPeopleViewModel$unfollowUser$1$2$emit$2$invoke$$inlined$replace$1",
   f = "SearchPeopleViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UnfollowUserItemUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   // Set per call by create, and may be of any type.
   public Object item;
   // targetUser selects the row by id; updatedUser replaces that row's user.
   public final UserDomain targetUser;
   public final UserDomain updatedUser;

   public UnfollowUserItemUpdate(kotlin.coroutines.Continuation continuation, UserDomain targetUser, UserDomain updatedUser) {
      super(2, continuation);
      this.targetUser = targetUser;
      this.updatedUser = updatedUser;
   }

   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      UnfollowUserItemUpdate update = new UnfollowUserItemUpdate((kotlin.coroutines.Continuation)continuation, this.targetUser, this.updatedUser);
      update.item = value;
      return (kotlin.coroutines.Continuation)update;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Any first argument is accepted. The second is cast to Continuation, and a null one reaches
      // create as it is.
      return ((UnfollowUserItemUpdate)(Object)this.create(first, (kotlin.coroutines.Continuation)second)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Object current = this.item;
      // Anything other than a SearchUserViewItem is passed through untouched.
      boolean isSearchItem = current instanceof SearchUserViewItem;
      Object replaced = current;
      // Swaps in the updated user for the item that belongs to the target user.
      if (isSearchItem) {
         SearchUserViewItem searchItem = (SearchUserViewItem)current;
         // Only the id is compared, so the row is replaced whatever its stored user holds.
         boolean isTarget = Intrinsics.areEqual(searchItem.userId, this.targetUser.getId());
         replaced = current;
         if (isTarget) {
            // withUser keeps the row's id and current-user flag; only the user changes.
            replaced = SearchUserViewItem.withUser(searchItem, this.updatedUser);
         }
      }

      return replaced;
   }
}
