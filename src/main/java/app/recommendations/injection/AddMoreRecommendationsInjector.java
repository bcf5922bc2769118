/*
 * Injection entry point that the activity's component is cast to in order to inject an
 * AddMoreRecommendationsActivity.
 */
package app.recommendations.injection;

import io.lordarel.disco.ui.features.auth.signup.addmorerecommendations.AddMoreRecommendationsActivity;

public interface AddMoreRecommendationsInjector {

  void inject(AddMoreRecommendationsActivity activity);
}
