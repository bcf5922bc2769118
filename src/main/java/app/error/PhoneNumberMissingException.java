/*
 * Checked exception with a fixed message: the username has no phone number.
 */
package app.error;

public final class PhoneNumberMissingException extends Exception {
    public PhoneNumberMissingException() {
        super("Phone number does not exist for this username");
    }
}
