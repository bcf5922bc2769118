package app.room.offers;

import android.content.Context;

import contextaware.ActivityLifecycleCallback;

import io.lordarel.disco.ui.features.room.offers.WebViewActivity;

public final class WebViewActivityInjectionListener implements ActivityLifecycleCallback {
  public final WebViewActivityBase activity;

  public WebViewActivityInjectionListener(WebViewActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag keeps injection to one run; the cast fails unless the activity is a
    // WebViewActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((WebViewActivityInjector) activity.get()).inject((WebViewActivity) activity);
    }
  }
}
