package app.room.model;

public enum StageUserType {
    Speaker("speaker"),
    Listener("listener"),
    Host("listener");

    public static final Companion Companion = new Companion();

    private final String value;

    public static final class Companion {
    }

    /**
     * value is the string form of each type; Listener and Host both carry "listener".
     */
    StageUserType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /** The first type whose value is the given string (so "listener" gives Listener), or null. */
    public static StageUserType fromValue(String value) {
        for (StageUserType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
