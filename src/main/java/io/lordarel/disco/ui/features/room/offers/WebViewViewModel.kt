/*
 * Holds a required link URL from saved state and a state flow that starts at Dismiss and becomes
 * OpenLink once loadPage runs.
 */
package io.lordarel.disco.ui.features.room.offers

import androidx.lifecycle.SavedStateHandle
import ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class WebViewViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Construction fails if ARG_LINK_URL is missing, because of the null assertion.
     */
    val linkUrl: String = savedStateHandle.get<String>("ARG_LINK_URL")!!

    val state = MutableStateFlow<Event>(Event.Dismiss)

    /** Shows the page of [linkUrl]. */
    fun loadPage() {
        state.value = Event.OpenLink(linkUrl)
    }

    sealed class Event {
        object Dismiss : Event()
        class OpenLink(val linkUrl: String) : Event()
    }
}
