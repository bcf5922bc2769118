/*
 * Injects a GetConnectedBaseActivity once its context becomes available, using the component from
 * its lazily built generatedComponent.
 */
package app.getconnected;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.lordarel.disco.ui.features.auth.signup.getconnected.GetConnectedActivity;

public final class ActivityInjectionListener implements OnContextAvailableListener {
  public final GetConnectedBaseActivity activity;

  public ActivityInjectionListener(GetConnectedBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // Set before injecting, so a repeated context callback skips the body and injection runs
      // once per activity.
      activity.injected = true;
      GetConnectedActivityInjector injector = (GetConnectedActivityInjector) activity.generatedComponent();
      GetConnectedActivity connectedActivity = (GetConnectedActivity) activity;
      injector.inject();
    }
  }
}
