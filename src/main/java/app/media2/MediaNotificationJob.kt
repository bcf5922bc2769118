/*
 * Keeps the service in the foreground with a room media notification whose mute toggle follows
 * roomManager.unmutedUserIds. Each emission rebuilds the notification and calls startForeground
 * again with id 1337, replacing the previous one, and the call suspends while collection runs.
 */
package app.media2

import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import io.lordarel.disco.services.media.RoomNotificationMediaService

internal suspend fun RoomNotificationMediaService.showMediaNotification(intent: Intent, token: android.support.v4.media.session.MediaSessionCompat.Token) {
    roomManager.unmutedUserIds.collect { unmutedIds ->
        val notification = mediaNotificationControls.buildNotification(
            roomId = intent.getStringExtra("ARG_ROOM_ID").orEmpty(),
            mediaSessionCompatToken = token,
            muteState = RoomMuteState.MuteToggle(isMicOpen = !unmutedIds.contains(sessionRepository.userId))
        )

        // From Android Q the foreground service type is passed, here media playback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                1337,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            )
        } else {
            startForeground(1337, notification)
        }
    }
}
