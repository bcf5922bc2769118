/*
 * Click listener that maps a tap on the profile settings screen to a view model action chosen by
 * clickType: 0 calls onSignOutClicked, 1 sets ShowLicenses, and every other value sets
 * ReturnToProfile.
 */
package app.profile.spotifylogin;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsActivity;
import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSettingsOptionClickListener implements View.OnClickListener {
  public final ProfileSettingsActivity activity;
  /**
   * Fixed when the listener is built; values other than 0 and 1, such as 2 or -1, fall to the
   * default branch.
   */
  public final int clickType;

  public ProfileSettingsOptionClickListener(ProfileSettingsActivity activity, int clickType) {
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
          // Each branch passes the click to Heap first, then checkNotNullParameter throws if the
          // activity is null.
          HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
          Intrinsics.checkNotNullParameter(activity, "this$0");
          // Sign-out is a view model call rather than an event, so its work happens inside
          // onSignOutClicked instead of being set on events.
          activity.getViewModel().onSignOutClicked();
          return;
        }
      case 1:
        {
          ProfileSettingsActivity activity = this.activity;
          ProfileSettingsActivity.Companion companion = ProfileSettingsActivity.Companion;
          HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
          Intrinsics.checkNotNullParameter(activity, "this$0");
          activity.getViewModel().events.setValue(ProfileSettingsViewModel.Event.ShowLicenses.INSTANCE);
          return;
        }
      default:
        {
          ProfileSettingsActivity activity = this.activity;
          ProfileSettingsActivity.Companion companion = ProfileSettingsActivity.Companion;
          HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
          Intrinsics.checkNotNullParameter(activity, "this$0");
          activity.getViewModel().events.setValue(ProfileSettingsViewModel.Event.ReturnToProfile.INSTANCE);
          return;
        }
    }
  }
}
