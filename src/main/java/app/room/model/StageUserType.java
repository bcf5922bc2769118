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
}
