/*
 * Maps each push notification kind to the id string carried in a notification's notifId field.
 */
package app.share;

public enum NotificationType {
    INVITE_TO_SPEAK("N3"),
    REQUESTED_TO_SPEAK("N4"),
    INVITE_TO_ROOM("N9"),
    NEW_ROOM("N18");

    private final String id;

    NotificationType(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }
}
