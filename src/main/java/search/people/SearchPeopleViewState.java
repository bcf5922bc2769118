/*
 * Immutable view state for the people search screen. It pairs the paged result rows with a content
 * state and gives value-style equals, hashCode and toString over both fields.
 */
package search.people;

import androidx.paging.PagingData;
import ui.base.UiModel;
import kotlin.jvm.internal.Intrinsics;

public final class SearchPeopleViewState implements UiModel {
    /**
     * Required: the constructor rejects null.
     */
    public final PagingData<SearchUserViewItem> people;
    /**
     * May be null; equals, hashCode and toString all accept that.
     */
    public final SearchPeopleContentState contentState;

    @Override
    public String toString() {
        // Prints with the ViewState prefix rather than the full class name.
        return "ViewState(people=" + this.people + ", contentState=" + this.contentState + ')';
    }

    @Override
    public boolean equals(final Object o) {
        // A same-instance shortcut taken before any field is compared.
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchPeopleViewState)) {
            return false;
        }
        final SearchPeopleViewState searchPeopleViewState = (SearchPeopleViewState)o;
        // Kotlin's areEqual treats two null contentStates as equal and calls equals otherwise.
        return Intrinsics.areEqual(this.people, searchPeopleViewState.people) && Intrinsics.areEqual(this.contentState, searchPeopleViewState.contentState);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares. The constructor checks only people; a
        // null contentState hashes as zero.
        return (this.contentState == null ? 0 : this.contentState.hashCode()) + this.people.hashCode() * 31;
    }

    public SearchPeopleViewState(final PagingData<SearchUserViewItem> people, final SearchPeopleContentState contentState) {
        Intrinsics.checkNotNullParameter(people, "people");
        this.people = people;
        this.contentState = contentState;
    }
}
