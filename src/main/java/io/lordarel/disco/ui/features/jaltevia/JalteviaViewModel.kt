/*
 * Holds the screen state and navigation events for JalteviaActivity: uiState starts at Loading and
 * is written directly by the activity, while events carries ToSplash.
 */
package io.lordarel.disco.ui.features.jaltevia

import ui.base.BaseViewModel
import app.share.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import app.chat.CurrentUserRepository

class JalteviaViewModel(
    val currentUserRepository: CurrentUserRepository
) : BaseViewModel() {
    /**
     * Public and mutable, so any holder of the view model can change what the screen shows.
     */
    val uiState = MutableStateFlow<ScreenState>(ScreenState.Loading)
    val events = SingleLiveEvent<NavigationEvent>()

    sealed class ScreenState {
        object Loading : ScreenState()
        object Populated : ScreenState()
    }

    sealed class NavigationEvent {
        object ToSplash : NavigationEvent()
    }
}
