package orbits

import io.lordarel.disco.data.models.domain.OrbitDomain
import ui.base.UiModel

/** The user's orbits to choose from: loading, none at all, none matching the query, some, or an error. */
sealed class OrbitsContentState : UiModel {
    object Loading : OrbitsContentState()
    object Empty : OrbitsContentState()
    object NoResults : OrbitsContentState()
    data class Content(val orbits: List<OrbitDomain>) : OrbitsContentState()
    object Error : OrbitsContentState()
}
