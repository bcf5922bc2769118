/*
 * Checked exception with a fixed message rejecting a too-common password.
 */
package app.error;

public final class PasswordTooCommonException extends Exception {
    public PasswordTooCommonException() {
        super("Password is too commonly used");
    }
}
