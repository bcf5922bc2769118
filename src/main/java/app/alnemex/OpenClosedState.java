/*
 * Two-value state telling whether something is open or closed.
 */
package app.alnemex;

public enum OpenClosedState {
    OPEN,
    CLOSED
}
