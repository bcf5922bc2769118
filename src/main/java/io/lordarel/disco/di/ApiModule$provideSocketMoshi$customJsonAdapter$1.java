package io.lordarel.disco.di;

import app.music.MusicState;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

/**
 * The adapter methods of the socket Moshi. A music state travels as its raw value ("playing",
 * "paused", "empty"); a value this version does not know reads as UNKNOWN__ instead of failing
 * the whole message.
 */
public final class ApiModule$provideSocketMoshi$customJsonAdapter$1 {
    @FromJson
    public MusicState musicStateFromJson(String rawValue) {
        for (MusicState state : MusicState.values()) {
            if (state.getRawValue().equals(rawValue)) {
                return state;
            }
        }
        return MusicState.UNKNOWN__;
    }

    @ToJson
    public String musicStateToJson(MusicState state) {
        return state.getRawValue();
    }
}
