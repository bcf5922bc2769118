/*
 * Injection entry point that the activity's component object must implement.
 */
package search;

public interface SearchInjection {
  void injectSearchSpotifyActivity();
}
