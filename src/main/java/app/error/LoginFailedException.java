/*
 * Checked exception with a fixed message reporting a failed login attempt.
 */
package app.error;

public final class LoginFailedException extends Exception {
    public LoginFailedException() {
        super("Something went wrong with your login attempt!");
    }
}
