/*
 * Injection entry point for the value proposition activity.
 */
package app.auth.valueprop;

import io.lordarel.disco.ui.features.auth.valueprop.ValuePropActivity;

public interface ValuePropInjector {

  void inject(ValuePropActivity activity);
}
