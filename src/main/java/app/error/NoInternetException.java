/*
 * I/O exception with a fixed message reporting no internet connection.
 */
package app.error;

import java.io.IOException;

public final class NoInternetException extends IOException {
    public NoInternetException() {
        super("You are not connected to the internet");
    }
}
