/*
 * Runs a countdown whose length comes from remote config. When the countdown completes, the user's
 * role is forced from the room manager's current answer, written into the view model and recorded
 * as a non-fatal exception. The run method suspends in collect until the countdown flow ends.
 */
package app.room.stage

import app.clock.Defaults
import config.AgoraFlags
import app.flow.countDownFlow
import app.flow.onCompletionInScope
import app.room.flows.RoomPlaybackState
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class TemporaryListenerTimer(
    private val model: StageViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        // The timeout is read once, before the countdown starts, and is taken as milliseconds.
        val interval = Duration.ofMillis(
            Defaults.timeoutFor(
                model.stageMapper.remoteConfigWrapper.remoteConfig,
                AgoraFlags.TEMPORARY_LISTENER_TIMEOUT_INTERVAL_MS.value
            ).get()
        )
        val countDownFlow = countDownFlow(interval, Duration.ofSeconds(1))
            .onCompletionInScope(scope) {
                // When the countdown runs out, the user's role is forced from the current room state.
                val forcedRole = when {
                    // Owner is checked before speaker (the host is on the stage too), so the host stays Host.
                    model.roomManager.isOwner() -> RoomPlaybackState.Host.INSTANCE
                    // A user who is neither owner nor speaker falls through to Listener.
                    model.roomManager.isSpeaker() -> RoomPlaybackState.Speaker.INSTANCE
                    else -> RoomPlaybackState.Listener.INSTANCE
                }
                model.logger.log("TemporaryListener Timeout Forced Role is: $forcedRole")
                // Only userRole changes. The rest of the internal data is copied unchanged.
                model.updateInternalData {
                    copy(userRole = forcedRole)
                }
                // The timeout is read again here, through model.remoteConfigWrapper rather than
                // stageMapper's wrapper, so the logged value comes from a second lookup.
                model.firebaseCrashlytics.recordException(
                    Exception(
                        "TemporaryListener Timeout: ${
                            Defaults.timeoutFor(
                                model.remoteConfigWrapper.remoteConfig,
                                AgoraFlags.TEMPORARY_LISTENER_TIMEOUT_INTERVAL_MS.value
                            ).get()
                        } millis"
                    )
                )
            }
        // Collecting with no action only drives the flow, so its ticks are discarded.
        countDownFlow.collect()
    }
}
