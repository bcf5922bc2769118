/*
 * Checked exception with a fixed message reporting a wrong verification code.
 */
package app.error;

public final class WrongCodeException extends Exception {
    public WrongCodeException() {
        super("Wrong code entered");
    }
}
