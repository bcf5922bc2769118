package app.media2

import android.support.v4.media.session.MediaSessionCompat
import io.lordarel.disco.services.media.RoomNotificationMediaService

/**
 * Releases a media session of the service that a new one replaces, so its controls disappear.
 */
class SessionReleaser(private val service: RoomNotificationMediaService) {
    operator fun invoke(session: MediaSessionCompat) {
        session.isActive = false
        session.release()
    }
}
