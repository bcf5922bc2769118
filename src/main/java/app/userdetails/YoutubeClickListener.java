/*
 * Click handler where action 0 posts the Empty event and any other value opens the loaded user's
 * YouTube channel by posting OpenLink with its URL.
 */
package app.userdetails;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.data.models.domain.UserDomain;
import io.lordarel.disco.data.models.domain.YoutubeChannelDomain;
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity;
import io.lordarel.disco.ui.features.user.details.UserDetailsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class YoutubeClickListener implements View.OnClickListener {
  public final int action;
  public final UserDetailsActivity activity;

  public YoutubeClickListener(UserDetailsActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    // Heap is told about the click first, before either branch.
    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
    UserDetailsActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    switch (action) {
      case 0: {
        // Empty is a singleton event posted without reading any state.
        activity.getViewModel().getEvents().setValue(UserDetailsViewModel.UserDetailsEvent.Empty.INSTANCE);
        return;
      }
      default: {
        UserDetailsViewModel viewModel = activity.getViewModel();
        UserDomain user = ((UserDetailsState) viewModel.getCurrentId()).user.getData();
        // The link opens only when the user data, its YouTube channel and the channel URL are all
        // present; otherwise the tap does nothing.
        if (user != null) {
          YoutubeChannelDomain youtubeChannel = user.getProfileInfo().getYoutubeChannel();
          if (youtubeChannel != null) {
            String url = youtubeChannel.getChannelUrl();
            if (url != null) {
              viewModel.getEvents().setValue(new UserDetailsViewModel.UserDetailsEvent.OpenLink(url));
            }
          }
        }
        return;
      }
    }
  }
}
