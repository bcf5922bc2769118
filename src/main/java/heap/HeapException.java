/*
 * Checked exception whose three constructors pass a message, a cause, or both straight to
 * Exception.
 */
package heap;

public final class HeapException extends Exception {

    public HeapException(String message) {
        super(message);
    }

    public HeapException(Throwable cause) {
        super(cause);
    }

    public HeapException(String message, Throwable cause) {
        super(message, cause);
    }
}
