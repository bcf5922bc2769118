package app.galtaza

import app.share.Resource
import io.lordarel.disco.data.models.domain.OrbitDomain
import ui.base.UiState

/**
 * Starts as loading and not joined until the orbit arrives.
 */
data class InternalData(
    val orbit: Resource<OrbitDomain> = Resource.Loading,
    val isJoined: Boolean = false,
) : UiState
