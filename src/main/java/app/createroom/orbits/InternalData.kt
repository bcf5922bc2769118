/*
 * Immutable UI state holding the search text, the orbits load result, which starts as Loading, and
 * a filtered orbit list.
 */
package app.createroom.orbits

import io.lordarel.disco.data.models.domain.OrbitDomain
import app.share.Resource
import ui.base.UiState

data class InternalData(
    val searchQuery: String = "",
    val orbits: Resource<List<OrbitDomain>> = Resource.Loading.INSTANCE as Resource<List<OrbitDomain>>,
    val filteredOrbits: List<OrbitDomain> = emptyList(),
) : UiState
