/*
 * Click listener that maps a tap on the profile settings screen to a view model action chosen by
 * clickType: 0 sets a new OpenInviteFriends event, 1 sets the OpenAbout singleton, and every other
 * value calls onSignOutClicked on the view model.
 */
package app.profile.spotifylogin;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsActivity;
import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSettingsFooterClickListener implements View.OnClickListener {
  public final ProfileSettingsActivity activity;
  public final int clickType;

  public ProfileSettingsFooterClickListener(ProfileSettingsActivity activity, int clickType) {
    this.clickType = clickType;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    switch (clickType) {
      case 0:
        {
          ProfileSettingsActivity activity = this.activity;
          ProfileSettingsActivity.Companion companion = ProfileSettingsActivity.Companion;
          // Heap capture runs before the null check, as in every other branch.
          HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
          Intrinsics.checkNotNullParameter(activity, "this$0");
          // Unlike the singleton events, a new OpenInviteFriends object is created per tap, so two
          // taps set two distinct instances.
          activity.getViewModel().events.setValue(new ProfileSettingsViewModel.Event.OpenInviteFriends());
          return;
        }
      case 1:
        {
          ProfileSettingsActivity activity = this.activity;
          ProfileSettingsActivity.Companion companion = ProfileSettingsActivity.Companion;
          HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
          Intrinsics.checkNotNullParameter(activity, "this$0");
          activity.getViewModel().events.setValue(ProfileSettingsViewModel.Event.OpenAbout.INSTANCE);
          return;
        }
      // Any clickType besides 0 and 1, including 2 or negative values, signs out rather than
      // setting an event.
      default:
        {
          ProfileSettingsActivity activity = this.activity;
          ProfileSettingsActivity.Companion companion = ProfileSettingsActivity.Companion;
          HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
          Intrinsics.checkNotNullParameter(activity, "this$0");
          activity.getViewModel().onSignOutClicked();
          return;
        }
    }
  }
}
