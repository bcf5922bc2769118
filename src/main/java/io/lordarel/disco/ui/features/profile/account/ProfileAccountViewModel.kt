/*
 * Holds the account screen's user data and its one-off events. The base class keeps the current
 * state, an InternalData, and maps it through toViewState for rendering. uiState carries single
 * events that the activity acts on once. The current user is requested when the model is created,
 * and actions that need a username read it from that state.
 */
package io.lordarel.disco.ui.features.profile.account

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.chat.CurrentUserRepository
import app.share.Logger2
import app.share.Resource
import app.share.ResourceProvider
import app.share.SingleLiveEvent
import ui.base.DiscoViewModel
import ui.base.UiModel
import ui.base.UiState
import javax.inject.Inject
import kotlinx.coroutines.launch
import profile.account.InternalData
import profile.account.ProfileAccountState
import profile.account.deleteMe
import profile.account.getCurrentUser

@HiltViewModel
class ProfileAccountViewModel @Inject constructor(
    val logger: Logger2,
    val stringProvider: ResourceProvider,
    val currentUserRepository: CurrentUserRepository,
) : DiscoViewModel<UiState, UiModel>() {

    @JvmField val uiState = SingleLiveEvent<UiEvent?>()

    override fun createInitialId(): InternalData {
        return InternalData()
    }

    /**
     * Loading maps to Loading and Success maps to Loaded with its data. Every other status, such
     * as a failure, maps to Idle.
     */
    override fun toViewState(uiState: UiState): UiModel {
        with(uiState as InternalData) {
            return when (val currentUserStatus = user) {
                is Resource.Loading -> ProfileAccountState.Loading.instance
                is Resource.Success -> ProfileAccountState.Loaded(currentUserStatus.data)
                else -> ProfileAccountState.Idle.instance
            }
        }
    }

    fun emitError(message: String) {
        uiState.value = UiEvent.ShowError(message)
    }

    fun emitLogoutEvent() {
        uiState.value = UiEvent.Logout
    }

    fun emitFinishEvent() {
        uiState.value = UiEvent.Finish
    }

    fun emitPhoneUpdateEvent() {
        uiState.value = UiEvent.NavigateToPhoneNumber
    }

    fun emitChangePasswordEvent() {
        // If the user has not loaded yet the username is null, so null is posted and the activity
        // ignores it.
        val username = (currentId as InternalData).user.data?.username
        uiState.value = username?.let { UiEvent.NavigateToChangePassword(username) }
    }

    fun emitDeleteAccountEvent() {
        val username = (currentId as InternalData).user.data?.username
        uiState.value = username?.let { UiEvent.ConfirmDeleteAccount(username) }
    }

    fun deleteAccount(confirmation: String) {
        // The match is exact and case-sensitive, so typing "Alice" for user "alice" shows the
        // error. With no loaded user the comparison is always false.
        if (confirmation == (currentId as InternalData).user.data?.username) {
            viewModelScope.launch { deleteMe() }
        } else {
            emitError("Username did not match")
        }
    }

    init {
        viewModelScope.launch() {
            getCurrentUser()
        }
    }

    sealed class UiEvent {
        class ShowError(val message: String) : UiEvent()
        class NavigateToChangePassword(val username: String) : UiEvent()
        class ConfirmDeleteAccount(val username: String) : UiEvent()
        object NavigateToPhoneNumber : UiEvent()
        object Logout : UiEvent()
        object Finish : UiEvent()
    }
}
