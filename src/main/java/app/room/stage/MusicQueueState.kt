package app.room.stage

/**
 * The music player on a live stage. Empty hides the player; the other states each show one of its
 * layouts. Times are milliseconds.
 */
sealed class MusicQueueState {
    object MusicQueueEmpty : MusicQueueState()
    object MusicQueueLoading : MusicQueueState()
    object MusicQueueError : MusicQueueState()

    sealed class MusicQueueActive : MusicQueueState() {
        /** Music is on in the room but nothing is queued. */
        object MusicQueueNoMusic : MusicQueueActive()

        /** [activeMode] shows the playback controls, which only the host has. */
        data class MusicQueueWithMusic(
            val shouldShowCardTop: Boolean,
            val artworkUrl: String?,
            val trackName: String,
            val albumName: String,
            val totalTrackProgressMs: Int,
            val trackProgressMs: Int,
            val activeMode: Boolean,
            val isPlaying: Boolean,
        ) : MusicQueueActive()
    }
}
