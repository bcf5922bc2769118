/*
 * Runs member injection for an InjectableActivity the first time its context becomes available, by
 * fetching the activity's generated component and calling inject on it once.
 */
package app.userdetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.lordarel.disco.ui.features.user.details.UserDetailsActivity;

public final class ComponentInjectionListener implements OnContextAvailableListener {
  public final InjectableActivity owner;

  public ComponentInjectionListener(InjectableActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The injected flag is set before inject runs, so later context callbacks on the same activity
    // skip injection.
    if (!owner.injected) {
      owner.injected = true;
      // The object from owner.generatedComponent() must implement ComponentInjector, or this cast throws.
      ComponentInjector injector = ((ComponentInjector) owner.generatedComponent());
      UserDetailsActivity activity = (UserDetailsActivity) owner;
      injector.inject();
    }
  }
}
