/*
 * Listener that HiltBaseActivity's constructor registers to run member injection for an
 * AddMoreRecommendationsActivity.
 */
package app.recommendations.injection;

import android.content.Context;

import io.lordarel.disco.ui.features.auth.signup.addmorerecommendations.AddMoreRecommendationsActivity;

/** Injects the activity's members once, when its context becomes available. */
public final class ActivityContextListener implements d.b_2 {
  public final HiltBaseActivity activity;
  
  public ActivityContextListener(HiltBaseActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void a(Context context) {
    HiltBaseActivity hiltBaseActivity = this.activity;
    // The injected flag lives on the activity and is set before injecting, so a repeated callback
    // does nothing. The passed Context is not used, and the cast means only an
    // AddMoreRecommendationsActivity can be injected.
    if (!hiltBaseActivity.injected) {
      hiltBaseActivity.injected = true;
      ((AddMoreRecommendationsInjector) hiltBaseActivity.b()).inject((AddMoreRecommendationsActivity) hiltBaseActivity);
    } 
  }
}
