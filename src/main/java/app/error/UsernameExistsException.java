/*
 * Checked exception with a fixed message: the username is already taken.
 */
package app.error;

public final class UsernameExistsException extends Exception {
    public UsernameExistsException() {
        super("username already exists");
    }
}
