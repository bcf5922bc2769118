/*
 * Converts TakeUpcomingRoomToLiveData to and from its upcomingToLive field. The nested value is
 * delegated to OrbitItemAdapter, wrapped by r4.c_2.c with true as its second argument in both
 * directions.
 */
package app.graphql.adapter;

import java.io.IOException;
import java.util.List;
import app.graphql.TakeUpcomingRoomToLiveMutation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UpcomingToLiveAdapter implements r4.a_2 {
    public static final UpcomingToLiveAdapter INSTANCE = new UpcomingToLiveAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("upcomingToLive");

    @Override
    public final void d(v4.f_2 writer, r4.m_2 customScalarAdapters, Object value) throws IOException {
        TakeUpcomingRoomToLiveMutation.TakeUpcomingRoomToLiveData data = (TakeUpcomingRoomToLiveMutation.TakeUpcomingRoomToLiveData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.X0("upcomingToLive");
        // The second argument here is true, unlike the false that OrbitAdapter2 passes, and d and
        // e must keep it the same.
        r4.c_2.c(OrbitItemAdapter.INSTANCE, true).d(writer, customScalarAdapters, data.upcomingToLive);
    }

    @Override
    public final Object e(v4.e_2 reader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        TakeUpcomingRoomToLiveMutation.UpcomingToLive upcomingToLive = null;
        // Each 0 from M0 reads an UpcomingToLive, and the last one read wins; any other value ends
        // the loop.
        while (true) {
            int index = reader.M0(RESPONSE_NAMES);
            if (index != 0) {
                break;
            }
            upcomingToLive = (TakeUpcomingRoomToLiveMutation.UpcomingToLive) r4.c_2.c(OrbitItemAdapter.INSTANCE, true).e(reader, customScalarAdapters);
        }
        // A response with no upcomingToLive leaves it null, and checkNotNull throws here.
        Intrinsics.checkNotNull(upcomingToLive);
        return new TakeUpcomingRoomToLiveMutation.TakeUpcomingRoomToLiveData(upcomingToLive);
    }
}
