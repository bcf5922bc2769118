/*
 * Click handler whose constructor-chosen action routes a tap to the view model: opening contact,
 * posting a ShowUnblockedUser event for the loaded user, or opening the affiliate link.
 */
package app.userdetails;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.data.models.domain.UserDomain;
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity;
import io.lordarel.disco.ui.features.user.details.UserDetailsViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 opens contact, 1 opens the following list, and any other value opens the affiliate link.
 */
public final class TabClickListener implements View.OnClickListener {
  public final int action;
  public final UserDetailsActivity activity;

  public TabClickListener(UserDetailsActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    // Heap records the click before the branch runs, whatever the branch then does.
    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
    UserDetailsActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    switch (action) {
      case 0: {
        activity.getViewModel().openContact();
        return;
      }
      case 1: {
        UserDetailsViewModel viewModel = activity.getViewModel();
        UserDomain user = ((UserDetailsState) viewModel.getCurrentId()).user.getData();
        // The event is posted only once the user resource holds data; a tap while it is empty does
        // nothing.
        if (user != null) {
          viewModel.getEvents().setValue(new UserDetailsViewModel.UserDetailsEvent.ShowUnblockedUser(user));
        }
        return;
      }
      default: {
        // Any action other than 0 or 1 ends up here.
        activity.getViewModel().openAffiliateLink();
        return;
      }
    }
  }
}
