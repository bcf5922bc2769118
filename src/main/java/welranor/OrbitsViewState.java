/*
 * UI state for the orbits screen: a page stream of OrbitDomain items plus a ContentState, compared
 * and hashed by both fields.
 */
package welranor;

import io.lordarel.disco.data.models.domain.OrbitDomain;

import androidx.paging.PagingData;

import ui.base.UiModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * orbits is checked at construction but contentState is not; hashCode counts a null contentState
 * as zero.
 */
public final class OrbitsViewState implements UiModel {
    public final PagingData<OrbitDomain> orbits;
    public final ContentState contentState;

    public OrbitsViewState(PagingData<OrbitDomain> orbits, ContentState contentState) {
        Intrinsics.checkNotNullParameter(orbits, "orbits");
        this.orbits = orbits;
        this.contentState = contentState;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text starts with "ViewState(", not with the class name.
        return android.support.v4.media.b_2.a("ViewState(orbits=").append(this.orbits).append(", contentState=").append(this.contentState).append(')').toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrbitsViewState)) {
            return false;
        }
        OrbitsViewState orbitsViewState = (OrbitsViewState) obj;
        // contentState equality falls to ContentState, which has identity equality. So it matches
        // only when both hold the same shared instance or both are null.
        return Intrinsics.areEqual(this.orbits, orbitsViewState.orbits) && Intrinsics.areEqual(this.contentState, orbitsViewState.contentState);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: with contentState null, the result is orbits.hashCode()*31.
        return (this.contentState == null ? 0 : this.contentState.hashCode()) + (this.orbits.hashCode() * 31);
    }
}
