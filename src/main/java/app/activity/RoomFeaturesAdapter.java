/*
 * Reads and writes RoomDetails.RoomFeatures as a JSON object of two flags and a contentType
 * string, and RoomAdapter2 uses it for the roomFeatures key. d writes the three keys in
 * RESPONSE_NAMES order. e collects them in any order until M0 returns an index outside 0 to 2,
 * then builds the object.
 */
package app.activity;

import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RoomFeaturesAdapter implements r4.a_2 {

    public static final RoomFeaturesAdapter INSTANCE = new RoomFeaturesAdapter();

    /**
     * Index 0 is the flag stored in isLiveOnMainApp, 1 is hasOfferingsEnabled and 2 is
     * contentType.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"isLiveOnSpotify", "hasOfferingsEnabled", "contentType"});
    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, Object value) throws IOException {
        // A null value passes the cast and is then rejected by checkNotNullParameter. A value that
        // is not a RoomFeatures throws ClassCastException first.
        RoomDetails.RoomFeatures roomFeatures = (RoomDetails.RoomFeatures) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(roomFeatures, "value");
        jsonWriter.X0("isLiveOnSpotify");
        // Both flags are boxed with Boolean.valueOf and written through r4.c_2.d, the adapter e
        // reads them with. contentType uses r4.c_2.a on both sides.
        r4.c_2.d.d(jsonWriter, customScalarAdapters, Boolean.valueOf(roomFeatures.isLiveOnMainApp));
        jsonWriter.X0("hasOfferingsEnabled");
        r4.c_2.d.d(jsonWriter, customScalarAdapters, Boolean.valueOf(roomFeatures.hasOfferingsEnabled));
        jsonWriter.X0("contentType");
        r4.c_2.a.d(jsonWriter, customScalarAdapters, roomFeatures.contentType);
    }

    @Override
    public Object e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean isLiveOnSpotify = null;
        Boolean hasOfferingsEnabled = null;
        String contentType = null;
        while (true) {
            int index = jsonReader.M0(RESPONSE_NAMES);
            // Keys can arrive in any order: contentType first, then hasOfferingsEnabled, then the
            // index 0 flag still fills all three locals before the loop ends.
            if (index == 0) {
                isLiveOnSpotify = (Boolean) r4.c_2.d.e(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                hasOfferingsEnabled = (Boolean) r4.c_2.d.e(jsonReader, customScalarAdapters);
            } else if (index != 2) {
                // All three fields must be present. Each goes through Intrinsics.checkNotNull, and for both flags
                // that check comes before booleanValue() unboxes them. A repeated key keeps its
                // last value.
                Intrinsics.checkNotNull(isLiveOnSpotify);
                boolean booleanValue = isLiveOnSpotify.booleanValue();
                Intrinsics.checkNotNull(hasOfferingsEnabled);
                boolean booleanValue2 = hasOfferingsEnabled.booleanValue();
                Intrinsics.checkNotNull(contentType);
                return new RoomDetails.RoomFeatures(booleanValue, booleanValue2, contentType);
            } else {
                contentType = (String) r4.c_2.a.e(jsonReader, customScalarAdapters);
            }
        }
    }
}
