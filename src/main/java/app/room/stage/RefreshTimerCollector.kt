/*
 * Runs a room-refresh countdown whose length comes from remote config, then reports a timeout and
 * resets part of the stage state. collect builds the countdown, attaches RefreshTimeoutHandler as
 * its completion action in the given scope and collects until the countdown ends. The handler then
 * records an exception to Crashlytics, updates internal data and sends a generic error notice.
 */
package app.room.stage

import config.AgoraFlags
import app.flow.countDownFlow
import app.flow.onCompletionInScope
import com.google.firebase.remoteconfig.ktx.get
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import java.time.Duration

class RefreshTimerCollector constructor(
    private val viewModel: StageViewModel,
) {
    suspend fun collect(scope: CoroutineScope) {
        val remoteConfigWrapper = viewModel.stageMapper.remoteConfigWrapper
        // The config value is read as milliseconds, so a value of 30000 gives a 30-second Duration
        // that is counted down in 1-second steps.
        val timerSeconds = Duration.ofMillis(
            remoteConfigWrapper.remoteConfig[AgoraFlags.ROOM_REFRESH_TIMEOUT_INTERVAL_MS.value].asLong()
        )

        countDownFlow(timerSeconds, Duration.ofSeconds(1))
            .onCompletionInScope(
                scope,
                RefreshTimeoutHandler(viewModel)
            ).collect()
    }

    private class RefreshTimeoutHandler(private val viewModel: StageViewModel) :
        suspend () -> Unit {
        override suspend fun invoke() {
            val timerSeconds = viewModel.remoteConfigWrapper.remoteConfig[
                AgoraFlags.ROOM_REFRESH_TIMEOUT_INTERVAL_MS.value
            ].asLong()

            // Report to Crashlytics
            Exception("Room Refresh Timeout: $timerSeconds millis")
                .apply { viewModel.firebaseCrashlytics.recordException(this) }

            // Only hasPinnedMessageTooltipBeenShown is reset, to false; every other state field is
            // copied unchanged.
            viewModel.updateInternalData(ResetInternalDataAction)
            viewModel.viewCommandChannel.send(
                StageEvent.Notice(viewModel.stringProvider.getString(R.string.error_message_generic))
            )
        }

        private object ResetInternalDataAction : (RoomStateData) -> RoomStateData {
            override fun invoke(state: RoomStateData): RoomStateData {
                return state.copy(
                    hasPinnedMessageTooltipBeenShown = false
                )
            }
        }
    }
}
