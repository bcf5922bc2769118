/*
 * Defines the closed set of events the stage screen can receive, from room lifecycle and user
 * changes to errors and navigation requests. Payload-free events are singleton objects, and the
 * others are plain classes holding their data. The class is sealed, so a when over StageEvent can
 * be exhaustive.
 */
package app.room.stage

import app.room.model.StageUser
import app.ui.widgets.LockerRoomBanner
import io.lordarel.disco.network.socket.receive.ChatClientErrorMessage

/**
 * Subclasses are not data classes, so two events with equal fields are still unequal and have no
 * generated toString.
 */
sealed class StageEvent {
    /**
     * isLive and listenerCount are passed in by the sender and are not checked here.
     */
    class RoomOpened(val roomId: String, val isRecording: Boolean, val isLive: Boolean, val listenerCount: Int) : StageEvent()
    /**
     * Sent by GoLiveButtonJob.sendRoomJoined with the view model's roomId.
     */
    class RoomJoined(val roomId: String) : StageEvent()
    class RoomSelected(val roomId: String, val roomTitle: String) : StageEvent()
    class RoomDetailsShown(val roomId: String, val roomTitle: String, val roomSubtitle: String, val isRecording: Boolean) : StageEvent()

    class InviteReceived(
        val inviterUserId: String,
        val inviterName: String?,
        val inviterPhotoUrl: String?
    ) : StageEvent()

    class InfoShown(val message: String) : StageEvent()
    /**
     * Carries a banner builder, not a built banner, so the receiver finishes building it.
     */
    class RoleChanged(val role: LockerRoomBanner.Builder) : StageEvent()
    /**
     * Notices are dismissible unless the sender passes false.
     */
    class Notice(val title: String, val dismissible: Boolean = true) : StageEvent()
    object Loading : StageEvent()
    object Idle : StageEvent()
    object Leaving : StageEvent()

    class Failed(val reason: String) : StageEvent()
    class Reported(val reason: String) : StageEvent()
    object Refreshed : StageEvent()
    object Muted : StageEvent()
    object Unmuted : StageEvent()
    class Kicked(val userId: String) : StageEvent()
    object Ended : StageEvent()
    class RoomClosed(val message: String) : StageEvent()

    class ErrorShown(val message: String) : StageEvent()
    object Started : StageEvent()
    object Stopped : StageEvent()
    object Resumed : StageEvent()
    object Paused : StageEvent()
    object Connected : StageEvent()
    object Disconnected : StageEvent()
    object Hidden : StageEvent()
    object Dismissed : StageEvent()
    object Closed : StageEvent()
    class UserJoined(val stageUser: StageUser) : StageEvent()
    class UserRemoved(val userId: String) : StageEvent()
    class UserUpdated(
        val stageUser: StageUser,
        val isSpeaker: Boolean,
        val isMuted: Boolean,
    ) : StageEvent()

    class SpeakingChanged(
        val isSpeaking: Boolean
    ) : StageEvent()

    class UserSelected(
        val userId: String
    ) : StageEvent()

    class Warning(
        val message: String
    ) : StageEvent()

    /**
     * elapsedMillis is tied to one roomId, so a receiver can ignore ticks for another room.
     */
    class TimerTicked(
        val roomId: String,
        val elapsedMillis: Long
    ) : StageEvent()

    /**
     * Wraps the socket error message as received, without converting it to text.
     */
    class ChatError(val errorMessage: ChatClientErrorMessage) : StageEvent()

    /** A notice for the host, such as the room having been moved to another orbit. */
    class Muted2(val message: String) : StageEvent()

    /** An invite to speak from [stageUser]. */
    class StageUserAdded(val stageUser: StageUser) : StageEvent()

    /**
     * Carries only the id, so a receiver must look the user up itself.
     */
    class UserClicked(val userId: String) : StageEvent()

    /** [stageUser] asks the host to speak. */
    class SpeakRequestReceived(val stageUser: StageUser) : StageEvent()

    object InviteFollowers : StageEvent()
    object ShowAllListeners : StageEvent()
    object ShowMusicQueue : StageEvent()
}
