/*
 * Converts ActivityDetails.OnRoomInviteActivityMetadata to and from a streamed object with the
 * keys roomId, title and live. e collects whichever of those keys arrive and builds the value once
 * an index outside 0 to 2 comes back. d writes all three keys in list order, even when a value is
 * null.
 */
package app.activity;

import java.io.IOException;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for {@link ActivityDetails.OnRoomInviteActivityMetadata}: the room id, title and live flag.
 */
public final class RoomSummaryAdapter implements r4.a_2<ActivityDetails.OnRoomInviteActivityMetadata> {
    @NotNull public static final RoomSummaryAdapter INSTANCE = new RoomSummaryAdapter();
    /**
     * The list position is the case number in e: 0 is roomId, 1 is title and 2 is live. Reordering
     * the list without changing the switch mixes up the fields.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"roomId", "title", "live"});

    @NotNull
    @Override
    public ActivityDetails.OnRoomInviteActivityMetadata e(
        @NotNull v4.e_2 reader,
        @NotNull r4.m_2 customScalarAdapters
    ) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        String roomId = null;
        String title = null;
        Boolean live = null;

        while(true) {
            switch (reader.M0(RESPONSE_NAMES)) {
                case 0: roomId = r4.c_2.f.e(reader, customScalarAdapters); break;
                case 1: title = r4.c_2.f.e(reader, customScalarAdapters); break;
                case 2: live = r4.c_2.h.e(reader, customScalarAdapters); break;
                // Unlike the other adapters here, there is no checkNotNull, so a key that never
                // arrives leaves its field null. For example, a stream holding only roomId yields
                // null title and live. A repeated key keeps its last value.
                default: return new ActivityDetails.OnRoomInviteActivityMetadata(roomId, title, live);
            }
        }
    }

    @Override
    public void d(
        @NotNull v4.f_2 writer,
        @NotNull r4.m_2 customScalarAdapters,
        @NotNull ActivityDetails.OnRoomInviteActivityMetadata value
    ) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        writer.X0("roomId");
        // r4.c_2.f is the same object used to read roomId and title in e, so one local serves both
        // string writes.
        r4.w<String> roomIdAdapter = r4.c_2.f;
        roomIdAdapter.d(writer, customScalarAdapters, value.roomId);

        writer.X0("title");
        roomIdAdapter.d(writer, customScalarAdapters, value.title);

        writer.X0("live");
        // live is written through r4.c_2.h, the same object that read it in case 2, so reading and
        // writing stay symmetric.
        r4.c_2.h.d(writer, customScalarAdapters, value.live);
    }
}
