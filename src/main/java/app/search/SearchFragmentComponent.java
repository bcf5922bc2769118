/*
 * Injection entry point that HiltSearchFragment casts its b() component to.
 */
package app.search;

import io.lordarel.disco.ui.features.search.SearchFragment;

public interface SearchFragmentComponent {
    void inject(SearchFragment fragment);
}
