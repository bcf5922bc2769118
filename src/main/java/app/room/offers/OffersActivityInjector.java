/*
 * Declares the inject call that OffersActivityInjectionListener makes, taking the activity to
 * fill.
 */
package app.room.offers;

import io.lordarel.disco.ui.features.room.offers.OffersActivity;

public interface OffersActivityInjector {
  void inject(OffersActivity activity);
}
