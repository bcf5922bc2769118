/*
 * Advances the track position while a track plays: each change of the playing track cancels the
 * previous ticker, and a non-null track starts a new one.
 */
package app.room.flows

import java.time.Duration
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import app.flow.tickerFlow
import app.flow.updateState

/**
 * While a track is playing, advances the current track position by [duration] on every tick
 */
class TrackTimerCoroutine(
    private val trackManager: TrackManager,
    private val duration: Duration,
) {

    suspend fun run() {
        trackManager.playingTrack
            .flatMapLatest {
                // A null track maps to a single Unit, so no ticks run and the position holds.
                if (it == null) {
                    flowOf(Unit)
                } else {
                    tickerFlow(duration)
                        .onEach {
                            // With a one-second duration each tick adds 1000 ms, so 4000 becomes
                            // 5000.
                            trackManager.trackState.updateState {
                                it.copy(
                                    currentPosition = it.currentPosition + duration.toMillis().toInt()
                                )
                            }
                        }
                }
            }
            .collect()
    }
}
