package app.search;

import ui.base.UiModel;

/**
 * ViewState class for the search fragment
 */
public final class SearchViewState implements UiModel {

    public final String searchQuery;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ViewState(searchQuery=");
        return androidx.activity.result.d_2.a(builder, searchQuery, ')');
    }

    public SearchViewState(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends on searchQuery alone, matching hashCode.
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchViewState)) {
            return false;
        } else {
            SearchViewState that = (SearchViewState)other;
            if (!l5.a_2.b(this.searchQuery, that.searchQuery)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when searchQuery is null.
        return searchQuery.hashCode();
    }
}
