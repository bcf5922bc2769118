/*
 * Injection entry point; the fragment's b() returns the component that is cast to this type before
 * SearchOrbitsFragment is injected.
 */
package app.search.orbit;

public interface SearchOrbitsInjector {
    void inject(SearchOrbitsFragment fragment);
}
