/*
 * Runs the one-time injection for an InjectableActivity once its context is available. The
 * activity's constructor registers this listener, and the callback sets the activity's injected
 * flag, fetches the generated component and calls inject on it.
 */
package app.upcoming.coroutines;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.lordarel.disco.ui.features.upcoming.allupcoming.AllPriviVioActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
  public final InjectableActivity owner;

  public ActivityContextListener(InjectableActivity injectableActivity) {
    this.owner = injectableActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    InjectableActivity activity = this.owner;
    // The flag is set before injecting, so any later callback skips the work.
    if (!activity.injected) {
      activity.injected = true;
      PriviVioInjector injector = (PriviVioInjector) activity.generatedComponent();
      AllPriviVioActivity priviVioActivity = (AllPriviVioActivity) activity;
      injector.inject();
    }
  }
}
