/*
 * Context-available callback that runs Hilt field injection on the value proposition activity. The
 * injected flag makes sure injection happens at most once per activity instance.
 */
package app.auth.valueprop;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.lordarel.disco.ui.features.auth.valueprop.ValuePropActivity;

public final class ValuePropContextListener implements OnContextAvailableListener {
  public final ValuePropHiltActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    ValuePropHiltActivity activity = this.activity;
    // The flag is set before inject is called, so a repeated context callback skips a second
    // injection.
    if (!activity.injected) {
      activity.injected = true;
      ((ValuePropInjector) activity.generatedComponent()).inject((ValuePropActivity) activity);
    }
  }

  public ValuePropContextListener(ValuePropHiltActivity activity) {
    this.activity = activity;
  }
}
