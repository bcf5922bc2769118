package app.getconnected

import app.share.Resource
import feed.modules.ModuleContent
import ui.base.UiState

/**
 * Starts as Resource.Loading until another Resource replaces it.
 */
data class InternalData(
    val loadingState: Resource<List<ModuleContent>> = Resource.Loading
) : UiState
