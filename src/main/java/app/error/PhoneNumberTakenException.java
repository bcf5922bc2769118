/*
 * Checked exception with a fixed message: phone number belongs to another account.
 */
package app.error;

public final class PhoneNumberTakenException extends Exception {
    public PhoneNumberTakenException() {
        super("This phone number is already tied to another account");
    }
}
