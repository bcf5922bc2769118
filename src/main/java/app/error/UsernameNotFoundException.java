/*
 * Checked exception with a fixed message: the username does not exist.
 */
package app.error;

public final class UsernameNotFoundException extends Exception {
    public UsernameNotFoundException() {
        super("Username does not exist");
    }
}
