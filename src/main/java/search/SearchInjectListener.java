/*
 * Injects the search activity when its context becomes available, unless it has already been
 * injected.
 */
package search;

import android.content.Context;

import d.b_2;

public final class SearchInjectListener implements b_2 {
  public final SearchActivityBase activityBase;

  public SearchInjectListener(SearchActivityBase activityBase) {
    this.activityBase = activityBase;
  }

  @Override
  public final void a(Context context) {
    if (!activityBase.injected) {
      // The flag is set first; b()'s result must implement SearchInjection or this cast throws.
      activityBase.injected = true;
      ((SearchInjection) activityBase.b()).injectSearchSpotifyActivity();
    }
  }
}
