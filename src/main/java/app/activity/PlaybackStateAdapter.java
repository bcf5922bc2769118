/*
 * Converts `MusicStateDetails` playback snapshots to and from JSON with four keys: `state`,
 * `trackUri`, `currentPosition` and `timeSent`. Only `timeSent` is mandatory when reading; the
 * other three may be missing or null and stay null in the result. `state` goes through an adapter
 * built from `RawValueAdapter` and is cast to `MusicState`. `currentPosition`'s null case is
 * handled by hand on both the read and the write side.
 */
package app.activity;

import app.music.MusicState;

import graphql.adapters.RawValueAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Adapter;
import r4.ApolloUtils;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class PlaybackStateAdapter implements Adapter<MusicStateDetails> {
    public static final PlaybackStateAdapter INSTANCE = new PlaybackStateAdapter();
    /**
     * Positions 0..3 drive the nested branches in `fromJson`, so this order must match them.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"state", "trackUri", "currentPosition", "timeSent"});

    @Override
    public final MusicStateDetails fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MusicState state = null;
        String trackUri = null;
        Integer currentPosition = null;
        String timeSent = null;
        while (true) {
            int selectedIndex = jsonReader.selectName(RESPONSE_NAMES);
            if (selectedIndex != 0) {
                if (selectedIndex != 1) {
                    if (selectedIndex != 2) {
                        if (selectedIndex != 3) {
                            // Only `timeSent` is checked; `state`, `trackUri` and
                            // `currentPosition` are passed through even when null.
                            Intrinsics.checkNotNull(timeSent);
                            return new MusicStateDetails(state, trackUri, currentPosition, timeSent);
                        }
                        timeSent = (String) ApolloUtils.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    } else {
                        // A JSON null is consumed with `nextNull` so `INT_ADAPTER` sees only real
                        // numbers, and `currentPosition` is left null.
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.nextNull();
                            currentPosition = null;
                        } else {
                            currentPosition = ApolloUtils.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                        }
                    }
                } else {
                    // Uses the nullable string adapter, so an explicit null `trackUri` is
                    // accepted, unlike the required `timeSent` below.
                    trackUri = ApolloUtils.STRING_OR_NULL_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                // Reads through the same adapter construction that `toJson` uses for `state`, and
                // the result is cast to `MusicState`.
                state = (MusicState) ApolloUtils.adapterFor(RawValueAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, MusicStateDetails value) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        jsonWriter.name("state");
        ApolloUtils.adapterFor(RawValueAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, value.state);
        jsonWriter.name("trackUri");
        ApolloUtils.STRING_OR_NULL_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.trackUri);
        jsonWriter.name("currentPosition");
        // A null position is written as a JSON null literal, so the `currentPosition` key is
        // always present in the output.
        if (value.currentPosition == null) {
            jsonWriter.nullValue();
        } else {
            ApolloUtils.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.currentPosition);
        }
        jsonWriter.name("timeSent");
        // Written with the non-null string adapter, matching the only field `fromJson` requires.
        ApolloUtils.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.timeSent);
    }
}
