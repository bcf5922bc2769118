/*
 * Converts MusicState to and from its raw string form in Apollo GraphQL JSON. toJson writes the
 * enum's raw value. fromJson reads a string and returns the constant whose raw value matches it. A
 * string that matches no constant falls back to UNKNOWN__ instead of failing the parse.
 */
package graphql.adapters;

import java.io.IOException;
import java.util.Objects;

import app.music.MusicState;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class RawValueAdapter implements Adapter {
    public final static RawValueAdapter INSTANCE = new RawValueAdapter();

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        MusicState state = (MusicState) value;
        Intrinsics.checkNotNullParameter(writer, "writer");

        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(state, "value");
        // Writes the enum's own raw string, so reading it back with fromJson returns the first
        // constant carrying that string.
        writer.value(state.getRawValue());
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String rawValue = reader.nextString();
        Intrinsics.checkNotNull(rawValue);
        Objects.requireNonNull(MusicState.Companion);
        // Linear scan over the constants in declaration order, returning the first whose raw value
        // equals the input. A string that no constant carries is checked against every entry
        // before UNKNOWN__ is returned.
        MusicState[] values = MusicState.values();
        int length = values.length;
        int i2 = 0;
        // Unrecognised raw values map to UNKNOWN__
        while (true) {
            MusicState musicState = null;
            if (i2 < length) {
                MusicState musicState2 = values[i2];
                if (Intrinsics.areEqual(musicState2.getRawValue(), rawValue)) {
                    musicState = musicState2;
                }
                if (musicState == null) {
                    i2++;
                } else {
                    return musicState;
                }
            } else {
                return MusicState.UNKNOWN__;
            }
        }
    }
}
