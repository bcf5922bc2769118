/*
 * Keeps the orbit-selection state in step with the user's search text and their orbit list. Search
 * edits are debounced, then paired with the latest orbit list, so a change to either recomputes
 * the case-insensitive name filter. Both the full and the filtered lists are written back to the
 * model.
 */
package app.createroom.orbits

import app.share.Resource
import io.lordarel.disco.ui.features.createroom.selectorbits.myorbits.MyOrbitsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

class FetchUsersOrbits(
  private val model: MyOrbitsViewModel
) {

  /**
   * Suspends for as long as both source flows stay active, so the caller's coroutine scope
   * controls how long this lasts.
   */
  suspend operator fun invoke() {
    model.stateFieldChanges(InternalData::searchQuery)
      .debounce(300L)
      .combine(model.currentUserRepository.fetchMyOrbits()) { query, orbits ->
        query to orbits
      }
      .catch { error ->
        model.logger.logError(error.localizedMessage ?: "Unexpected error")
        // catch only sees errors from upstream, and the flow completes after it, so a failure ends
        // all further filtering.
        model.updateInternalData { copy(orbits = Resource.Failure(error)) }
      }
      .collect { (query, orbits) ->
        val filteredOrbits = orbits.filter { it.name.contains(query, ignoreCase = true) }
        // Each emission stores the full list as Success next to the filtered list, so both always
        // come from the same query.
        model.updateInternalData {
          copy(
            orbits = Resource.Success(orbits),
            filteredOrbits = filteredOrbits
          )
        }
      }
  }

}
