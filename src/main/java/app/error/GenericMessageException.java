/*
 * Checked exception that carries a caller-supplied message unchanged.
 */
package app.error;

public final class GenericMessageException extends Exception {
    public GenericMessageException(String message) {
        super(message);
    }
}
