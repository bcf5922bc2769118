package app.music;

import r4.p_2;

public enum MusicState {
    playing("playing"),

    paused("paused"),

    empty("empty"),

    /**
     * Each constant's raw value is exactly the string passed to it, including UNKNOWN__.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    MusicState(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Static accessor for the shared type object built from "MusicStateState".
     */
    public static final p_2 access$getType$cp() {
        return type;
    }

    public String getRawValue() {
        return this.rawValue;
    }

    public static final Companion Companion = new Companion();
    private static final p_2 type = new p_2("MusicStateState");

    public static final class Companion {
        public Companion() {}
    }
}
