package search.people

import io.lordarel.disco.ui.features.search.people.SearchPeopleViewModel

/**
 * Emits on the search query trigger so the people search runs again.
 */
internal suspend fun SearchPeopleViewModel.refreshPeopleCoroutine() = searchQueries.emit(Unit)
