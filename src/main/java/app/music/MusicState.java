/*
 * Playback states, each mapped to a raw string equal to its constant name, plus one shared
 * EnumType named MusicStateState.
 */
package app.music;

import com.apollographql.apollo3.api.EnumType;

public enum MusicState {
    playing("playing"),

    paused("paused"),

    empty("empty"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    MusicState(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Static accessor that exposes the private type field.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    public String getRawValue() {
        return this.rawValue;
    }

    public static final Companion Companion = new Companion();
    private static final EnumType type = new EnumType("MusicStateState");

    public static final class Companion {
        public Companion() {}
    }
}
