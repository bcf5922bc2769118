/*
 * Checked exception with a fixed message demanding a valid token for room access.
 */
package app.error;

public final class SpotifyTokenInvalidException extends Exception {
    public SpotifyTokenInvalidException() {
        super("To access this room, you must provide a valid Spotify token.");
    }
}
