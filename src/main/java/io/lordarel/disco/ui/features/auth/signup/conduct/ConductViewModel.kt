/*
 * Backs the code-of-conduct signup step: it records acceptance, fills the current-user cache and
 * turns a pending deeplink or a room id into a ViewCommand. Results reach the screen as one-shot
 * events on commands. acceptConduct sets the acceptance flag before it launches the next-step
 * coroutine, which is given this view model. The deeplink and room helpers suspend until they have
 * a command and fall back to NoOp.
 */
package io.lordarel.disco.ui.features.auth.signup.conduct

import androidx.lifecycle.SavedStateHandle
import app.chat.CurrentUserRepository
import app.chat.PreferenceStore
import app.chat.RoomRepository
import app.conduct.ConsumeDeeplinkCoroutine
import app.error.RoomNotFoundException
import app.share.Logger2 as Logger
import app.share.SingleLiveEvent
import io.lordarel.disco.data.models.domain.RoomDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ui.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import app.conduct.OnNextButtonCoroutine

class ConductViewModel(
    val sessionRepository: PreferenceStore,
    val currentUserRepository: CurrentUserRepository,
    private val roomRepository: RoomRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    sealed class ViewCommand {
        object NoOp : ViewCommand()
        object Dismiss : ViewCommand()
        data class NavigateToRoom(val roomId: String) : ViewCommand()
        data class SetProgress(val enabled: Boolean) : ViewCommand()
        data class SetEnabled(val loading: Boolean) : ViewCommand()
        data class NavigateToUser(val userId: String) : ViewCommand()
        data class NavigateToUpcomingRoom(val upcomingRoomId: String) : ViewCommand()
        data class ShowError(val message: String = "There was a problem proceeding, please try again.") : ViewCommand()
    }

    /**
     * One-shot channel that the screen observes for ViewCommand values.
     */
    @JvmField val commands = SingleLiveEvent<ViewCommand>()

    /**
     * Loads the current user into the local cache, so next can go on without waiting for it.
     */
    fun fetchCurrentUser() {
        viewModelScope.launch {
            // Errors are logged and swallowed. collect takes no action and only drives the flow,
            // so the repository can store the user.
            currentUserRepository.fetchMeFromBettyAndSpotifyPathfinder()
                .catch { Logger.log("failed to fetch current user: $it") }
                .collect()
        }
    }

    /**
     * Next: the acceptance of the code of conduct is stored, then the next screen is chosen.
     */
    fun acceptConduct() {
        // Set synchronously, before the coroutine starts, so the flag is already stored whatever
        // the next step reads.
        sessionRepository.hasAcceptedConduct = true
        viewModelScope.launch {
            OnNextButtonCoroutine(this@ConductViewModel).run()
        }
    }

    companion object {
        // Consumes the stored deeplink (clearing it) and resolves it into a view command
        suspend fun resolvePendingDeeplink(model: ConductViewModel): ViewCommand {
            // The deeplink is read here and cleared right after, so each stored deeplink is
            // resolved at most once.
            return if (model.sessionRepository.pendingDeeplink == null) ViewCommand.NoOp
            else {
                val pendingDeeplink = model.sessionRepository.pendingDeeplink!!
                model.sessionRepository.pendingDeeplink = null

                // Suspends the caller, without blocking its thread, until the deeplink is resolved.
                val result = ConsumeDeeplinkCoroutine(
                    pendingDeeplink,
                    model
                )()

                result
            }
        }
    }

    suspend fun getRoomViewCommand(roomId: String): ViewCommand {
        var result: ViewCommand = ViewCommand.NoOp
        // Runs on the IO dispatcher in its own scope rather than in viewModelScope; the join below
        // waits for it.
        val job = CoroutineScope(Dispatchers.IO).launch {
            // Any error ends the flow and leaves result unchanged. Only RoomNotFoundException is
            // logged and other errors are ignored, so in both cases the caller gets NoOp.
            roomRepository.getRoomByIdRemotely(roomId).catch { e ->
                            when (e) {
                                is RoomNotFoundException -> {
                                    Logger.log("failed to fetch room")
                                    result = ViewCommand.NoOp
                                }
                            }
                        }
                .collect {
                    // Upcoming rooms go to their own screen, while live, warm-up and ended rooms
                    // all go to the room screen. If several values arrive, the last one wins.
                    when (it) {
                        is RoomDomain.UpcomingRoom -> {
                            result = ViewCommand.NavigateToUpcomingRoom(roomId)
                        }

                        is RoomDomain.LiveRoom,
                        is RoomDomain.WarmUpRoom,
                        is RoomDomain.EndedRoom -> {
                            result = ViewCommand.NavigateToRoom(roomId)
                        }
                    }
                }
        }

        // Suspends until collection finishes, so result holds its final value when it is returned.
        job.join()
        return result
    }
}
