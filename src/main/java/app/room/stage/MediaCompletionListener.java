/*
 * Shared completion callback that releases each MediaPlayer once playback ends, so a player given
 * this listener frees its resources without further cleanup.
 */
package app.room.stage;

import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final MediaCompletionListener instance = new MediaCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer player) {
        StageFragment.Companion companion = StageFragment.Companion;
        player.release();
    }
}
