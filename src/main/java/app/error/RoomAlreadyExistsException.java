/*
 * Checked exception with a fixed message: the user already has a room.
 */
package app.error;

public final class RoomAlreadyExistsException extends Exception {
    public RoomAlreadyExistsException() {
        super("Can't create room. You already have one");
    }
}
