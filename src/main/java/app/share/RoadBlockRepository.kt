package app.share

import io.lordarel.disco.data.models.RoadBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Remote config key whose value is the road block as JSON (see RoadBlock.fromJSONObject); an empty
 * value means there is no road block.
 */
const val ROAD_BLOCK_CONFIG_KEY = "road_block"

/**
 * The stored road block, or null when none was stored; a failing read is returned as a failure.
 */
suspend fun RoadBlockManager.getRoadBlock(): Result<RoadBlock?> =
    runCatching { settings.findById("me") }

/**
 * Stores the road block that remote config currently holds. The values are the ones last
 * activated, so a fetch completing later is picked up on the next refresh.
 */
suspend fun RoadBlockManager.refreshRoadBlock() {
    val payload = repository.getString(ROAD_BLOCK_CONFIG_KEY)
    if (payload.isNotBlank()) {
        val roadBlock = RoadBlock.fromJSONObject(JSONObject(payload))
        withContext(Dispatchers.IO, RoadBlockCheckCoroutine(this, roadBlock, null) as suspend CoroutineScope.() -> Unit)
    }
}
