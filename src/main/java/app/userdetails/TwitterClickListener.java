/*
 * Click handler for the opened user's links. Action 0 posts OpenUserProfile with the user's id,
 * and any other value builds a Twitter URL from the user's Twitter username and posts OpenLink.
 * Both paths read the user from the view model's current UserDetailsState.
 */
package app.userdetails;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.R;
import io.lordarel.disco.data.models.domain.UserDomain;
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity;
import io.lordarel.disco.ui.features.user.details.UserDetailsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TwitterClickListener implements View.OnClickListener {
  public final int action;
  public final UserDetailsActivity activity;

  public TwitterClickListener(UserDetailsActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
    UserDetailsActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    switch (action) {
      case 0: {
        UserDetailsViewModel viewModel = activity.getViewModel();
        UserDomain user = ((UserDetailsState) viewModel.getCurrentId()).user.getData();
        // Skipped while the user resource holds no data.
        if (user != null) {
          viewModel.getEvents().setValue(new UserDetailsViewModel.UserDetailsEvent.OpenUserProfile(user.getId()));
        }
        return;
      }
      default: {
        UserDetailsViewModel viewModel = activity.getViewModel();
        UserDomain user = ((UserDetailsState) viewModel.getCurrentId()).user.getData();
        if (user != null) {
          String username = user.getTwitterUsername();
          // Users without a Twitter username produce no event.
          if (username != null) {
            // The username fills the format argument of the twitter_url string resource through
            // the view model's string provider.
            String url = viewModel.getStringProvider().getString(R.string.twitter_url, username);
            viewModel.getEvents().setValue(new UserDetailsViewModel.UserDetailsEvent.OpenLink(url));
          }
        }
        return;
      }
    }
  }
}
