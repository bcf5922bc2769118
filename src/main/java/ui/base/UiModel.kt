package ui.base

/**
 * What a screen renders: the view state a [DiscoViewModel] builds from its [UiState], or the single state a
 * [SingleViewStateViewModel] holds.
 */
interface UiModel
