/*
 * Holds the splash routing that runs after Branch session setup finishes or times out. The
 * function first waits for readySignal within a timeout taken from remote config. Either way it
 * then launches the same routing in viewModelScope. Without a stored auth token it emits Loading.
 * Otherwise it combines the user fetch with the Ably connection flow, tags the user id in the
 * push, feedback, Branch and crash SDKs, and picks a RoomViewCommand from verification, profile,
 * conduct and pending-deeplink state. Errors from the combined flow become the offline banner or a
 * Cancelled or Loading command, and a consumed deeplink is cleared before it is resolved.
 */
package splash

import androidx.lifecycle.viewModelScope
import app.clock.Defaults
import app.error.LocationUnavailableException
import app.error.NoInternetException
import com.buglife.sdk.Buglife
import com.onesignal.OneSignal
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporting
import config.AgoraFlags
import io.branch.referral.Branch
import io.lordarel.disco.deeplinks.Deeplink
import io.lordarel.disco.ui.features.splash.SplashViewModel
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

private suspend fun SplashViewModel.initializeBranchCoroutine() {
    logger.debug("SPLASH:BRANCH: awaiting for onInitFinished")

    try {
        // The timeout is resolved from the remote config, with the flag's value passed as the
        // second argument, and get() unwraps the result into the milliseconds that withTimeout
        // needs.
        val branchCallbackTimeout = Defaults.timeoutFor(
            remoteConfigWrapper.config,
            AgoraFlags.BRANCH_INIT_CALLBACK_TIMEOUT_INTERVAL_MS.value

        ).get()
        // Only the wait on readySignal.first() can run past the timeout. The routing is launched
        // in viewModelScope, not as a child of this block, so it is not cancelled by the timeout,
        // and this function returns as soon as the launch is made.
        withTimeout(branchCallbackTimeout) {
            readySignal.first()

            logger.debug("SPLASH:BRANCH: onInitFinished returned successfully")

            viewModelScope.launch {
                // The offline banner is hidden before any network work, so a banner left over from
                // an earlier attempt is cleared even when the token check below skips the fetch.
                events.postValue(SplashViewModel.OfflineState.OfflineHidden)

                // An empty token means there is no session, so the user fetch and socket setup are
                // skipped and the Loading command is sent straight away.
                if (sessionRepository.authenticationToken.isEmpty()) {
                    roomViewCommands.value = navigationEventFor(SplashViewModel.RoomViewCommand.Loading)
                } else {
                    // combine emits only after both flows have emitted at least once, then again
                    // whenever either emits, so the identity and routing code below can run more
                    // than once for one launch.
                    combine(
                        currentUserRepository.fetchMeFromBettyAndSpotifyPathfinder(),
                        ablySocketManager.setupAblyFlow()
                    ) { userData, connectionState ->
                        logger.debug("SPLASH:ABLY:USER: combine returned (Me, ConnectionState) \nMe: $userData \nConnectionState: $connectionState")
                        userData
                    }.catch { throwable ->
                        logger.error("SPLASH:ABLY:USER: combine error $throwable")

                        // After catch handles an error the flow completes, so collect sends no
                        // further command. The user sees only the banner or the Cancelled or
                        // Loading command chosen here.
                        when (throwable) {
                            is NoInternetException ->
                                events.postValue(SplashViewModel.OfflineState.OfflineVisible)
                            is LocationUnavailableException ->
                                roomViewCommands.postValue(navigationEventFor(SplashViewModel.RoomViewCommand.Cancelled))
                            else ->
                                roomViewCommands.postValue(navigationEventFor(SplashViewModel.RoomViewCommand.Loading))
                        }
                    }.collect { userData ->
                        val username = userData.username
                        val id = userData.id
                        // Each SDK gets the user's identity before any routing decision, so events
                        // sent from the next screen are already tagged with this user.
                        OneSignal.disablePush(false)

                        Buglife.setUserIdentifier(username)
                        Branch.getInstance().setIdentity(id)
                        OneSignal.setExternalUserId(id, null, null)
                        CrashReporting.getInstance().setUserId(id)

                        // The checks run in a fixed order: verification, then complete profile,
                        // then accepted conduct, then the deeplink. A user who fails more than one
                        // check is routed by the first one that fails.
                        val roomViewCommand =
                            when {
                                authenticationRepository.needsVerification() -> SplashViewModel.RoomViewCommand.Unavailable
                                !sessionRepository.hasFilledCompleteProfile -> SplashViewModel.RoomViewCommand.Expired
                                !sessionRepository.hasAcceptedConduct -> SplashViewModel.RoomViewCommand.Ended
                                sessionRepository.pendingDeeplink == null -> {
                                    logger.debug("SPLASH:DEEPLINK: There's no deeplink, going to MainActivity")
                                    SplashViewModel.RoomViewCommand.Idle
                                }
                                else -> {
                                    logger.debug("SPLASH:DEEPLINK: There's a pending deeplink sessionRepository.pendingDeeplink = ${sessionRepository.pendingDeeplink!!::class.java.simpleName} ")

                                    var command: SplashViewModel.RoomViewCommand? = null

                                    // The deeplink is cleared before it is resolved, so it is
                                    // acted on at most once. A later emission of the combined flow
                                    // finds it null and routes to Idle.
                                    sessionRepository.pendingDeeplink?.let {
                                        // Erase deeplink
                                        sessionRepository.pendingDeeplink = null

                                        // getRoomViewCommand suspends the collector until it
                                        // returns; the other branches return at
                                        // once.
                                        command = run {
                                            when (it) {
                                                is Deeplink.Room -> getRoomViewCommand(it.roomId)
                                                is Deeplink.Profile -> SplashViewModel.RoomViewCommand.UserProfile(it.userId)
                                                is Deeplink.User -> SplashViewModel.RoomViewCommand.UserProfile(it.userId)
                                                is Deeplink.Settings -> SplashViewModel.RoomViewCommand.Dismissed
                                                is Deeplink.Home -> SplashViewModel.RoomViewCommand.Idle
                                                else -> SplashViewModel.RoomViewCommand.Idle
                                            }
                                        }
                                    }

                                    command
                                }
                            }

                        // The chosen command is wrapped by navigationEventFor and set directly on
                        // roomViewCommands, while the error paths above use postValue.
                        roomViewCommands.value = navigationEventFor(roomViewCommand)
                    }
                }
            }
        }
    } catch (e: TimeoutCancellationException) {
        // A timeout is logged and also reported to crash reporting as a handled exception. Startup
        // still continues without the ready signal.
        logger.error("SPLASH:BRANCH: onInitFinished timed out", e)
        CrashReporting.getInstance().recordException(e)
        // This is the same routing as the normal path, launched in viewModelScope, so this catch
        // block returns right away and does not wait for the user fetch.
        viewModelScope.launch {
            events.postValue(SplashViewModel.OfflineState.OfflineHidden)

            if (sessionRepository.authenticationToken.isEmpty()) {
                roomViewCommands.value = navigationEventFor(SplashViewModel.RoomViewCommand.Loading)
            } else {
                combine(
                    currentUserRepository.fetchMeFromBettyAndSpotifyPathfinder(),
                    ablySocketManager.setupAblyFlow()
                ) { userData, connectionState ->
                    logger.debug("SPLASH:ABLY:USER: combine returned (Me, ConnectionState) \nMe: $userData \nConnectionState: $connectionState")
                    userData
                }.catch { throwable ->
                    logger.error("SPLASH:ABLY:USER: combine error $throwable")

                    when (throwable) {
                        is NoInternetException ->
                            events.postValue(SplashViewModel.OfflineState.OfflineVisible)
                        is LocationUnavailableException ->
                            roomViewCommands.postValue(navigationEventFor(SplashViewModel.RoomViewCommand.Cancelled))
                        else ->
                            roomViewCommands.postValue(navigationEventFor(SplashViewModel.RoomViewCommand.Loading))
                    }
                }.collect { userData ->
                    val username = userData.username
                    val id = userData.id
                    OneSignal.disablePush(false)

                    Buglife.setUserIdentifier(username)
                    Branch.getInstance().setIdentity(id)
                    OneSignal.setExternalUserId(id, null, null)
                    CrashReporting.getInstance().setUserId(id)

                    val roomViewCommand =
                        when {
                            // The order of checks matches the normal path, so a timed-out Branch
                            // setup changes only the logging and the crash report, not which
                            // screen a user reaches.
                            authenticationRepository.needsVerification() -> SplashViewModel.RoomViewCommand.Unavailable
                            !sessionRepository.hasFilledCompleteProfile -> SplashViewModel.RoomViewCommand.Expired
                            !sessionRepository.hasAcceptedConduct -> SplashViewModel.RoomViewCommand.Ended
                            sessionRepository.pendingDeeplink == null -> {
                                logger.debug("SPLASH:DEEPLINK: There's no deeplink, going to MainActivity")
                                SplashViewModel.RoomViewCommand.Idle
                            }
                            else -> {
                                logger.debug("SPLASH:DEEPLINK: There's a pending deeplink sessionRepository.pendingDeeplink = ${sessionRepository.pendingDeeplink!!::class.java.simpleName} ")

                                var command: SplashViewModel.RoomViewCommand? = null

                                sessionRepository.pendingDeeplink?.let {
                                    // Erase deeplink
                                    sessionRepository.pendingDeeplink = null

                                    // A Room deeplink suspends this collector while
                                    // getRoomViewCommand works out its command, and every other
                                    // deeplink type maps straight to a command.
                                    command = run {
                                        when (it) {
                                            is Deeplink.Room -> getRoomViewCommand(it.roomId)
                                            is Deeplink.Profile -> SplashViewModel.RoomViewCommand.UserProfile(it.userId)
                                            is Deeplink.User -> SplashViewModel.RoomViewCommand.UserProfile(it.userId)
                                            is Deeplink.Settings -> SplashViewModel.RoomViewCommand.Dismissed
                                            is Deeplink.Home -> SplashViewModel.RoomViewCommand.Idle
                                            else -> SplashViewModel.RoomViewCommand.Idle
                                        }
                                    }
                                }

                                command
                            }
                        }

                    // Every emission of the combined flow sets roomViewCommands again, so a later
                    // emission can send a new navigation command after the first one.
                    roomViewCommands.value = navigationEventFor(roomViewCommand)
                }
            }
        }
    }
}

/**
 * Waits for the Branch session callback (or its timeout), then routes the user as the session and
 * any pending deeplink say.
 */
suspend fun initializeBranch(viewModel: SplashViewModel) = viewModel.initializeBranchCoroutine()
