package app.media2

/**
 * The controls of the room notification besides opening the room: a listener can only leave; a
 * speaker can also switch the microphone, shown as it is now.
 */
sealed class RoomMuteState {
    class LeaveOnly : RoomMuteState()

    class MuteToggle(val isMicOpen: Boolean) : RoomMuteState()
}
