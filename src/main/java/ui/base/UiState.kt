package ui.base

/**
 * The internal data of a [DiscoViewModel]: each change of it is mapped to a new [UiModel].
 */
interface UiState
