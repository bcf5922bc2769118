/*
 * Two-way click handler: action 0 asks the view model to open contact, and every other value posts
 * a ShowBlockedUser event with the loaded user.
 */
package app.userdetails;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.data.models.domain.UserDomain;
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity;
import io.lordarel.disco.ui.features.user.details.UserDetailsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
  public final int action;
  public final UserDetailsActivity activity;

  public ToggleClickListener(UserDetailsActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    // The Heap capture call comes first, so taps are recorded even when no user is loaded.
    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
    UserDetailsActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    switch (action) {
      case 0: {
        activity.getViewModel().openContact();
        return;
      }
      default: {
        UserDetailsViewModel viewModel = activity.getViewModel();
        UserDomain user = ((UserDetailsState) viewModel.getCurrentId()).user.getData();
        // When the user resource has no data yet, the tap is dropped without an event.
        if (user != null) {
          viewModel.getEvents().setValue(new UserDetailsViewModel.UserDetailsEvent.ShowBlockedUser(user));
        }
        return;
      }
    }
  }
}
