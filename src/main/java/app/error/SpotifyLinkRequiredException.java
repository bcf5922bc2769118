/*
 * Checked exception with a fixed message asking the user to link accounts in settings.
 */
package app.error;

public final class SpotifyLinkRequiredException extends Exception {
    public SpotifyLinkRequiredException() {
        super("To access this room, you must link your Spotify Live account to your Spotify account. You can do this in settings.");
    }
}
