package io.lordarel.disco.utils

import app.share.RoadBlockManager
import app.share.refreshRoadBlock

/**
 * Run when the app comes to the foreground: refreshes the stored road block from remote config, so
 * the road block screen shows the current one. A malformed value is dropped, the stored road block
 * stays.
 */
suspend fun pushStateUpdate(roadBlockManager: RoadBlockManager) {
    runCatching { roadBlockManager.refreshRoadBlock() }
}
