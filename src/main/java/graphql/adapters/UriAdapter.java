/*
 * Writes a MusicQueueItemInput as one required uri field of a GraphQL input object, through the
 * non-nullable string adapter. Only the name and value are written, with no object start or end.
 * fromJson always throws, since the type is input-only.
 */
package graphql.adapters;

import java.io.IOException;

import app.music.MusicQueueItemInput;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Adapter;
import r4.ApolloUtils;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class UriAdapter implements Adapter {
    public final static UriAdapter INSTANCE = new UriAdapter();

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        MusicQueueItemInput input = (MusicQueueItemInput) value;
        Intrinsics.checkNotNullParameter(writer, "writer");

        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(input, "value");

        writer.name("uri");
        ApolloUtils.StringAdapter.toJson(writer, customScalarAdapters, input.uri);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Fails at once, rather than returning a partial value, if this input type is ever read
        // from a response.
        throw new IllegalStateException("Input type used in output position".toString());
    }
}
