/*
 * Converts a RoomDetails.ArtistDetails value to and from a streamed object keyed by the names in
 * RESPONSE_NAMES. The class has no instance fields, so the single INSTANCE serves every call. e
 * rebuilds the value one key at a time and refuses to finish without both fields. d writes the
 * same two keys back in the same order, handing each image to a wrapper around ImageAdapter.
 */
package app.activity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for {@link RoomDetails.ArtistDetails}: a name and a list of images.
 */
public final class ArtistDetailsAdapter implements r4.a_2 {
    @NotNull
    public static final ArtistDetailsAdapter INSTANCE = new ArtistDetailsAdapter();
    /**
     * The position of each name here is the case label in e: 0 is name and 1 is images. Reordering
     * this list without changing the switch would swap the fields.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"name", "images"});

    @Override
    public final Object e(@NotNull v4.e_2 reader, @NotNull r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        String name = null;
        List images = null;

        while (true) {
            // Keys may arrive in either order, and a repeated key overwrites the earlier value.
            // Any index other than 0 or 1 ends the loop and builds the result.
            switch (reader.M0(RESPONSE_NAMES)) {
                case 0:
                    name = (String) r4.c_2.a.e(reader, customScalarAdapters); break;
                case 1:
                    // Each image is read as its own object inside the array
                    r4.a_2 imageAdapter = new r4.x_2<>(ImageAdapter.INSTANCE, false);
                    reader.o();
                    // A new list is made each time the images key is seen, so a repeated key keeps
                    // only the last array. An empty array gives an empty list, not null.
                    images = new ArrayList<>();
                    while (reader.hasNext()) {
                        images.add(imageAdapter.e(reader, customScalarAdapters));
                    }
                    reader.l();
                    break;
                default:
                    // If a key never appeared, its local is still null and checkNotNull throws
                    // instead of returning a partial ArtistDetails.
                    Intrinsics.checkNotNull(name);
                    Intrinsics.checkNotNull(images);
                    return new RoomDetails.ArtistDetails(name, images);
            }
        }
    }

    @Override
    public final void d(@NotNull v4.f_2 writer, @NotNull r4.m_2 customScalarAdapters, @NotNull Object value) throws IOException {
        RoomDetails.ArtistDetails artistDetails = (RoomDetails.ArtistDetails) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(artistDetails, "value");

        writer.X0("name");
        r4.c_2.a.d(writer, customScalarAdapters, artistDetails.name);
        writer.X0("images");
        r4.a_2 imageAdapter = new r4.w<>(ImageAdapter.INSTANCE);
        
        Intrinsics.checkNotNullParameter(artistDetails.images, "value");
        writer.o();

        // Images are written in the list's iteration order, which is the order e reads them back
        // in.
        Iterator imageIterator = artistDetails.images.iterator();

        // Each image is written as its own object inside the array
        while (imageIterator.hasNext()) {
            Object it = imageIterator.next();
            writer.j();
            imageAdapter.d(writer, customScalarAdapters, it);
            writer.g();
        }

        writer.l();
    }

}
