/*
 * Converts an image object with integer width and height and a string url into RoomDetails.Image2
 * and back. fromJson collects the three fields by index in IMAGE_FIELDS, then unboxes the two
 * integers and checks url before construction. toJson writes the fields in the same order, width,
 * height, url, through the integer and string adapters. All three fields are required.
 */
package app.activity;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import r4.ApolloUtils;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAdapter implements Adapter<RoomDetails.Image2> {
    public static final ImageAdapter INSTANCE;
    public static final List<String> IMAGE_FIELDS;

    @Override
    public RoomDetails.Image2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer width = null;
        Integer height = null;
        String url = null;
        while (true) {
            // Index 0 is width, 1 is height and 2 is url; any other value, such as the end of the
            // object, leaves the loop.
            int index = reader.selectName(IMAGE_FIELDS);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        break;
                    } else {
                        url = (String) ApolloUtils.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    height = (Integer) ApolloUtils.IntAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                width = (Integer) ApolloUtils.IntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Each integer is checked before it is unboxed, so a missing width raises the check's
        // exception rather than a bare unboxing failure. For example,
        // {"width":640,"height":480,"url":"u"} gives Image2(640, 480, "u").
        Intrinsics.checkNotNull(width);
        int widthValue = (int) width;
        Intrinsics.checkNotNull(height);
        int heightValue = (int) height;
        Intrinsics.checkNotNull(url);
        return new RoomDetails.Image2(widthValue, heightValue, url);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RoomDetails.Image2 value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("width");
        // One integer adapter instance serves both width and height.
        Adapter scalarAdapters = ApolloUtils.IntAdapter;
        scalarAdapters.toJson(writer, customScalarAdapters, (int) value.width);
        writer.name("height");
        scalarAdapters.toJson(writer, customScalarAdapters, (int) value.height);
        writer.name("url");
        ApolloUtils.StringAdapter.toJson(writer, customScalarAdapters, value.url);
    }

    static {
        // INSTANCE and IMAGE_FIELDS are set when the class initializes; fromJson's index branches
        // depend on the list's order.
        INSTANCE = new ImageAdapter();
        IMAGE_FIELDS = CollectionsKt.listOf(new String[]{"width", "height", "url"});
    }
}
