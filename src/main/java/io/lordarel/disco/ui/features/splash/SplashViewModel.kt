/*
 * Handles the Branch SDK init callback and turns the referring parameters into a pending deeplink
 * on the preference store. It then emits on readySignal whether init succeeded or failed. The
 * pending deeplink is written before that emit is launched, so a collector woken by readySignal
 * already sees it. getRoomViewCommand fetches a room remotely and maps its kind to a
 * RoomViewCommand, switching rooms for live and warm-up rooms. navigationEventFor then maps that
 * command to the NavigationEvent the screen observes.
 */
package io.lordarel.disco.ui.features.splash

import androidx.lifecycle.MutableLiveData
import app.chat.AuthRepository
import app.chat.CurrentUserRepository
import app.chat.PreferenceStore
import app.chat.RoomRepository
import app.error.RoomNotFoundException
import app.room.flows.RoomManager
import app.share.Logger2 as Logger
import app.share.SingleLiveEvent
import config.RemoteConfigWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import io.branch.referral.Branch
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.deeplinks.Deeplink
import io.lordarel.disco.network.socket.AblySocketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject
import io.branch.referral.BranchError as ReferralError
import ui.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import splash.initializeBranch

class SplashViewModel(
    val authenticationRepository: AuthRepository,
    val currentUserRepository: CurrentUserRepository,
    val sessionRepository: PreferenceStore,
    val roomRepository: RoomRepository,
    val ablySocketManager: AblySocketManager,
    val roomManager: RoomManager,
    val remoteConfigWrapper: RemoteConfigWrapper,
    @JvmField val logger: Logger,
) : BaseViewModel(), Branch.BranchReferralInitListener {

    /**
     * Two states the splash layout can show for connectivity, posted through events.
     */
    sealed class OfflineState {
        object OfflineHidden : OfflineState()
        object OfflineVisible : OfflineState()
    }

    /**
     * Outcomes of resolving a start-up target; the id-carrying cases keep the id for the
     * navigation event built from them.
     */
    sealed class RoomViewCommand {
        class RoomLive(val roomId: String): RoomViewCommand()
        class Upcoming(val upcomingRoomId: String): RoomViewCommand()
        class UserProfile(val userId: String): RoomViewCommand()
        object Idle: RoomViewCommand()
        object Expired: RoomViewCommand()
        object Loading: RoomViewCommand()
        object Ended: RoomViewCommand()
        object Cancelled: RoomViewCommand()
        object Dismissed: RoomViewCommand()
        object Unavailable: RoomViewCommand()
    }

    /**
     * The screen the splash hands over to.
     */
    sealed class NavigationEvent {
        object ValuePropNavigation : NavigationEvent()
        object NewNumberNavigation : NavigationEvent()
        object CompleteProfileNavigation : NavigationEvent()
        object ConductNavigation : NavigationEvent()
        object MainNavigation : NavigationEvent()
        object ProfileSettingsNavigation : NavigationEvent()
        class UserDetailsNavigation(val userId: String) : NavigationEvent()
        class ExternalLinkNavigation(val roomId: String) : NavigationEvent()
        object JalteviaNavigation : NavigationEvent()
        class UpcomingRoomNavigation(val upcomingRoomId: String) : NavigationEvent()
    }

    /**
     * Observable offline state for the splash layout.
     */
    val events = MutableLiveData<OfflineState>()
    /**
     * Navigation events, delivered through SingleLiveEvent.
     */
    val roomViewCommands = SingleLiveEvent<NavigationEvent>()
    /**
     * Carries no replay, so only collectors already subscribed when onInitFinished emits receive
     * the true value.
     */
    val readySignal = MutableSharedFlow<Boolean>()

    /**
     * Runs on both success and error, and every path ends by emitting on readySignal. Only a
     * successful init with a clicked link rewrites pendingDeeplink; otherwise the stored value is
     * left as it was.
     */
    override fun onInitFinished(referringParams: JSONObject?, error: ReferralError?) {
        var signature: String?

        if (error == null) {
            // Null when referringParams is null, so the check below needs both a non-null object
            // and a true flag.
            val clickedBranchLink = referringParams?.getBoolean("+clicked_branch_link")
            logger.info("SPLASH:BRANCH:DEEPLINK: onInitFinished(): clickedBranchLink: $clickedBranchLink")
            if (referringParams != null && clickedBranchLink == true) {
                logger.info("SPLASH:BRANCH:DEEPLINK: SDK referringParams received: ${referringParams.toString()}")
                // Keys are tried in order and the canonical identifier wins. For example,
                // {"room":"abc"} gives "room/abc", while a canonical id plus "room" uses the
                // canonical id alone.
                signature = when {
                    referringParams.has("\$canonical_identifier") -> {
                        referringParams.getString("\$canonical_identifier")
                    }
                    referringParams.has("room") -> {
                        "room/" + referringParams.getString("room")
                    }
                    referringParams.has("user") -> {
                        "user/" + referringParams.getString("user")
                    }
                    referringParams.has("profile") -> {
                        "profile/" + referringParams.getString("profile")
                    }
                    else -> {
                        "no signature"
                    }
                }
                logger.info("SPLASH:BRANCH:DEEPLINK: signature: $signature")
                // Gives signature a non-null type for the prefix checks below.
                signature = signature ?: ""
                // The signature prefix selects the destination, the part after "/" is the id
                sessionRepository.pendingDeeplink = when {
                    // Prefixes are plain startsWith checks. "settings" and "schedule" can only
                    // arrive through the canonical identifier, because the other keys always
                    // produce room/, user/ or profile/.
                    signature.startsWith("settings") -> {
                        Deeplink.Settings
                    }
                    signature.startsWith("user") -> {
                        // For "user/42" the id is "42". Kotlin's substringAfter returns the whole
                        // string when "/" is absent, so a bare "user" gives the id "user".
                        val id = signature.substringAfter("/")
                        Deeplink.User(id)
                    }
                    signature.startsWith("profile") -> {
                        val id = signature.substringAfter("/")
                        Deeplink.Profile(id)
                    }
                    signature.startsWith("room") -> {
                        val id = signature.substringAfter("/")
                        Deeplink.Room(id)
                    }
                    signature.startsWith("schedule") -> {
                        Deeplink.Schedule
                    }
                    else -> {
                        // Unknown prefixes, including "no signature", fall back to the home
                        // deeplink.
                        Deeplink.Home
                    }
                }
            }
        } else {
            // An SDK error is logged and sent to Crashlytics as a new Exception built from the
            // message only.
            logger.error("SPLASH:BRANCH:DEEPLINK: SDK error ${error.message}")
            CrashReporter.getInstance().recordException(Exception(error.message))
        }
        // Launched on a fresh IO scope, not viewModelScope, so the emit is not cancelled when the
        // view model is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            readySignal.emit(true)
        }
    }

    /**
     * Runs the start-up sequence again; the offline layout hides as it starts.
     */
    fun onTryAgainClicked() {
        viewModelScope.launch {
            // Passes this view model as the Branch init listener.
            initializeBranch(this@SplashViewModel)
        }
    }

    /**
     * The screen for a start-up command: the checks in order are phone verification (Unavailable),
     * complete profile (Expired), code of conduct (Ended), then home or the deeplinked destination.
     */
    fun navigationEventFor(command: RoomViewCommand?): NavigationEvent? = when (command) {
        is RoomViewCommand.RoomLive -> NavigationEvent.ExternalLinkNavigation(command.roomId)
        is RoomViewCommand.Upcoming -> NavigationEvent.UpcomingRoomNavigation(command.upcomingRoomId)
        is RoomViewCommand.UserProfile -> NavigationEvent.UserDetailsNavigation(command.userId)
        // Each command maps to exactly one event, and null maps to null.
        RoomViewCommand.Idle -> NavigationEvent.MainNavigation
        RoomViewCommand.Loading -> NavigationEvent.ValuePropNavigation
        RoomViewCommand.Unavailable -> NavigationEvent.NewNumberNavigation
        RoomViewCommand.Expired -> NavigationEvent.CompleteProfileNavigation
        RoomViewCommand.Ended -> NavigationEvent.ConductNavigation
        RoomViewCommand.Cancelled -> NavigationEvent.JalteviaNavigation
        RoomViewCommand.Dismissed -> NavigationEvent.ProfileSettingsNavigation
        null -> null
    }

    /**
     * Suspends until the fetch finishes on IO. The result starts as Idle and takes the value
     * mapped from the last emitted room.
     */
    suspend fun getRoomViewCommand(roomId: String): RoomViewCommand {
        var result: RoomViewCommand = RoomViewCommand.Idle
        CoroutineScope(Dispatchers.IO).async {
            roomRepository
                .getRoomByIdRemotely(roomId)
                .catch {
                    when (it) {
                        is RoomNotFoundException -> {
                            logger.info("SPLASH:DEEPLINK:ROOM: failed to fetch room")
                            result = RoomViewCommand.Idle
                        }
                    }
                }
                .collect {
                    result = when (it) {
                        is RoomDomain.LiveRoom -> {
                            // A live room switches the room manager to this id before the command
                            // is returned.
                            roomManager.switchRoom(roomId, DeeplinkLeaveRoomFirst(this@SplashViewModel))
                            RoomViewCommand.RoomLive(roomId)
                        }

                        is RoomDomain.WarmUpRoom -> {
                            // Warm-up rooms also switch rooms, with a different handler, and
                            // produce the same RoomLive command.
                            roomManager.switchRoom(roomId, DeeplinkLeaveRoomSecond(this@SplashViewModel))
                            RoomViewCommand.RoomLive(roomId)
                        }

                        is RoomDomain.UpcomingRoom -> {
                            RoomViewCommand.Upcoming(roomId)
                        }

                        is RoomDomain.EndedRoom -> {
                            // Ended rooms map to RoomLive without switching rooms.
                            RoomViewCommand.RoomLive(roomId)
                        }
                    }
                }
        }.await()
        // Read after await, so every collected value has been written by then.
        return result
    }
}
