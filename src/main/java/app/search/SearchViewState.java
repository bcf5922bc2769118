/*
 * Immutable UI model holding the current search text. Equality and hash both depend only on
 * searchQuery.
 */
package app.search;

import ui.base.UiModel;
import kotlin.jvm.internal.Intrinsics;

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
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchViewState)) {
            return false;
        } else {
            SearchViewState that = (SearchViewState)other;
            // Intrinsics.areEqual compares with equals and treats two null queries as equal.
            if (!Intrinsics.areEqual(this.searchQuery, that.searchQuery)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Requires a non-null searchQuery; states built by SearchQueryStateUpdater always meet
        // this.
        return searchQuery.hashCode();
    }
}
