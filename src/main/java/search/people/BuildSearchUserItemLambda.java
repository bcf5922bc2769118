/*
 * Turns one UserDomain from the people search results into a SearchUserViewItem, flagging whether
 * that user is the one in the current session. invoke passes its arguments to create, which builds
 * a fresh instance holding the user and the same view model, and then runs invokeSuspend on that
 * copy. Each call therefore works on its own user, and the receiver's user field is left as it
 * was. invokeSuspend returns the item directly and never suspends.
 */
package search.people;

import io.lordarel.disco.data.models.domain.UserDomain;
import io.lordarel.disco.ui.features.search.people.SearchPeopleViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "io.lordarel.disco.ui.features.search.people.SearchPeopleViewModel$fetchPeople$1$6$emit$pagingData$1",
   f = "SearchPeopleViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BuildSearchUserItemLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   // Set only by create, on the copy that invokeSuspend then reads.
   public Object user;
   // Shared by every copy that create makes, and used only to reach the session repository.
   public final SearchPeopleViewModel viewModel;

   public BuildSearchUserItemLambda(SearchPeopleViewModel viewModel, kotlin.coroutines.Continuation<? super BuildSearchUserItemLambda> continuation) {
      super(2, (kotlin.coroutines.Continuation)continuation);
      this.viewModel = viewModel;
   }

   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      BuildSearchUserItemLambda lambda = new BuildSearchUserItemLambda(this.viewModel, (kotlin.coroutines.Continuation)continuation);
      lambda.user = value;
      return (kotlin.coroutines.Continuation)lambda;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The first argument is cast to UserDomain, so passing any other type throws
      // ClassCastException before any item is built.
      return ((BuildSearchUserItemLambda)(Object)this.create((UserDomain)first, (kotlin.coroutines.Continuation)second)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the result it is resumed with carries a failure; invoke always starts it with
      // Unit.
      ResultKt.throwOnFailure(result);
      UserDomain userDomain = (UserDomain)this.user;
      String userId = userDomain.getId();
      // Compares the ids with Kotlin's null-tolerant equality. A match with the session's user id
      // marks the row as the current user, and two null ids also count as a match.
      boolean isCurrentUser = Intrinsics.areEqual(userDomain.getId(), this.viewModel.getSessionRepository().getUserId());
      return new SearchUserViewItem(userId, userDomain, isCurrentUser);
   }
}
