/*
 * Holds one orbit's UI state: its load result, starting as loading, and whether it is joined.
 */
package app.galtaza

import app.share.Resource
import io.lordarel.disco.data.models.domain.OrbitDomain
import ui.base.UiState

data class OrbitInternalData(
    val orbit: Resource<OrbitDomain> = Resource.Loading.INSTANCE as Resource<OrbitDomain>,
    val isJoined: Boolean = false,
) : UiState
