/*
 * Writes a ToWarmupInput as the fields of a GraphQL input object; no object start or end is
 * written here. upcomingId is always written. doRecording, recordingEmail and allowChat are
 * written only when they are Optional.Present, so absent fields are left out rather than sent.
 * Reading is unsupported: fromJson always throws, since this type is only used as input.
 */
package graphql.adapters;

import java.io.IOException;

import app.music.ToWarmupInput;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Adapter;
import r4.ApolloUtils;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class UpcomingRecordingAdapter implements Adapter {
    public final static UpcomingRecordingAdapter INSTANCE = new UpcomingRecordingAdapter();

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ToWarmupInput input = (ToWarmupInput) value;
        Intrinsics.checkNotNullParameter(writer, "writer");

        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(input, "value");

        // Required field, written first and unconditionally through the non-nullable string
        // adapter.
        writer.name("upcomingId");
        ApolloUtils.StringAdapter.toJson(writer, customScalarAdapters, input.upcomingId);
        
        // Optional fields are written only when present
        if (input.doRecording instanceof Optional.Present) {
            // The field name must precede its value; the cast to Present relies on the instanceof
            // check just above, and the same pattern repeats for the next two fields.
            writer.name("doRecording");
            ApolloUtils.present(ApolloUtils.NullableBooleanAdapter).toJson(writer, customScalarAdapters, (Optional.Present) input.doRecording);
        }
        
        if (input.recordingEmail instanceof Optional.Present) {
            writer.name("recordingEmail");
            ApolloUtils.present(ApolloUtils.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) input.recordingEmail);
        }
        
        if (input.allowChat instanceof Optional.Present) {
            writer.name("allowChat");
            ApolloUtils.present(ApolloUtils.NullableBooleanAdapter).toJson(writer, customScalarAdapters, (Optional.Present) input.allowChat);
        }
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Input types are only serialized, so any attempt to parse one from a response fails
        // immediately.
        throw new IllegalStateException("Input type used in output position".toString());
    }
}
