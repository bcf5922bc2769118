/*
 * Treats each playback connection event as a room ban, suspending while it collects.
 */
package app.media2

import io.lordarel.disco.services.media.RoomNotificationMediaService

internal suspend fun RoomNotificationMediaService.observeUserRoomBanMessage() {
    playbackRepository.connectionEventsFlow.collect {
        roomManager.onRoomBanned()
    }
}
