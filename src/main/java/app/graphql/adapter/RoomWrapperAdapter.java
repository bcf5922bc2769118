/*
 * Converts the top-level "room" field into GetRoomQuery.GetRoomData and back. TypedRoomAdapter
 * handles the nested room object with its __typename and RoomDetails.
 */
package app.graphql.adapter;

import app.graphql.GetRoomQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class RoomWrapperAdapter implements r4.a_2 {
    public final static RoomWrapperAdapter INSTANCE;
    public final static List<String> RESPONSE_NAMES;


    @Override
    public Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        GetRoomQuery.GetRoomRoom getRoomRoom = null;
        // A 0 result is the "room" key; a second occurrence replaces the first.
        while (reader.M0(RESPONSE_NAMES) == 0) {
            getRoomRoom = (GetRoomQuery.GetRoomRoom) r4.c_2.c(TypedRoomAdapter.INSTANCE, true).e(reader, customScalarAdapters);
        }

        // A missing or null room fails here with NullPointerException.
        Objects.requireNonNull(getRoomRoom);

        return new GetRoomQuery.GetRoomData(getRoomRoom);
    }

    @Override
    public void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        GetRoomQuery.GetRoomData data = (GetRoomQuery.GetRoomData) value;
        writer.X0("room");
        r4.c_2.c(TypedRoomAdapter.INSTANCE, true).d(writer, customScalarAdapters, data.room);
    }

    static {
        RoomWrapperAdapter instance = new RoomWrapperAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = CollectionsKt.listOf("room");
    }
}
