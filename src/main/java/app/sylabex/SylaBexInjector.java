/*
 * Injection entry point that the generated component is cast to before SylaBexActivity is
 * injected.
 */
package app.sylabex;

import io.lordarel.disco.ui.features.room.sylabex.SylaBexActivity;

public interface SylaBexInjector {
  void inject(SylaBexActivity unsafeCasted);
}
