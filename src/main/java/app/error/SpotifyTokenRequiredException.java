/*
 * Checked exception with a fixed message demanding a token for room access.
 */
package app.error;

public final class SpotifyTokenRequiredException extends Exception {
    public SpotifyTokenRequiredException() {
        super("To access this room, you must provide a Spotify token.");
    }
}
