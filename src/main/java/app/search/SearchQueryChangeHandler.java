package app.search;

import cm.l_2;

import dm.j_2;

import io.lordarel.disco.ui.features.search.SearchFragment;
import io.lordarel.disco.ui.features.search.SearchViewModel;

import sl.p_2;

public final class SearchQueryChangeHandler extends j_2 implements l_2 {
    public final SearchFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        this.invoke((String)p1);
        return p_2.a;
    }

    /**
     * Each text change replaces the whole view state with one holding only the new query.
     */
    public final void invoke(String enteredText) {
        l5.a_2.j(enteredText, "enteredText");
        this.fragment.getViewModel().updateViewState(new SearchQueryStateUpdater(enteredText));
    }

    public SearchQueryChangeHandler(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
