/*
 * Converts ActivityDetails.OnOrbitInviteActivityMetadata to and from a streamed object with one
 * key, orbit. The value of that key goes through IdNameAdapter wrapped by r4.c_2.c with false. e
 * keeps reading until an index other than 0 comes back, then requires that orbit was set. d writes
 * the single key with the same wrapping, so what it writes has the shape e expects.
 */
package app.activity;

import java.io.IOException;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for {@link ActivityDetails.OnOrbitInviteActivityMetadata}. Its single field sits in an
 * orbit {...} block, which is read and written as a nested object.
 */
public final class OrbitDataAdapter implements r4.a_2<ActivityDetails.OnOrbitInviteActivityMetadata> {
    @NotNull public static final OrbitDataAdapter INSTANCE = new OrbitDataAdapter();
    /**
     * The position in this list is the case number in e, so orbit is index 0.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("orbit");

    @NotNull
    @Override
    public ActivityDetails.OnOrbitInviteActivityMetadata e(
        @NotNull v4.e_2 reader,
        @NotNull r4.m_2 customScalarAdapters
    ) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        ActivityDetails.Orbit orbit = null;

        while (true) {
            switch (reader.M0(RESPONSE_NAMES)) {
                // A new wrapped adapter is built on every orbit key, and a repeated key replaces
                // the earlier orbit.
                case 0: orbit = (ActivityDetails.Orbit) r4.c_2.c(IdNameAdapter.INSTANCE, false).e(reader, customScalarAdapters); break;
                default: { // any other field ends the read
                    // If the orbit key never came, orbit is still null and checkNotNull throws
                    // rather than returning metadata without an orbit.
                    Intrinsics.checkNotNull(orbit);
                    return new ActivityDetails.OnOrbitInviteActivityMetadata(orbit);
                }
            }
        }
    }

    @Override
    public void d(
        @NotNull v4.f_2 writer,
        @NotNull r4.m_2 customScalarAdapters,
        @NotNull ActivityDetails.OnOrbitInviteActivityMetadata value
    ) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        writer.X0("orbit");
        // This uses the same c(IdNameAdapter.INSTANCE, false) wrapping as e, so a written value
        // reads back with the same shape.
        r4.c_2.c(IdNameAdapter.INSTANCE, false).d(writer, customScalarAdapters, value.orbit);
    }
}
