/*
 * I/O exception with a fixed message saying the service is unavailable in the user's location.
 */
package app.error;

import java.io.IOException;

public final class LocationUnavailableException extends IOException {
    public LocationUnavailableException() {
        super("Sorry. Spotify Live is not available in your location yet.");
    }
}
