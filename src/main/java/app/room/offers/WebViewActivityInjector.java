/*
 * Declares the inject call that WebViewActivityInjectionListener makes, taking the activity to
 * fill.
 */
package app.room.offers;

import io.lordarel.disco.ui.features.room.offers.WebViewActivity;

public interface WebViewActivityInjector {
  void inject(WebViewActivity activity);
}
