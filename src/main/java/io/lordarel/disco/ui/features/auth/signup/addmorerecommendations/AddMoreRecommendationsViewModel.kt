/*
 * Holds the two streams that AddMoreRecommendationsActivity observes: uiState, whose only value is
 * Loaded, and events, whose only value is NavigateToConduct. The activity sets both itself, so
 * this class computes nothing.
 */
package io.lordarel.disco.ui.features.auth.signup.addmorerecommendations

import androidx.lifecycle.SavedStateHandle
import app.share.Logger2
import app.share.SingleLiveEvent
import ui.base.BaseViewModel

class AddMoreRecommendationsViewModel(
    logger: Logger2,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    val uiState = SingleLiveEvent<RecommendationsState>()
    val events = SingleLiveEvent<NavigationEvent>()

    sealed class RecommendationsState {
        object Loaded : RecommendationsState()
    }

    sealed class NavigationEvent {
        object NavigateToConduct : NavigationEvent()
    }

}
