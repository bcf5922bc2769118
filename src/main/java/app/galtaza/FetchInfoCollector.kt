/*
 * Loads the orbit's membership status from the view model's repository and mirrors every stage
 * into its internal data: Loading when collection starts, Success for every emitted value, and
 * Failure after logging when the flow throws.
 */
package app.galtaza

import app.share.Resource
import io.lordarel.disco.data.models.domain.OrbitDomain
import io.lordarel.disco.ui.features.profile.bottom_popup.GaltaZaViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class FetchInfoCollector(
    private val viewModel: GaltaZaViewModel,
) {
    suspend fun fetchInfo() {
        viewModel.repository
            .getMembershipStatus(viewModel.orbitId)
            .onStart { viewModel.updateInternalData { copy(orbit = Resource.Loading.INSTANCE as Resource<OrbitDomain>) } }
            .catch {
                viewModel.logger.log("There was an error fetching orbit join status: ${it.message}")
                viewModel.updateInternalData { copy(orbit = Resource.Failure(it)) }
            }
            .collect { member ->
                viewModel.updateInternalData { copy(orbit = Resource.Success(member)) }
            }
    }
}
