package search.people;

import io.lordarel.disco.data.models.domain.UserDomain;
import io.lordarel.disco.ui.features.search.people.SearchPeopleViewModel;

@yl.e_2(
   c = "io.lordarel.disco.ui.features.search.people.SearchPeopleViewModel$fetchPeople$1$6$emit$pagingData$1",
   f = "SearchPeopleViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BuildSearchUserItemLambda extends yl.i_2 implements cm.p_2 {
   // Set by create on a fresh instance, so concurrent calls never share one user.
   public Object user;
   public final SearchPeopleViewModel viewModel;

   public BuildSearchUserItemLambda(SearchPeopleViewModel viewModel, wl.d_2<? super BuildSearchUserItemLambda> continuation) {
      super(2, (wl.d_2)continuation);
      this.viewModel = viewModel;
   }

   public final wl.d_2<sl.p_2> create(Object value, wl.d_2<?> continuation) {
      BuildSearchUserItemLambda lambda = new BuildSearchUserItemLambda(this.viewModel, (wl.d_2)continuation);
      lambda.user = value;
      return (wl.d_2)lambda;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The first argument must be a UserDomain, or the cast throws.
      return ((BuildSearchUserItemLambda)(Object)this.create((UserDomain)first, (wl.d_2)second)).invokeSuspend(sl.p_2.a);
   }

   public final Object invokeSuspend(Object result) {
      xl.a_2 suspended = xl.a_2.COROUTINE_SUSPENDED;
      h1.c_2.x(result);
      UserDomain userDomain = (UserDomain)this.user;
      String userId = userDomain.getId();
      boolean isCurrentUser = l5.a_2.b(userDomain.getId(), this.viewModel.sessionRepository.getCurrentUserId());
      // The item id is the user's own id, so later follow and unfollow updates can find this item
      // by it.
      return new SearchUserViewItem(userId, userDomain, isCurrentUser);
   }
}
