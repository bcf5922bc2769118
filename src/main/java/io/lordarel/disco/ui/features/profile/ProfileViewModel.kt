/*
 * Holds the profile screen's state and one-off navigation requests as two SingleLiveEvent streams
 * that the fragment observes and writes to. It also acts as the orbit adapter's click listener,
 * turning an orbit tap into a ShowOrbit event. UiState is a closed set of Loading, Loaded and
 * Error, so the fragment's visibility switch covers every case.
 */
package io.lordarel.disco.ui.features.profile

import app.chat.CurrentUserRepository
import app.orbit.adapter.OrbitAdapter
import app.share.FeatureFlagStore
import app.share.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import io.lordarel.disco.data.models.domain.UserDomain
import javax.inject.Inject
import ui.base.BaseViewModel

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val currentUserRepository: CurrentUserRepository,
    featureFlags: FeatureFlagStore
) : BaseViewModel(), OrbitAdapter.OrbitClickListener {

    val uiState = SingleLiveEvent<UiState>()

    @JvmField val events = SingleLiveEvent<Event>()

    sealed class UiState {
        object Loading : UiState()
        class Loaded(val user: UserDomain) : UiState()
        object Error : UiState()
    }

    sealed class Event {
        object EditProfile : Event()
        class ShowFollowers(val user: UserDomain?) : Event()
        class ShowFollowing(val user: UserDomain?) : Event()
        class ShowOrbit(val orbitId: String) : Event()
        object ShowOptionsMenu : Event()
        /**
         * OpenUrl gets https prepended by the fragment when its URL lacks a scheme, while OpenLink
         * is parsed as given.
         */
        class OpenUrl(val url: String) : Event()
        class OpenLink(val url: String?) : Event()
    }

    override fun onOrbitClick(id: String) {
        events.value = ProfileViewModel.Event.ShowOrbit(id)
    }

    fun openUrl(url: String) {
        events.value = Event.OpenUrl(url)
    }
}
