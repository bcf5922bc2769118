package search.people

/**
 * Emits on the search query trigger so the people search runs again.
 */
private suspend fun SearchPeopleViewModel.refreshPeopleCoroutine() = searchQueries.emit(Unit)
