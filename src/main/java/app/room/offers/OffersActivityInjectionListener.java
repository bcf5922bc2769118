/*
 * Injects an OffersActivityBase once its context is available. The activity is passed, cast to
 * OffersActivity, to the inject method of its generated component.
 */
package app.room.offers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.lordarel.disco.ui.features.room.offers.OffersActivity;

public final class OffersActivityInjectionListener implements OnContextAvailableListener {
  public final OffersActivityBase activity;

  public OffersActivityInjectionListener(OffersActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // Set first, so later context callbacks do nothing and injection runs once.
      activity.injected = true;
      ((OffersActivityInjector) activity.generatedComponent()).inject((OffersActivity) activity);
    }
  }
}
