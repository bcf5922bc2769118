/*
 * Backs a user's profile screen: it keeps a UserDetailsState, maps it to a UI model, and sends
 * one-off actions to the screen as events. Building the view model reads the user id from saved
 * state and launches fetchUserDetails for it in viewModelScope. createInitialId gives the first
 * state, with the user still loading. toViewState turns each later state into an idle, loading or
 * loaded model. Click and callback handlers read the current state and post a matching event to
 * the events object the screen observes.
 */
package io.lordarel.disco.ui.features.user.details

import androidx.lifecycle.SavedStateHandle
import app.chat.NotificationRepository
import app.chat.PreferenceStore
import app.chat.UserRepository
import app.coroutines.useroptions.UnblockUserListener
import app.orbit.adapter.OrbitAdapter
import app.share.Logger2 as Logger
import app.share.Resource
import app.share.ResourceProvider
import app.share.SingleLiveEvent
import app.userdetails.UserDetailsState
import app.userdetails.UserDetailsUiState
import app.userdetails.fetchUserDetails
import io.lordarel.disco.data.models.domain.UserDomain
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.base.DiscoViewModel
import ui.base.UiModel
import ui.base.UiState

class UserDetailsViewModel(
    val userRepository: UserRepository,
    val sessionRepository: PreferenceStore,
    val notificationRepository: NotificationRepository,
    val logger: Logger,
    savedStateHandle: SavedStateHandle,
    val stringProvider: ResourceProvider,
) : DiscoViewModel<UserDetailsState, UiModel>(), OrbitAdapter.OrbitClickListener, UnblockUserListener {

    /**
     * Construction throws IllegalArgumentException when the saved state has no user id, so every
     * later read of userId has a value.
     */
    val userId: String = savedStateHandle["EXTRA_USER_ID"] ?: throw IllegalArgumentException("userId is required")

    val events = SingleLiveEvent<UserDetailsEvent>()

    init {
        // This init block comes after the userId declaration, so userId is already assigned when
        // the fetch is launched.
        viewModelScope.launch { fetchUserDetails(userId) }
    }

    override fun createInitialId(): UserDetailsState {
        return UserDetailsState(
            Resource.Loading.INSTANCE as Resource<UserDomain>,
            userId == sessionRepository.userId,
            null,
            sessionRepository.userId,
            false,
            0,
            emptyList(),
        )
    }

    override fun toViewState(state: UserDetailsState): UiModel {
        state as UserDetailsState
        // A failed load falls back to the Idle model rather than a separate error model; every
        // resource that is neither Failure nor Loading is read as holding data.
        return when (state.user) {
            is Resource.Failure -> UserDetailsUiState.Idle.INSTANCE
            is Resource.Loading -> UserDetailsUiState.Loading.INSTANCE
            else -> {
                val user = state.user.data
                // The followers count shown is the state's, which following and unfollowing change.
                user.profileInfo.numberOfFollowers = state.numberOfFollowers
                UserDetailsUiState.Loaded(
                    user,
                    state.isCurrentUser,
                    state.currentNotificationStatus,
                    state.amIFollowing,
                    state.orbits,
                    user.profileInfo.affiliateDetailsList?.firstOrNull(),
                    state.getSpotifyUri()
                )
            }
        }
    }

    fun openAffiliateLink() {
        val state = currentId as UserDetailsState
        // Returns without an event while no user data has been loaded, for example during Loading
        // or after a Failure.
        val user = state.user.getData() ?: return
        user.profileInfo.affiliateDetailsList?.firstOrNull()?.let { affiliateDetails ->
            events.value = UserDetailsEvent.OpenLink(affiliateDetails.url)
        }
    }

    fun openContact() {
        val state = currentId as UserDetailsState
        // Posts nothing when the state gives no Spotify URI.
        val uri = state.getSpotifyUri() ?: return
        events.value = UserDetailsEvent.OpenContact(uri)
    }

    //region CALLBACKS

    override fun showMessage(message: String) {
        events.value = UserDetailsEvent.ShowMessage(message)
    }

    override fun showErrorMessage(message: String) {
        events.value = UserDetailsEvent.ShowErrorMessage(message)
    }

    override fun onOrbitClick(id: String) {
        // The orbit id comes from the adapter click and is sent on unchanged for the screen to
        // open.
        events.value = UserDetailsEvent.OpenOrbit(id)
    }

    //endregion

    sealed class UserDetailsEvent {
        data object Empty : UserDetailsEvent()
        class ShowErrorMessage(val message: String) : UserDetailsEvent()

        // unblock
        class ShowUnblockedUser(val user: UserDomain?) : UserDetailsEvent()

        class ShowMessage(val message: String) : UserDetailsEvent()

        class ShowReportedUser(val user: UserDomain?) : UserDetailsEvent()
        class ShowBlockedUser(val user: UserDomain) : UserDetailsEvent()

        // open orbit
        class OpenOrbit(val orbitId: String) : UserDetailsEvent()

        // open website
        class OpenLink(val url: String) : UserDetailsEvent()

        class OpenContact(val url: String) : UserDetailsEvent()

        // open user profile
        class OpenUserProfile(val userId: String) : UserDetailsEvent()
    }
}
