/*
 * Apollo mutation that sends the restart(roomId) field and reads back its single boolean result.
 * The caller supplies roomId, serializeVariables writes it as the only variable, and adapter turns
 * the response into Data through RestartAdapter. Instances compare and hash by roomId alone, so
 * two mutations for the same room are equal and interchangeable as keys.
 */
package app.graphql;

import app.graphql.adapter.RestartAdapter;
import android.support.v4.media.b_2;
import androidx.activity.result.d_2;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import r4.ApolloUtils;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Operation;
import text.BooleanOutline;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class RestartSongMusicQueueMutation implements Mutation<RestartSongMusicQueueMutation.Data> {
    /**
     * Sent as the non-null ID variable; it must not be null, because hashCode dereferences it.
     */
    public final String roomId;

    public RestartSongMusicQueueMutation(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public String document() {
        return "mutation restartSongMusicQueue($roomId: ID!) { restart(roomId: $roomId) }";
    }

    @Override
    public String id() {
        return "dd5c024ae5ea6954e9d3dc5fac656417b7a235310c37de436bdff07629b7517d";
    }

    @Override
    public String name() {
        return "restartSongMusicQueue";
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Writes only the roomId name and value and calls no beginObject or endObject, so the
        // enclosing JSON object is the caller's to open and close.
        jsonWriter.name("roomId");
        ApolloUtils.stringAdapter.toJson(jsonWriter, customScalarAdapters, this.roomId);
    }

    @Override
    public Adapter<Data> adapter() {
        // Response parsing is handed to RestartAdapter, wrapped through ApolloUtils with a false
        // flag.
        return ApolloUtils.wrap(RestartAdapter.INSTANCE, false);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestartSongMusicQueueMutation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomId, ((RestartSongMusicQueueMutation) obj).roomId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.roomId.hashCode();
    }

    public String toString() {
        return d_2.a(b_2.a("RestartSongMusicQueueMutation(roomId="), this.roomId, ')');
    }

    public static final class Data implements Mutation.Data {
        public final boolean restart;

        public Data(boolean restart) {
            this.restart = restart;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            if (this.restart != ((Data) obj).restart) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Yields 1 when restart is true and 0 when false, so equal Data values share a hash.
            boolean restart = this.restart;
            int hash = restart ? 1 : 0;
            if (restart) {
                return 1;
            }
            return hash;
        }

        public String toString() {
            return BooleanOutline.appendAndClose(b_2.a("Data(restart="), this.restart, ')');
        }
    }

    @Override
    public com.apollographql.apollo3.api.CompiledField rootField() {
        // Describes the response root as a field named data of object type Mutation.
        return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Mutation").build()).build();
    }
}
