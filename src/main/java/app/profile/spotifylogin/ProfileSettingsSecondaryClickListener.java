/*
 * Click listener that sets a profile settings view model event chosen by clickType: 0 sets
 * OpenEditProfile, while 1 and every other value set Retry. It behaves case for case like the
 * event click listener.
 */
package app.profile.spotifylogin;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsActivity;
import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * clickType picks the event: 0 opens the account screen, where the account is deleted; 1 and every
 * other value, negative ones included, open contact support.
 */
public final class ProfileSettingsSecondaryClickListener implements View.OnClickListener {
  public final ProfileSettingsActivity activity;
  /**
   * Only 0 selects a distinct event; for example clickType 1, 5 and -3 all lead to Retry.
   */
  public final int clickType;

  public ProfileSettingsSecondaryClickListener(ProfileSettingsActivity activity, int clickType) {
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
          // The Heap capture comes before the null check, so the view is passed to Heap even when
          // activity is null and the check then throws.
          HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
          Intrinsics.checkNotNullParameter(activity, "this$0");
          // OpenEditProfile is a singleton, so the same object is set on every tap.
          activity.getViewModel().events.setValue(ProfileSettingsViewModel.Event.OpenEditProfile.INSTANCE);
          return;
        }
      case 1:
        {
          ProfileSettingsActivity activity = this.activity;
          ProfileSettingsActivity.Companion companion = ProfileSettingsActivity.Companion;
          HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
          Intrinsics.checkNotNullParameter(activity, "this$0");
          activity.getViewModel().events.setValue(ProfileSettingsViewModel.Event.Retry.INSTANCE);
          return;
        }
      default:
        {
          ProfileSettingsActivity activity = this.activity;
          ProfileSettingsActivity.Companion companion = ProfileSettingsActivity.Companion;
          HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
          Intrinsics.checkNotNullParameter(activity, "this$0");
          // Identical to case 1; the default branch makes unexpected clickType values still
          // produce Retry.
          activity.getViewModel().events.setValue(ProfileSettingsViewModel.Event.Retry.INSTANCE);
          return;
        }
    }
  }
}
