package app.search.orbit;

import io.lordarel.disco.data.models.domain.OrbitDomain;

import androidx.paging.PagingData;

/**
 * Stores the latest paging data for orbits in a copy of the search state.
 */
public final class OrbitsUpdate extends dm.j_2 implements cm.l_2 {
    public final PagingData<OrbitDomain> orbits;

    public OrbitsUpdate(PagingData<OrbitDomain> pagingData) {
        super(1);
        this.orbits = pagingData;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchState searchState = (SearchState) obj;
        l5.a_2.j(searchState, "$this$updateInternalData");
        return searchState.copy(searchState.getSearchQuery(), searchState.getPagingItemCount(), searchState.getLoadStates(), this.orbits);
    }
}
