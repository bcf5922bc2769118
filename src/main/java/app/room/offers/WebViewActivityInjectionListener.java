/*
 * Injects a WebViewActivityBase once its context is available. The activity is passed, cast to
 * WebViewActivity, to the inject method of its generated component.
 */
package app.room.offers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.lordarel.disco.ui.features.room.offers.WebViewActivity;

public final class WebViewActivityInjectionListener implements OnContextAvailableListener {
  public final WebViewActivityBase activity;

  public WebViewActivityInjectionListener(WebViewActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // Set first, so later context callbacks do nothing and injection runs once.
      activity.injected = true;
      ((WebViewActivityInjector) activity.generatedComponent()).inject((WebViewActivity) activity);
    }
  }
}
