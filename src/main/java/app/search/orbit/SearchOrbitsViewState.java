/*
 * View state for the orbit search screen that pairs the paged orbit list with its content phase.
 * Equality and hashing are defined over both fields.
 */
package app.search.orbit;

import io.lordarel.disco.data.models.domain.OrbitDomain;

import androidx.paging.PagingData;

import ui.base.UiModel;
import kotlin.jvm.internal.Intrinsics;

public final class SearchOrbitsViewState implements UiModel {
    public final ContentState contentState;
    public final PagingData<OrbitDomain> orbits;

    public SearchOrbitsViewState(PagingData<OrbitDomain> pagingData, ContentState contentState) {
        // orbits must be non-null. contentState may be null; hashCode then counts it as zero.
        Intrinsics.checkNotNullParameter(pagingData, "orbits");
        this.orbits = pagingData;
        this.contentState = contentState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchOrbitsViewState)) {
            return false;
        }
        SearchOrbitsViewState searchOrbitsViewState = (SearchOrbitsViewState) obj;
        // areEqual accepts a null contentState on either side, so two states with null phases and
        // equal orbits compare equal.
        return Intrinsics.areEqual(this.orbits, searchOrbitsViewState.orbits) && Intrinsics.areEqual(this.contentState, searchOrbitsViewState.contentState);
    }

    @Override
    public final int hashCode() {
        // Example: an orbits hash of 2 and a contentState hash of 5 give 2*31+5 = 67. A null
        // contentState adds 0, giving 62.
        return (this.contentState == null ? 0 : this.contentState.hashCode()) + (this.orbits.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The result has the form ViewState(orbits=..., contentState=...) and prints null for a
        // missing phase.
        StringBuilder builder = android.support.v4.media.b_2.a("ViewState(orbits=");
        builder.append(this.orbits);
        builder.append(", contentState=");
        builder.append(this.contentState);
        builder.append(')');
        return builder.toString();
    }
}
