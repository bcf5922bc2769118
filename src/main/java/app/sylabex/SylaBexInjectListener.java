/*
 * Listener that runs the SylaBex activity's Hilt injection the first time a(Context) fires, with
 * the injected flag as a once-only guard.
 */
package app.sylabex;

import android.content.Context;

import io.lordarel.disco.ui.features.room.sylabex.SylaBexActivity;

public final class SylaBexInjectListener implements d.b_2 {
  public final SylaBexActivityBase activity_base;

  public SylaBexInjectListener(SylaBexActivityBase activity_base) {
    this.activity_base = activity_base;
  }

  // Injects the activity once, as soon as its context becomes available.
  @Override
  public final void a(Context context) {
    if (!activity_base.injected) {
      // Set before injecting, so later calls return at once.
      activity_base.injected = true;
      ((SylaBexInjector) activity_base.b()).inject((SylaBexActivity) activity_base);
    }
  }
}
