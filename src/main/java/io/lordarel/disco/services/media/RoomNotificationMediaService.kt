/*
 * Runs a started, unbound service that serves a live room's notification and media session. Mute
 * and unmute update the current user's mute state through the room manager. Leave-room opens the
 * main screen with a navigation action for that room. Show-media replaces the media session, fills
 * in title and subtitle, and shows a notification. Speakers get a notification through a shared
 * helper; listeners get a leave-only notification and the service goes to the foreground. Every
 * start command, even one with no intent, cancels and relaunches the room observer job, and
 * onDestroy tears both down.
 */
package io.lordarel.disco.services.media

import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.app.NotificationCompat
import app.chat.PreferenceStore
import app.chat.RealtimeRepository
import app.main.NavigationAction
import app.media2.MediaServiceBase
import app.media2.RoomMuteState
import app.media2.RoomNotificationBuilder
import app.media2.SessionReleaser
import app.media2.observeUserRoomBanMessage
import app.media2.showMediaNotification
import app.room.flows.RoomManager
import app.share.Logger2
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.main.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RoomNotificationMediaService : MediaServiceBase() {

    @Inject
    lateinit var playbackRepository: RealtimeRepository

    @Inject
    lateinit var sessionRepository: PreferenceStore

    @Inject
    lateinit var roomManager: RoomManager

    @Inject
    lateinit var logger: Logger2

    /**
     * Holds the single observer coroutine; it is replaced on each start command and cancelled in
     * onDestroy.
     */
    private var roomJob: Job? = null

    /**
     * Holds the current session; show-media swaps it and onDestroy releases it.
     */
    private var mediaSession: MediaSessionCompat? = null

    /**
     * Assigned only in the show-media branch, which is also the only place it is read, so other
     * actions never touch it before it is set.
     */
    lateinit var mediaNotificationControls: RoomNotificationBuilder

    /**
     * Cancels the observer before the session is released, then removes the foreground
     * notification together with the service's foreground state.
     */
    override fun onDestroy() {
        super.onDestroy()
        roomJob?.cancel()
        roomJob = null
        mediaSession?.let {
            it.release()
        }
        stopForeground(true)
    }

    /**
     * A null intent or action skips the dispatch entirely, but the observer job below is still
     * restarted.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.action?.let { action ->
            when (action) {
                "mute" -> {
                    // Both mute actions apply to the user id stored in the preference store, not
                    // to an id taken from the intent.
                    roomManager.updateMuteState(
                        userId = sessionRepository.userId,
                        mute = true
                    )
                }
                "unmute" -> {
                    roomManager.updateMuteState(
                        userId = sessionRepository.userId,
                        mute = false
                    )
                }
                "leave_room" -> {
                    // Without the extra, the navigation action is built with an empty room id.
                    val roomId = intent.getStringExtra("ARG_ROOM_ID").orEmpty()
                    val action = NavigationAction.RoomFlagAction(
                        roomId,
                        true
                    )
                    // A service is not an activity context, so the new-task flag is needed for
                    // startActivity to launch the activity.
                    val mainIntent = MainActivity.createIntentWithDestination(this, action)
                        .apply { this.flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                    startActivity(mainIntent)
                }
                "show_media" -> {
                    val context = applicationContext
                    // The builder is recreated on every show-media start.
                    this.mediaNotificationControls = RoomNotificationBuilder(context)
                    // re-init state
                    val oldMediaSession = this.mediaSession
                    // Hands the previous session to the releaser before the new one is created, so
                    // only one session is held at a time.
                    val cleanSession = SessionReleaser(this)
                    if (oldMediaSession != null) {
                        cleanSession(oldMediaSession)
                    }
                    val newSession = MediaSessionCompat(this, "RoomNotificationMediaService")
                    this.mediaSession = newSession
                    // Without the title extra, the title falls back to the live-now string
                    // resource; a missing subtitle becomes an empty string.
                    val metadata = MediaMetadataCompat.Builder()
                        .putString(
                            MediaMetadataCompat.METADATA_KEY_TITLE,
                            intent.getStringExtra("ARG_ROOM_TITLE") ?: getString(R.string.live_now)
                        )
                        .putString(
                            MediaMetadataCompat.METADATA_KEY_ARTIST,
                            intent.getStringExtra("ARG_ROOM_SUBTITLE").orEmpty()
                        )
                        .build()
                    newSession.setMetadata(metadata)
                    // Stop is the only playback action the session advertises.
                    this.mediaSession?.setPlaybackState(
                        PlaybackStateCompat.Builder()
                            .setActions(PlaybackStateCompat.ACTION_STOP)
                            .build()
                    )

                    this.mediaSession?.let { session ->
                        session.isActive = true
                    }

                    // Only the listener branch below uses this style, which ties the notification
                    // to the session token.
                    val mediaStyle = NotificationCompat.MediaStyle()
                        .setMediaSession(mediaSession?.sessionToken)

                    // Without the extra, the flag is false, so the start takes the listener path.
                    if (intent.getBooleanExtra("ARG_ROOM_IS_SPEAKER", false)) {
                        // we are on speaking stage
                        CoroutineScope(Dispatchers.Main).launch {
                            // On the speaker path this method does not call startForeground
                            // itself; the helper receives the whole intent and the new session's
                            // token.
                            this@RoomNotificationMediaService.showMediaNotification(
                                intent = intent,
                                token = newSession.sessionToken
                            )
                        }
                    } else {
                        // we are on listening stage
                        // this case does not support full controls
                        val roomId = intent.getStringExtra("ARG_ROOM_ID").orEmpty()
                        // LeaveOnly limits the listener notification to leaving the room.
                        val notification = mediaNotificationControls.buildNotification(
                            roomId = roomId,
                            mediaStyle = mediaStyle,
                            muteState = RoomMuteState.LeaveOnly()
                        )

                        // The three-argument overload with a foreground service type exists only
                        // from API 29 (Q); older versions use the two-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            startForeground(
                                NOTIFICATION_ID,
                                notification,
                                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                            )
                        } else {
                            startForeground(NOTIFICATION_ID, notification)
                        }
                    }
                }
                else -> logger.log("unknown action for intent: ${intent.action}")
            }
        }
        // restart the room observer job
        roomJob?.cancel()
        // Cancelling first ensures that repeated starts leave just one observer running, on the IO
        // dispatcher.
        roomJob = CoroutineScope(Dispatchers.IO).launch {
            this@RoomNotificationMediaService.observeUserRoomBanMessage(
            )
        }
        // Returns the base class's start mode.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Returning null means clients cannot bind, so the service only runs as a started service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        /**
         * Using one fixed id means repeated startForeground calls update the same notification
         * rather than adding new ones.
         */
        private const val NOTIFICATION_ID = 1337
    }
}
