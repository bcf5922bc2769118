/*
 * Runs the login screen: the view writes username and password here, and each action posts a
 * ViewCommand to commands for the view to act on. Login runs handleLogin in viewModelScope with
 * the values held at that moment. getRoomViewCommand suspends while it fetches a room and maps its
 * kind to a navigation command, falling back to ShowRoomError.
 */
package io.lordarel.disco.ui.features.auth.login

import androidx.lifecycle.SavedStateHandle
import ui.base.BaseViewModel
import app.share.Logger2
import app.share.SingleLiveEvent
import app.error.RoomNotFoundException
import io.lordarel.disco.data.models.domain.RoomDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import app.chat.AuthRepository
import app.chat.CurrentUserRepository
import app.chat.PreferenceStore
import app.chat.RoomRepository
import androidx.lifecycle.viewModelScope
import app.auth.login.handleLogin
import kotlinx.coroutines.launch

class LoginViewModel(
    val authRepository: AuthRepository,
    val sessionRepository: PreferenceStore,
    currentUserRepository: CurrentUserRepository,
    private val roomRepository: RoomRepository,
    private val logger: Logger2,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Written by each action below; getRoomViewCommand returns its command to the caller instead.
     */
    @JvmField val commands: SingleLiveEvent<ViewCommand> = SingleLiveEvent()

    /**
     * Read only when logUserIn runs, so later edits do not reach a login already started.
     */
    var username = ""
    var password = ""

    /**
     * Hides the keyboard and logs in with the username and password typed so far.
     */
    fun logUserIn() {
        // Set before launch, so the view receives NoOp ahead of any command handleLogin posts.
        commands.value = ViewCommand.NoOp
        viewModelScope.launch {
            handleLogin(this@LoginViewModel, username, password)
        }
    }

    fun showForgotPassword() {
        commands.value = ViewCommand.ShowTerms
    }

    /**
     * The forgot-password flow came back done: leaves the login screen.
     */
    fun finishLoadingAuth() {
        commands.value = ViewCommand.ShowLoading
    }

    /**
     * Each emitted room overwrites command, so the last emission wins; an empty flow or any
     * upstream exception leaves ShowRoomError. Example: one UpcomingRoom emitted for "r1" returns
     * NavigateToUpcomingRoom("r1").
     */
    suspend fun getRoomViewCommand(roomId: String): ViewCommand {
        // Stays on the error command unless the room could be loaded
        var command: ViewCommand = ViewCommand.ShowRoomError

        // Collection runs on Dispatchers.IO in its own scope; await suspends the caller until the
        // flow completes.
        CoroutineScope(Dispatchers.IO).async {
            roomRepository.getRoomByIdRemotely(roomId)
                .catch {
                    // Only RoomNotFoundException is logged, but the block rethrows nothing, so
                    // every other exception also ends collection quietly.
                    when (it) {
                        is RoomNotFoundException -> {
                            logger.log("failed to fetch room")
                            command = ViewCommand.ShowRoomError
                        }
                    }
                }
                .collect {
                    // Live, ended and warm-up rooms all open the room screen; only upcoming rooms
                    // get their own command.
                    command = when (it) {
                        is RoomDomain.LiveRoom -> ViewCommand.NavigateToRoom(roomId)
                        is RoomDomain.UpcomingRoom -> ViewCommand.NavigateToUpcomingRoom(roomId)
                        is RoomDomain.EndedRoom -> ViewCommand.NavigateToRoom(roomId)
                        is RoomDomain.WarmUpRoom -> ViewCommand.NavigateToRoom(roomId)
                    }
                }
        }.await()

        return command
    }

    sealed class ViewCommand {
        object NoOp : ViewCommand()
        object ShowLoading : ViewCommand()
        object ShowSignUp : ViewCommand()
        object ShowHome : ViewCommand()
        object ShowTerms : ViewCommand()
        object ShowWaitingRoom : ViewCommand()
        object ShowRoomError : ViewCommand()
        object Dismiss : ViewCommand()
        class OpenUserProfile(val userId: String) : ViewCommand()
        class NavigateToRoom(val roomId: String) : ViewCommand()
        object ShowPlayer : ViewCommand()
        class NavigateToUpcomingRoom(val upcomingRoomId: String) : ViewCommand()
        object Finish : ViewCommand()
        class ShowMessage(val value: String) : ViewCommand()
    }
}
