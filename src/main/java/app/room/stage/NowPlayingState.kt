/*
 * Closed set of states for the now-playing area; the nested music sealed class separates an empty
 * music state from one carrying track details, so a when over it can be exhaustive.
 */
package app.room.stage

internal sealed class NowPlayingState {
    object NowPlayingEmpty : NowPlayingState()
    object NowPlayingIdle : NowPlayingState()
    sealed class NowPlayingMusicState : NowPlayingState() {
        object MusicStateEmpty : NowPlayingMusicState()
        /**
         * Progress and duration are Int milliseconds, and only the image URL may be null.
         */
        data class WithMusic(
            val trackImageUrl: String?,
            val songTitle: String,
            val artistNames: String,
            val isPlaying: Boolean,
            val trackProgressMillis: Int,
            val trackDurationMillis: Int,
            val shouldShowControls: Boolean,
            val shouldAllowPlaylistNavigation: Boolean
        ) : NowPlayingMusicState()
    }

    object NowPlayingHidden : NowPlayingState()
}
