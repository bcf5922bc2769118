/*
 * Describes one Apollo GraphQL query that fetches the music play state of a room. document() holds
 * the query text with its MusicStateDetails fragment, serializeVariables() writes the single
 * roomId variable, and adapter() supplies the reader that turns the response into Data. Data wraps
 * one MusicState, which pairs the response __typename with the fragment fields held in
 * MusicStateDetails. Two queries are equal when their roomId strings are equal, and they then
 * share a hash code.
 */
package app.graphql;

import app.activity.MusicStateDetails;
import app.graphql.adapter.MusicStateAdapter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class GetPlayStateQuery implements Query<GetPlayStateQuery.Data> {
    public final String roomId;

    /**
     * Top-level response holder. equals is null-safe through Intrinsics.areEqual, but hashCode
     * dereferences musicState, so musicState must be non-null before hashing.
     */
    public static final class Data implements r4.y_2.a_2 {
        public final MusicState musicState;

        public Data(MusicState musicState) {
            this.musicState = musicState;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Data) && Intrinsics.areEqual(this.musicState, ((Data) other).musicState);
        }

        public int hashCode() {
            return this.musicState.hashCode();
        }

        public String toString() {
            return "Data(musicState=" + this.musicState + ')';
        }
    }

    /**
     * Holds __typename beside the fragment fields, matching document(), where __typename is
     * requested next to ...MusicStateDetails.
     */
    public static final class MusicState {
        public final MusicStateDetails musicStateDetails;
        public final String typename;

        public MusicState(String typename, MusicStateDetails musicStateDetails) {
            this.typename = typename;
            this.musicStateDetails = musicStateDetails;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MusicState)) {
                return false;
            }
            MusicState musicState = (MusicState) other;
            return Intrinsics.areEqual(this.typename, musicState.typename) && Intrinsics.areEqual(this.musicStateDetails, musicState.musicStateDetails);
        }

        public int hashCode() {
            // Hash is typename hash times 31 plus the details hash, so hashes 2 and 5 give 67.
            // Both fields must be non-null here.
            return (this.typename.hashCode() * 31) + this.musicStateDetails.hashCode();
        }

        public String toString() {
            return "MusicState(__typename=" + this.typename + ", musicStateDetails=" + this.musicStateDetails + ')';
        }
    }

    public GetPlayStateQuery(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public Adapter<Data> adapter() {
        return r4.c_2.c(MusicStateAdapter.INSTANCE, false);
    }

    @Override
    public String document() {
        // The fragment asks for state, trackUri, currentPosition and timeSent, so
        // MusicStateDetails and its adapter must change along with this text whenever a field is
        // added or removed.
        return "query GetPlayState($roomId: ID!) { musicState(roomId: $roomId) { __typename ...MusicStateDetails } }  fragment MusicStateDetails on MusicState { state trackUri currentPosition timeSent }";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof GetPlayStateQuery) && Intrinsics.areEqual(this.roomId, ((GetPlayStateQuery) other).roomId);
    }

    public int hashCode() {
        return this.roomId.hashCode();
    }

    @Override
    public String id() {
        return "ffb8452e0ba3e77902bfb5fe3ab3ce3b49775e226f44776cff43fbd6ab93511a";
    }

    @Override
    public String name() {
        // Matches the operation name written in document().
        return "GetPlayState";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The caller must already have opened the variables object. This writes only the roomId
        // key and its string value, the one variable the query declares, as ID!.
        writer.name("roomId");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.roomId);
    }

    public String toString() {
        return androidx.activity.result.d_2.a(new StringBuilder("GetPlayStateQuery(roomId="), this.roomId, ')');
    }

    @Override
    public com.apollographql.apollo3.api.CompiledField rootField() {
        // Root field named data, of type Query, built with no nested selections.
        return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
    }
}
