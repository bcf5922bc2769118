/*
 * Swaps in a new set of paged orbit results. The SearchState's query, item count and load states
 * pass through copy as they are.
 */
package app.search.orbit;

import io.lordarel.disco.data.models.domain.OrbitDomain;

import androidx.paging.PagingData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrbitsUpdate extends Lambda implements Function1 {
    public final PagingData<OrbitDomain> orbits;

    public OrbitsUpdate(PagingData<OrbitDomain> pagingData) {
        super(1);
        this.orbits = pagingData;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchState searchState = (SearchState) obj;
        Intrinsics.checkNotNullParameter(searchState, "$this$updateInternalData");
        return searchState.copy(searchState.getSearchQuery(), searchState.getPagingItemCount(), searchState.getLoadStates(), this.orbits);
    }
}
