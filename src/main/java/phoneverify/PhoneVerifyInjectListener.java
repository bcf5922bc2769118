/*
 * Injects the phone verification activity when its context becomes available, unless it has
 * already been injected.
 */
package phoneverify;

import android.content.Context;

import d.b_2;

public final class PhoneVerifyInjectListener implements b_2 {
  public final PhoneVerifyActivityBase activity;

  public PhoneVerifyInjectListener(PhoneVerifyActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void a(Context context) {
    if (!activity.injected) {
      // The flag is set first; b()'s result must implement PhoneVerifyInjection or this cast
      // throws.
      activity.injected = true;
      ((PhoneVerifyInjection) activity.b()).injectPhoneNumberVerificationActivity();
    }
  }
}
