/*
 * I/O exception with a fixed message saying a room needs a premium account.
 */
package app.error;

import java.io.IOException;

public final class PremiumRequiredException extends IOException {
    public PremiumRequiredException() {
        super("To access this room, you must have a Spotify Premium account.");
    }
}
