/*
 * Checked exception with a fixed message reporting that a room was not found.
 */
package app.error;

public final class RoomNotFoundException extends Exception {
    public RoomNotFoundException() {
        super("Room not found");
    }
}
