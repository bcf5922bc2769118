/*
 * Chooses a source for the total user count and writes each value it emits into the view model's
 * internal state as a TotalUserCountUpdate.
 */
package app.room.stage

import config.AgoraFlags
import app.room.flows.TotalUserCountCombiner
import com.google.firebase.remoteconfig.ktx.get
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class UserCountCollector constructor(
    private val viewModel: StageViewModel
) : FlowCollector<Int> {

    suspend fun collect() = with(viewModel.roomManager) {
        // The source is chosen once, from totalUserCount's current value. With a limit of 50 and
        // 80 users, totalUserCount itself is collected; at 50 or fewer, the four room flows are
        // combined instead.
        val lisnersCount = when {
            totalUserCount.value > remoteConfigWrapper.remoteConfig[AgoraFlags.MAX_LISTENER_AVATARS_SHOWN_ON_STAGE.value].asLong().toInt() ->
                totalUserCount
            else -> combine(
                speakers,
                listeners,
                pendingRequestCount,
                audienceCount,
                TotalUserCountCombiner(null) as suspend (List<*>, List<*>, Int, Int) -> Int
            )
        }

        lisnersCount.collect(this@UserCountCollector)
    }

    override suspend fun emit(value: Int) {
        viewModel.updateInternalData(TotalUserCountUpdate(value))
    }
}
