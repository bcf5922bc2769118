package app.media2

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import io.lordarel.disco.R
import io.lordarel.disco.constants.Constants
import io.lordarel.disco.services.media.RoomNotificationMediaService
import io.lordarel.disco.ui.features.main.MainActivity

/**
 * Builds the notification of the room the user is in, on the room media channel: tapping it opens
 * the app; its actions go back to RoomNotificationMediaService as intents with the service's
 * actions (mute, unmute, leave_room).
 */
class RoomNotificationBuilder(private val context: Context) {

    fun buildNotification(roomId: String, mediaSessionCompatToken: MediaSessionCompat.Token, muteState: RoomMuteState): Notification =
        buildNotification(roomId, MediaStyle().setMediaSession(mediaSessionCompatToken), muteState)

    fun buildNotification(roomId: String, mediaStyle: MediaStyle, muteState: RoomMuteState): Notification {
        val builder = NotificationCompat.Builder(context, Constants.NOTIFICATION_CHANNEL_ID_MEDIA)
            .setSmallIcon(R.drawable.ic_spotify_live_logo)
            .setContentIntent(
                PendingIntent.getActivity(context, 0, MainActivity.createIntent(context), PENDING_INTENT_FLAGS)
            )
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(true)
        if (muteState is RoomMuteState.MuteToggle) {
            // The action shows what a tap does: an open mic offers to mute, a closed one to unmute.
            if (muteState.isMicOpen) {
                builder.addAction(R.drawable.encore_icon_mic_24, context.getString(R.string.mute), serviceIntent(Constants.INTENT_ACTION_MUTE, roomId))
            } else {
                builder.addAction(R.drawable.encore_icon_mic_off_24, context.getString(R.string.unmute), serviceIntent(Constants.INTENT_ACTION_UNMUTE, roomId))
            }
        }
        builder.addAction(R.drawable.encore_icon_block_24, context.getString(R.string.leave_room), serviceIntent(Constants.INTENT_ACTION_LEAVE_ROOM, roomId))
        // The compact view shows every action added above.
        val actionCount = if (muteState is RoomMuteState.MuteToggle) 2 else 1
        mediaStyle.setShowActionsInCompactView(*IntArray(actionCount) { it })
        return builder.setStyle(mediaStyle).build()
    }

    private fun serviceIntent(action: String, roomId: String): PendingIntent {
        val intent = Intent(context, RoomNotificationMediaService::class.java)
            .setAction(action)
            .putExtra("ARG_ROOM_ID", roomId)
        // One request code per action, so the three pending intents do not replace one another.
        return PendingIntent.getService(context, action.hashCode(), intent, PENDING_INTENT_FLAGS)
    }

    private companion object {
        const val PENDING_INTENT_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
