/*
 * Reads and writes FullUserDetails as one JSON object. fromJson collects the twelve listed keys in
 * whatever order they arrive, then rewinds so IsFollowingUserDetailsAdapter can read its part from
 * the same object. toJson writes the same keys in list order and then appends that adapter's keys.
 * Nested values go through ProfileInfoAdapter, OrbitAdapter2, AffiliateMetadatumAdapter,
 * ChannelDetailsFragmentAdapter and UserDetailsFragmentAdapter, with every top-level value except
 * __typename wrapped in NullableAdapter.
 */
package app.activity;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class FullUserDetailsAdapter implements Adapter<FullUserDetails> {
   public static final FullUserDetailsAdapter INSTANCE = new FullUserDetailsAdapter();
   /**
    * A name's index in this list is its case number in fromJson. Reordering or inserting a name
    * shifts every case after it.
    */
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "bio", "twitterUsername", "profileInfo", "followerCount", "followingCount", "didBlock", "blockedMe", "orbits", "affiliateMetadata", "youtubeMetadata", "spotifyMetadata"});

   @Override
   public final FullUserDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      // Every field starts null, so a key missing from the JSON leaves its field null. Only
      // __typename is checked afterwards.
      String typename = null;
      String twitterUsername = null;
      String bio = null;
      FullUserDetails.ProfileInfo profileInfo = null;
      Integer followerCount = null;
      Integer followingCount = null;
      Boolean didBlock = null;
      Boolean blockedMe = null;
      List orbits = null;
      List affiliateMetadata = null;
      FullUserDetails.YoutubeMetadata youtubeMetadata = null;
      FullUserDetails.SpotifyMetadata spotifyMetadata = null;

      while (true) {
         switch (reader.selectName(RESPONSE_NAMES)) {
            case 0:
               typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               // The nullable adapters accept either a JSON null or a value.
               bio = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 2:
               twitterUsername = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 3:
               // Not buffered (false). ProfileInfoAdapter never rewinds, so its object can be read
               // straight from the stream.
               profileInfo = (FullUserDetails.ProfileInfo)new NullableAdapter<>(new ObjectAdapter<>(ProfileInfoAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
               break;
            case 4:
               followerCount = (Integer)Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 5:
               followingCount = (Integer)Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 6:
               didBlock = (Boolean)Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 7:
               blockedMe = (Boolean)Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 8: {
               // Buffered (true) because OrbitAdapter2 rewinds to the start of each element. The
               // elements are not wrapped in NullableAdapter, so only the whole list may be null.
               ObjectAdapter orbitAdapter = new ObjectAdapter<>(OrbitAdapter2.INSTANCE, true);
               orbits = (List)new NullableAdapter<>(new ListAdapter<>(orbitAdapter)).fromJson(reader, customScalarAdapters);
               break;
            }
            case 9: {
               // Each element is buffered because AffiliateMetadatumAdapter rewinds, and each is
               // nullable. The outer NullableAdapter also lets the whole list be null.
               NullableAdapter affiliateAdapter = new NullableAdapter<>(new ObjectAdapter<>(AffiliateMetadatumAdapter.INSTANCE, true));
               affiliateMetadata = (List)new NullableAdapter<>(new ListAdapter<>(affiliateAdapter)).fromJson(reader, customScalarAdapters);
               break;
            }
            case 10:
               // Buffered (true), as for the list elements above.
               youtubeMetadata = (FullUserDetails.YoutubeMetadata)new NullableAdapter<>(new ObjectAdapter<>(ChannelDetailsFragmentAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
               break;
            case 11:
               spotifyMetadata = (FullUserDetails.SpotifyMetadata)new NullableAdapter<>(new ObjectAdapter<>(UserDetailsFragmentAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
               break;
            default:
               // Any result outside 0 to 11 ends the loop. Rewinding lets
               // IsFollowingUserDetailsAdapter scan the same object from its first key.
               reader.rewind();
               IsFollowingUserDetails isFollowingUserDetails = IsFollowingUserDetailsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
               // A missing __typename throws here, after the rest of the object has already been
               // read.
               Intrinsics.checkNotNull(typename);
               return new FullUserDetails(typename, bio, twitterUsername, profileInfo, followerCount, followingCount, didBlock, blockedMe, orbits, affiliateMetadata, youtubeMetadata, spotifyMetadata, isFollowingUserDetails);
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FullUserDetails value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      // Writes keys only and opens no object of its own.
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
      writer.name("bio");
      NullableAdapter<String> nullableStringAdapter = Adapters.NullableStringAdapter;
      nullableStringAdapter.toJson(writer, customScalarAdapters, value.bio);
      writer.name("twitterUsername");
      nullableStringAdapter.toJson(writer, customScalarAdapters, value.twitterUsername);
      writer.name("profileInfo");
      // The wrappers mirror fromJson, so the written JSON reads back through the same adapter
      // chain.
      new NullableAdapter<>(new ObjectAdapter<>(ProfileInfoAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.profileInfo);
      writer.name("followerCount");
      NullableAdapter<Integer> nullableIntAdapter = Adapters.NullableIntAdapter;
      nullableIntAdapter.toJson(writer, customScalarAdapters, value.followerCount);
      writer.name("followingCount");
      nullableIntAdapter.toJson(writer, customScalarAdapters, value.followingCount);
      writer.name("didBlock");
      NullableAdapter<Boolean> nullableBooleanAdapter = Adapters.NullableBooleanAdapter;
      nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.didBlock);
      writer.name("blockedMe");
      nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.blockedMe);
      writer.name("orbits");
      ObjectAdapter orbitAdapter = new ObjectAdapter<>(OrbitAdapter2.INSTANCE, true);
      new NullableAdapter<>(new ListAdapter<>(orbitAdapter)).toJson(writer, customScalarAdapters, value.orbits);
      writer.name("affiliateMetadata");
      NullableAdapter affiliateAdapter = new NullableAdapter<>(new ObjectAdapter<>(AffiliateMetadatumAdapter.INSTANCE, true));
      new NullableAdapter<>(new ListAdapter<>(affiliateAdapter)).toJson(writer, customScalarAdapters, value.affiliateMetadata);
      writer.name("youtubeMetadata");
      new NullableAdapter<>(new ObjectAdapter<>(ChannelDetailsFragmentAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.youtubeMetadata);
      writer.name("spotifyMetadata");
      new NullableAdapter<>(new ObjectAdapter<>(UserDetailsFragmentAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.spotifyMetadata);
      // Appended last, inside the same object, matching how fromJson reads this part after
      // rewinding.
      IsFollowingUserDetailsAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.isFollowingUserDetails);
   }
}
