/*
 * Checked exception with a fixed message: room access required an earlier RSVP.
 */
package app.error;

public final class RsvpRequiredException extends Exception {
    public RsvpRequiredException() {
        super("To access this room, you had to RSVP prior to start time.");
    }
}
