/*
 * Checked exception with a fixed message reporting phone number lookup failure.
 */
package app.error;

public final class PhoneNumberFailedException extends Exception {
    public PhoneNumberFailedException() {
        super("Failed to get phone number");
    }
}
