/*
 * Checked exception with a fixed message reporting that a room has ended.
 */
package app.error;

public final class RoomEndedException extends Exception {
    public RoomEndedException() {
        super("Room has been ended");
    }
}
