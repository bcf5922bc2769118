package io.lordarel.disco.ui.features.roadblock

import app.flow.openUrlInBrowser
import app.share.Logger2

/** Opens the road block's app link, where the update is had. */
fun RoadBlockActivity.launchUpdate() = openUrlInBrowser(roadBlock.appUrl)

/** Logs that the road block of [version] was shown. */
fun Logger2.eventRoadBlockShown(version: Int) {
    info("road_block_shown: $version")
}
