/*
 * Reads and writes TakeScheduleRoomToWarmupMutation.GoWarmup as a __typename string plus room
 * details handled by app.activity.RoomAdapter2. Writing puts __typename first, then lets
 * RoomAdapter2 write the details with no name of their own. Reading consumes __typename in a loop
 * and calls reader.k(). RoomAdapter2 then reads the details from the same reader.
 */
package app.graphql.adapter;

import app.activity.RoomDetails;
import app.activity.RoomAdapter2;
import java.io.IOException;
import java.util.List;
import app.graphql.TakeScheduleRoomToWarmupMutation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypenameOnlyAdapter implements r4.a_2 {
    public static final TypenameOnlyAdapter INSTANCE = new TypenameOnlyAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        TakeScheduleRoomToWarmupMutation.GoWarmup goWarmup = (TakeScheduleRoomToWarmupMutation.GoWarmup) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(goWarmup, "value");
        writer.X0("__typename");
        r4.c_2.a.d(writer, customScalarAdapters, goWarmup.typename);
        // roomDetails follows the typename with no X0 call of its own, which matches e reading it
        // without a field name.
        RoomAdapter2.INSTANCE.d(writer, customScalarAdapters, goWarmup.roomDetails);
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (true) {
            int index = reader.M0(RESPONSE_NAMES);
            if (index != 0) {
                break;
            } else {
                str = (String) r4.c_2.a.e(reader, customScalarAdapters);
            }
        }
        reader.k();
        RoomDetails roomDetails = RoomAdapter2.INSTANCE.e(reader, customScalarAdapters);
        // Only the typename is null-checked; roomDetails is passed on exactly as RoomAdapter2
        // returned it.
        Intrinsics.checkNotNull(str);
        return new TakeScheduleRoomToWarmupMutation.GoWarmup(str, roomDetails);
    }
}
