/*
 * Runs member injection for the change-password activity once its context becomes available. The
 * base activity's constructor registers this listener, and on callback it asks the activity's
 * generated component to inject the activity.
 */
package app.account.password;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordActivity;

public final class ActivityInjectionCallback implements OnContextAvailableListener {
  public final ChangePasswordBaseActivity owner;

  public ActivityInjectionCallback(ChangePasswordBaseActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    ChangePasswordBaseActivity activity = this.owner;
    // The shared injected flag means the activity is injected at most once, even if the context
    // becomes available again.
    if (!activity.injected) {
      activity.injected = true;
      ((ChangePasswordInjector) activity.generatedComponent()).inject((ChangePasswordActivity) activity);
    }
  }
}
