/*
 * Click handler shared by several user-details views, where the action value picked at
 * construction decides which branch of onClick runs. Each branch reads the current
 * UserDetailsState through the activity's view model. It then launches a follow or unfollow
 * coroutine, posts an event carrying the loaded user, or asks the view model to open the affiliate
 * link.
 */
package app.userdetails;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.data.models.domain.UserDomain;
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity;
import io.lordarel.disco.ui.features.user.details.UserDetailsViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Action 0 toggles follow, 1 opens the followers list, and any other value opens the affiliate link.
 */
public final class FollowClickListener implements View.OnClickListener {
  public final int action;
  public final UserDetailsActivity activity;

  public FollowClickListener(UserDetailsActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    // The click is reported to Heap before any branch runs, so it is recorded even when the branch
    // finds no user and does nothing.
    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
    UserDetailsActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    switch (action) {
      case 0: {
        UserDetailsViewModel viewModel = activity.getViewModel();
        UserDomain user = ((UserDetailsState) viewModel.getCurrentId()).user.getData();
        if (user != null) {
          // amIFollowing picks the direction: true launches UnfollowUserAction and false launches
          // FollowUserAction; nothing happens while the user data is null.
          if (((UserDetailsState) viewModel.getCurrentId()).amIFollowing) {
            String userId = user.getId();
            UserDomain user2 = ((UserDetailsState) viewModel.getCurrentId()).user.getData();
            if (user2 != null) {
              // Launched in the view model's scope with an empty context and default start, so the
              // job is scheduled at once and is cancelled when that scope ends.
              BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UnfollowUserAction(viewModel, userId, user2).run(continuation));
            }
          } else {
            String userId = user.getId();
            Intrinsics.checkNotNullParameter(userId, "id");
            UserDomain user2 = ((UserDetailsState) viewModel.getCurrentId()).user.getData();
            if (user2 != null) {
              BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FollowUserAction(viewModel, userId, user2).run(continuation));
            }
          }
        }
        return;
      }
      case 1: {
        UserDetailsViewModel viewModel = activity.getViewModel();
        // No event is posted until the user resource holds data.
        UserDomain user = ((UserDetailsState) viewModel.getCurrentId()).user.getData();
        if (user != null) {
          viewModel.getEvents().setValue(new UserDetailsViewModel.UserDetailsEvent.ShowReportedUser(user));
        }
        return;
      }
      default: {
        activity.getViewModel().openAffiliateLink();
        return;
      }
    }
  }
}
