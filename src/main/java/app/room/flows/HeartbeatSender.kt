/*
 * Builds room presence heartbeats and publishes them through the event sender. Each heartbeat
 * carries the room, user, device and client time. roomId must be set before sendHeartbeat is
 * called, or the heartbeat is dropped with a warning. connectionDroppedAt is shared between calls:
 * a CONNECTION_FAILED heartbeat sets it, and a JOIN clears it.
 */
package app.room.flows

import app.chat.CurrentUserRepository
import app.datasource.PreferencesHolder
import app.share.LinkProvider
import app.share.Logger2
import io.lordarel.disco.data.datasources.Preferences
import io.lordarel.disco.gabito.GabitoEventSender
import io.disco.events.LiveRoomBackendHeartbeat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import java.util.Date
import java.util.Locale

class HeartbeatSender(
    val eventSender: GabitoEventSender,
    val audioManager: AgoraAudioManager,
    val currentUserRepository: CurrentUserRepository,
    val sharedPrefsDataSource: PreferencesHolder,
    val dispatcherProvider: LinkProvider,
    val logger: Logger2
) {

    var roomId: String? = null
    var connectionDroppedAt: Double? = null
    private var scope = CoroutineScope(dispatcherProvider.getProvider() + SupervisorJob())

    enum class HeartbeatType(val rawString: String) {
        JOIN("JOIN"),
        LEAVE("LEAVE"),
        HERE("HERE"),
        CONNECTION_FAILED("LEAVE")
    }

    // Replaces the scope with a fresh one once it has been cancelled
    fun getScope(): CoroutineScope {
        if (scope.isActive) return scope
        scope = CoroutineScope(dispatcherProvider.getProvider() + SupervisorJob())
        return scope
    }

    fun sendHeartbeat(type: HeartbeatType, sequenceNumber: Int?) {
        // Copied to a local so the null check smart-casts, and the builder sees one stable value
        // even if the property changes meanwhile.
        val roomId = this.roomId
        if (roomId == null) {
            Logger2.Default.logger.warn("Called stopMonitoring before startMonitoring, not sending leave heartbeat")
            return
        }
        // Epoch milliseconds as a Double. The same value is used for clientTimestamp and, on
        // CONNECTION_FAILED, for connectionDroppedAt.
        val clientTimestamp = Date().time.toDouble()

        val heartbeatBuilder = LiveRoomBackendHeartbeat.newBuilder().apply {
            this.type = type.rawString
            this.roomId = roomId
            liveUserId = currentUserRepository.getUserId()
            deviceId = sharedPrefsDataSource[Preferences.DeviceId]
            this.clientTimestamp = clientTimestamp
            environment = "prod".uppercase(Locale.ROOT)
            // A null sequence number leaves the field unset on the builder.
            sequenceNumber?.let { this.sequenceNumber = it }
        }

        // The drop time is reported on every heartbeat until the next JOIN
        if (type == HeartbeatType.CONNECTION_FAILED) {
            connectionDroppedAt = clientTimestamp
        }
        connectionDroppedAt?.let { heartbeatBuilder.setConnectionDroppedAt(it) }
        if (type == HeartbeatType.JOIN) {
            connectionDroppedAt = null
        }

        val heartbeat = heartbeatBuilder.build()
        eventSender.publishHeartbeat(heartbeat)
    }
}
