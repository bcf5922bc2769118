/*
 * Reads and writes RoomDetails as one JSON object with eighteen keys. e loops over the keys and
 * uses the index M0 returns against RESPONSE_NAMES to pick a switch case, and each case stores
 * into a local. Any index outside 0 to 17 ends the loop, checks the required locals and calls the
 * RoomDetails constructor. d writes all eighteen keys in RESPONSE_NAMES order, hands nested values
 * to OrbitAdapter, ArtistDetailsAdapter, RoomFeaturesAdapter and MetadataAdapter, and writes
 * hostUris element by element.
 */
package app.activity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RoomAdapter2 implements r4.a_2<RoomDetails> {

    public static final RoomAdapter2 INSTANCE = new RoomAdapter2();

    /**
     * A position in this list is a switch case in e: id is 0, orbit is 5, hostUris is 14 and
     * lifecycleMetadata is 17. A name added here without a matching case falls into default and
     * ends the loop as soon as it is read.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "createdAt", "ownerId", "title", "subtitle", "orbit", "password", "prioritized", "allowChat", "hasMusic", "doRecording", "atCapacity", "lifecycleState", "isLiveOnSpotify", "hostUris", "artistDetails", "roomFeatures", "lifecycleMetadata"});
    @Override
    public RoomDetails e(v4.e_2 jsonReader, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Every local starts null, so a key absent from the input leaves null behind. A repeated
        // key overwrites the earlier value, so the last one is kept.
        Boolean doRecording = null;
        String id = null;
        String createdAt = null;
        String ownerId = null;
        String title = null;
        String subtitle = null;
        RoomDetails.Orbit orbit = null;
        String password = null;
        Boolean prioritized = null;
        Boolean allowChat = null;
        Boolean hasMusic = null;
        Boolean atCapacity = null;
        String lifecycleState = null;
        Boolean isLiveOnSpotify = null;
        // This stays null when no hostUris key is read, which makes the checkNotNull in default
        // throw.
        List list = null;
        RoomDetails.ArtistDetails artistDetails = null;
        RoomDetails.RoomFeatures roomFeatures = null;
        RoomDetails.LifecycleMetadata lifecycleMetadata = null;
        while (true) {
            switch (jsonReader.M0(RESPONSE_NAMES)) {
                case 0:
                    id = (String) r4.c_2.a.e(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    createdAt = (String) r4.c_2.a.e(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    ownerId = (String) r4.c_2.a.e(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    // title, subtitle and password are read through r4.c_2.f with no cast. id and
                    // the other required strings are read through r4.c_2.a.
                    title = r4.c_2.f.e(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    subtitle = r4.c_2.f.e(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    // orbit and artistDetails both pass through r4.c_2.b around an r4.x_2 built
                    // with false, and d uses the same wrapping when it writes them.
                    orbit = (RoomDetails.Orbit) r4.c_2.b(new r4.x_2<>(OrbitAdapter.INSTANCE, false)).e(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    password = r4.c_2.f.e(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    prioritized = r4.c_2.h.e(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    allowChat = r4.c_2.h.e(jsonReader, customScalarAdapters);
                    break;
                case 9:
                    hasMusic = r4.c_2.h.e(jsonReader, customScalarAdapters);
                    break;
                case 10:
                    // doRecording is the only flag read through r4.c_2.d with a cast; the other
                    // flags use r4.c_2.h. Among the flags, only doRecording is checked non-null at
                    // the end.
                    doRecording = (Boolean) r4.c_2.d.e(jsonReader, customScalarAdapters);
                    break;
                case 11:
                    atCapacity = r4.c_2.h.e(jsonReader, customScalarAdapters);
                    break;
                case 12:
                    lifecycleState = (String) r4.c_2.a.e(jsonReader, customScalarAdapters);
                    break;
                case 13:
                    isLiveOnSpotify = r4.c_2.h.e(jsonReader, customScalarAdapters);
                    break;
                case 14:
                    r4.a_2 adapter = r4.c_2.a;
                    list = new ArrayList();
                    // A fresh list is made each time, so a repeated hostUris key replaces the
                    // earlier list. Elements are read with r4.c_2.a while hasNext() is true
                    // between o() and l(). If hasNext() is false at once, the list is empty but
                    // not null and still passes checkNotNull.
                    jsonReader.o();
                    while (jsonReader.hasNext()) {
                        list.add(adapter.e(jsonReader, customScalarAdapters));
                    }
                    jsonReader.l();
                    break;
                case 15:
                    artistDetails = (RoomDetails.ArtistDetails) r4.c_2.b(new r4.x_2<>(ArtistDetailsAdapter.INSTANCE, false)).e(jsonReader, customScalarAdapters);
                    break;
                case 16:
                    // roomFeatures goes through r4.x_2 with false and no r4.c_2.b wrapper, while
                    // lifecycleMetadata goes through r4.x_2 with true. checkNotNull in default
                    // requires both.
                    roomFeatures = (RoomDetails.RoomFeatures) new r4.x_2<>(RoomFeaturesAdapter.INSTANCE, false).e(jsonReader, customScalarAdapters);
                    break;
                case 17:
                    lifecycleMetadata = (RoomDetails.LifecycleMetadata) new r4.x_2<>(MetadataAdapter.INSTANCE, true).e(jsonReader, customScalarAdapters);
                    break;
                // Only these eight fields go through Intrinsics.checkNotNull. Title, subtitle, orbit, password,
                // prioritized, allowChat, hasMusic, atCapacity, isLiveOnSpotify and artistDetails
                // may reach the constructor as null. The argument order must match the RoomDetails
                // constructor.
                default:
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(createdAt);
                    Intrinsics.checkNotNull(ownerId);
                    Intrinsics.checkNotNull(doRecording);
                    Intrinsics.checkNotNull(lifecycleState);
                    Intrinsics.checkNotNull(list);
                    Intrinsics.checkNotNull(roomFeatures);
                    Intrinsics.checkNotNull(lifecycleMetadata);
                    return new RoomDetails(id, createdAt, ownerId, title, subtitle, orbit, password, prioritized, allowChat, hasMusic, doRecording, atCapacity, lifecycleState, isLiveOnSpotify, list, artistDetails, roomFeatures, lifecycleMetadata);
            }
        }
    }

    @Override
    public void d(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters, RoomDetails value) throws IOException {
        RoomDetails roomDetails = value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(roomDetails, "value");
        jsonWriter.X0("id");
        r4.a_2 adapter = r4.c_2.a;
        // The id key is written from the roomId field. Likewise the key at index 13 is written
        // from isLiveOnMainApp, so the field name and the JSON key differ for these two.
        adapter.d(jsonWriter, customScalarAdapters, roomDetails.roomId);
        jsonWriter.X0("createdAt");
        adapter.d(jsonWriter, customScalarAdapters, roomDetails.createdAt);
        jsonWriter.X0("ownerId");
        adapter.d(jsonWriter, customScalarAdapters, roomDetails.ownerId);
        jsonWriter.X0("title");
        r4.c_2.f.d(jsonWriter, customScalarAdapters, roomDetails.title);
        jsonWriter.X0("subtitle");
        r4.c_2.f.d(jsonWriter, customScalarAdapters, roomDetails.subtitle);
        jsonWriter.X0("orbit");
        r4.c_2.b(new r4.x_2<>(OrbitAdapter.INSTANCE, false)).d(jsonWriter, customScalarAdapters, roomDetails.orbit);
        jsonWriter.X0("password");
        r4.c_2.f.d(jsonWriter, customScalarAdapters, roomDetails.password);
        jsonWriter.X0("prioritized");
        r4.c_2.h.d(jsonWriter, customScalarAdapters, roomDetails.prioritized);
        jsonWriter.X0("allowChat");
        r4.c_2.h.d(jsonWriter, customScalarAdapters, roomDetails.allowChat);
        jsonWriter.X0("hasMusic");
        r4.c_2.h.d(jsonWriter, customScalarAdapters, roomDetails.hasMusic);
        jsonWriter.X0("doRecording");
        // doRecording goes through Boolean.valueOf and r4.c_2.d, the same adapter e uses to read
        // it.
        r4.c_2.d.d(jsonWriter, customScalarAdapters, Boolean.valueOf(roomDetails.doRecording));
        jsonWriter.X0("atCapacity");
        r4.c_2.h.d(jsonWriter, customScalarAdapters, roomDetails.atCapacity);
        jsonWriter.X0("lifecycleState");
        adapter.d(jsonWriter, customScalarAdapters, roomDetails.lifecycleState);
        jsonWriter.X0("isLiveOnSpotify");
        r4.c_2.h.d(jsonWriter, customScalarAdapters, roomDetails.isLiveOnMainApp);
        jsonWriter.X0("hostUris");
        List<String> list = roomDetails.hostUris;
        // A null hostUris throws here, after the hostUris key has already been written. Otherwise
        // each element goes to the same adapter as id, between o() and l().
        Intrinsics.checkNotNullParameter(list, "value");
        jsonWriter.o();
        for (Object obj : list) {
            adapter.d(jsonWriter, customScalarAdapters, obj);
        }
        jsonWriter.l();
        jsonWriter.X0("artistDetails");
        r4.c_2.b(new r4.x_2<>(ArtistDetailsAdapter.INSTANCE, false)).d(jsonWriter, customScalarAdapters, roomDetails.artistDetails);
        jsonWriter.X0("roomFeatures");
        // roomFeatures is written straight into the given writer between j() and g(), without the
        // v4.h_2 check that lifecycleMetadata uses below.
        r4.a_2 adapter2 = RoomFeaturesAdapter.INSTANCE;
        RoomDetails.RoomFeatures roomFeatures = roomDetails.roomFeatures;
        jsonWriter.j();
        adapter2.d(jsonWriter, customScalarAdapters, roomFeatures);
        jsonWriter.g();
        jsonWriter.X0("lifecycleMetadata");
        // MetadataAdapter is wrapped in r4.w here, whereas e reads it through r4.x_2 with true.
        r4.a_2 adapter3 = new r4.w<>(MetadataAdapter.INSTANCE);
        RoomDetails.LifecycleMetadata lifecycleMetadata = roomDetails.lifecycleMetadata;
        // This uses the same two paths as the user in DiscussionMessageDetailsAdapter. A writer
        // other than a v4.h_2 gets the metadata through a fresh v4.h_2 and AnyAdapter.toJson, and
        // a v4.h_2 gets it directly. Either way this is the last key written.
        if (!(jsonWriter instanceof v4.h_2)) {
            v4.h_2 bufferedJsonWriter = new v4.h_2();
            bufferedJsonWriter.j();
            adapter3.d(bufferedJsonWriter, customScalarAdapters, lifecycleMetadata);
            bufferedJsonWriter.g();
            Object root = bufferedJsonWriter.b();
            Intrinsics.checkNotNull(root);
            com.apollographql.apollo3.api.Adapters.AnyAdapter.toJson(jsonWriter, customScalarAdapters.a, root);
            return;
        }
        jsonWriter.j();
        adapter3.d(jsonWriter, customScalarAdapters, lifecycleMetadata);
        jsonWriter.g();
    }
}
