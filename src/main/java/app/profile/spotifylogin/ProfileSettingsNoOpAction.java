/*
 * Shared zero-argument Kotlin function that does nothing and returns Unit, for places that require
 * a Function0 callback.
 */
package app.profile.spotifylogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileSettingsNoOpAction extends Lambda implements Function0 {
  public static final ProfileSettingsNoOpAction INSTANCE = new ProfileSettingsNoOpAction();

  public ProfileSettingsNoOpAction() {
    // Arity 0 matches Function0.
    super(0);
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
