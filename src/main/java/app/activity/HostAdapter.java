/*
 * Converts RoomDetails.Host to and from a streamed object. The __typename key is handled here, and
 * the rest of the same object is passed to UserDetailsAdapter. Reading and writing therefore share
 * one object level: the type name comes first, followed directly by the user fields.
 */
package app.activity;

import java.io.IOException;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HostAdapter implements r4.a_2 {

    @NotNull public static final HostAdapter INSTANCE = new HostAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public Object e(
            @NotNull v4.e_2 reader,
            @NotNull r4.m_2 customScalarAdapters
    ) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        String typeName = null;
        while (true) {
            // Index 0 is the __typename key. A repeated key keeps the last value, and the loop
            // continues until some other index comes back.
            if (reader.M0(HostAdapter.RESPONSE_NAMES) == 0) {
                typeName = (String) r4.c_2.a.e(reader, customScalarAdapters);
            } else {
                // The UserDetails fragment is read from the same object
                reader.k();

                UserDetails userDetails = UserDetailsAdapter.INSTANCE.fromJson(reader, customScalarAdapters.a);
                // A missing __typename leaves typeName null, so checkNotNull throws here, after
                // UserDetails has already been read.
                Intrinsics.checkNotNull(typeName);
                return new RoomDetails.Host(typeName, userDetails);
            }
        }
    }

    @Override
    public void d(
            @NotNull v4.f_2 writer,
            @NotNull r4.m_2 customScalarAdapters,
            @NotNull Object value
    ) throws IOException {
        RoomDetails.Host host = (RoomDetails.Host) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(host, "value");

        writer.X0("__typename");
        r4.c_2.a.d(writer, customScalarAdapters, host.typeName);
        // No key is written before toJson, so whatever it emits follows __typename in the same
        // object, mirroring how e hands the same reader on.
        UserDetailsAdapter.INSTANCE.toJson(writer, customScalarAdapters.a, host.userDetails);
    }
}
