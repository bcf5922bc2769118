package app.activity;

import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FullGaltaZaAdapter implements r4.a_2<FullGaltaZa> {

    public static final FullGaltaZaAdapter INSTANCE = new FullGaltaZaAdapter();

    /**
     * Indices 0 to 3 in e follow this order. Any other index hands the reader over to
     * GaltaZaAdapter.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "subCount", "totalRoomCount", "liveRoomCount"});

    @Override
    public FullGaltaZa e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        Integer subCount = null;
        Integer totalRoomCount = null;
        Integer liveRoomCount = null;
        while (true) {
            int index = jsonReader.M0(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // The remaining keys belong to GaltaZa and are read from the same
                            // reader after k(). This loop does not read a __typename or count that
                            // comes after the first other key.
                            jsonReader.k();
                            GaltaZa galtaZa = GaltaZaAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters.a);
                            Intrinsics.checkNotNull(typename);
                            // Each count goes through Intrinsics.checkNotNull before it is unboxed to int for the
                            // constructor.
                            Intrinsics.checkNotNull(subCount);
                            int intValue = subCount.intValue();
                            Intrinsics.checkNotNull(totalRoomCount);
                            int intValue2 = totalRoomCount.intValue();
                            Intrinsics.checkNotNull(liveRoomCount);
                            return new FullGaltaZa(typename, intValue, intValue2, liveRoomCount.intValue(), galtaZa);
                        }
                        liveRoomCount = (Integer) r4.c_2.b.e(jsonReader, customScalarAdapters);
                    } else {
                        totalRoomCount = (Integer) r4.c_2.b.e(jsonReader, customScalarAdapters);
                    }
                } else {
                    subCount = (Integer) r4.c_2.b.e(jsonReader, customScalarAdapters);
                }
            } else {
                typename = (String) r4.c_2.a.e(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, FullGaltaZa value) throws IOException {
        FullGaltaZa fullGaltaZa = value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(fullGaltaZa, "value");
        jsonWriter.X0("__typename");
        r4.c_2.a.d(jsonWriter, customScalarAdapters, fullGaltaZa.typename);
        jsonWriter.X0("subCount");
        r4.c_2.b.d(jsonWriter, customScalarAdapters, Integer.valueOf(fullGaltaZa.subCount));
        jsonWriter.X0("totalRoomCount");
        r4.c_2.b.d(jsonWriter, customScalarAdapters, Integer.valueOf(fullGaltaZa.totalRoomCount));
        jsonWriter.X0("liveRoomCount");
        r4.c_2.b.d(jsonWriter, customScalarAdapters, Integer.valueOf(fullGaltaZa.liveRoomCount));
        // The GaltaZa fields are written into the same object with no key of their own,
        // matching how e reads them back.
        GaltaZaAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters.a, fullGaltaZa.galtaZa);
    }
}
