/*
 * I/O exception whose fixed message contains a line break; it also keeps that text in its own
 * field, and getMessage returns that field.
 */
package app.error;

import java.io.IOException;

public final class SpotifyAccountConnectedException extends IOException {

    public final String message;

    public SpotifyAccountConnectedException() {
        super("There is a Spotify account connected to this Live account. Please login using \n\"Continue with Spotify\"");
        this.message = "There is a Spotify account connected to this Live account. Please login using \n\"Continue with Spotify\"";
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
