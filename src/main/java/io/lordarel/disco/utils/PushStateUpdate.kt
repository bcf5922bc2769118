package io.lordarel.disco.utils

import android.content.Intent
import app.graphql.ContextRegistry
import app.share.RoadBlockManager
import app.share.getRoadBlock
import app.share.refreshRoadBlock
import io.lordarel.disco.ui.features.roadblock.RoadBlockActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Run when the app comes to the foreground: refreshes the stored road block from remote config (a malformed value
 * is dropped, the stored road block stays), then, when a road block is stored, puts the road block screen over the
 * app. The screen itself leaves at once when the block does not apply to this version or was acknowledged.
 */
suspend fun pushStateUpdate(roadBlockManager: RoadBlockManager) {
    runCatching { roadBlockManager.refreshRoadBlock() }
    if (roadBlockManager.getRoadBlock().getOrNull() != null) {
        val context = ContextRegistry.getInstance().getContext()
        withContext(Dispatchers.Main) {
            context.startActivity(
                Intent(context, RoadBlockActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
