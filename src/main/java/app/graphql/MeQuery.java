/*
 * Describes the Me GraphQL query for the Apollo client, which fetches the signed-in user's full
 * profile together with four account-level fields. The query has no variables, so a() writes
 * nothing and every MeQuery instance equals every other. b() supplies MeWrapperAdapter to parse
 * the response into Data, which holds a single Me. Me keeps the FullUserDetails fragment next to
 * the nullable admin, phoneNumber, isBanned and priorityCreator values.
 */
package app.graphql;

import app.activity.FullUserDetails;
import app.graphql.adapter.MeWrapperAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MeQuery implements r4.b0_2<MeQuery.Data> {

   /**
    * Left empty because the document declares no variables, so there is nothing to write.
    */
   @Override
   public void a(v4.f_2 writer, r4.m_2 customScalarAdapters) {
   }

   /**
    * The parsed result must take the shape of Data holding one Me.
    */
   @Override
   public r4.a_2<MeQuery.Data> b() {
      return r4.c_2.c(MeWrapperAdapter.INSTANCE, false);
   }

   @Override
   public java.lang.String c() {
      // Every fragment reached through FullUserDetails, including nested ones such as GaltaZa
      // and UserDetails, must be defined in this one document. The four fields after the spread
      // are not part of FullUserDetails and are carried on Me itself.
      return "query Me { me { __typename ...FullUserDetails admin phoneNumber isBanned priorityCreator } }  fragment UserDetails on User { id photoUrl fullName username verified }  fragment IsFollowingUserDetails on User { __typename ...UserDetails isFollowing }  fragment GaltaZa on Orbit { id name description status }  fragment AffiliateDetails on AffiliateUserMetadata { id name logoUrl url }  fragment YouTubeChannelDetails on YoutubeUserMetadata { channelName channelUrl }  fragment SpotifyAccountConnectionDetails on SpotifyUserMetadata { spotifyId }  fragment FullUserDetails on User { __typename ...IsFollowingUserDetails bio twitterUsername profileInfo { greenlitSpotifyURI } followerCount followingCount didBlock blockedMe orbits { __typename ...GaltaZa } affiliateMetadata { __typename ...AffiliateDetails } youtubeMetadata { __typename ...YouTubeChannelDetails } spotifyMetadata { __typename ...SpotifyAccountConnectionDetails } }";
   }

   /**
    * Matches the operation name in the document returned by c().
    */
   @Override
   public java.lang.String name() {
      return "Me";
   }

   @Override
   public java.lang.String id() {
      return "8e086b474043669da9bc2f09f93695df46634ba5dff378a321da1670e4182b9a";
   }

   /**
    * Compares Kotlin classes rather than fields; MeQuery has no fields. Because the class is
    * final, this is true for any MeQuery and false for null or any other type.
    */
   @Override
   public boolean equals(Object other) {
      return other != null && Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(other.getClass()), Reflection.getOrCreateKotlinClass(MeQuery.class));
   }

   /**
    * Every instance returns the same hash, derived from the class. This agrees with equals, which
    * treats all instances as equal.
    */
   @Override
   public int hashCode() {
      return Reflection.getOrCreateKotlinClass(MeQuery.class).hashCode();
   }

   /**
    * hashCode dereferences me, so Data needs a non-null Me.
    */
   public static final class Data implements r4.y_2.a_2 {
      public final MeQuery.Me me;

      public Data(MeQuery.Me me) {
         this.me = me;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Data(me=");
         builder.append(this.me);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public int hashCode() {
         return this.me.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Data)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.me, ((MeQuery.Data) other).me);
         }
      }
   }

   /**
    * __typename and fullUserDetails are required, while the four account fields are nullable and
    * may each be null independently.
    */
   public static final class Me {
      public final String __typename;
      public final Boolean admin;
      public final String phoneNumber;
      public final Boolean isBanned;
      public final Boolean priorityCreator;
      public final FullUserDetails fullUserDetails;

      public Me(String __typename, Boolean admin, String phoneNumber, Boolean isBanned, Boolean priorityCreator, FullUserDetails fullUserDetails) {
         this.__typename = __typename;
         this.admin = admin;
         this.phoneNumber = phoneNumber;
         this.isBanned = isBanned;
         this.priorityCreator = priorityCreator;
         this.fullUserDetails = fullUserDetails;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Me(__typename=");
         builder.append(this.__typename);
         builder.append(", admin=");
         builder.append(this.admin);
         builder.append(", phoneNumber=");
         builder.append(this.phoneNumber);
         builder.append(", isBanned=");
         builder.append(this.isBanned);
         builder.append(", priorityCreator=");
         builder.append(this.priorityCreator);
         builder.append(", fullUserDetails=");
         builder.append(this.fullUserDetails);
         builder.append(')');
         return builder.toString();
      }

      /**
       * A null field adds 0 after its multiply by 31. With all four nullable fields null, the
       * result is t*31^5 + f, which is t*28629151 + f (wrapping on overflow), where t and f are
       * the __typename and fragment hashes.
       */
      @Override
      public int hashCode() {
         int result = this.__typename.hashCode();
         Boolean admin = this.admin;
         result = result * 31 + (admin == null ? 0 : admin.hashCode());
         String phoneNumber = this.phoneNumber;
         result = result * 31 + (phoneNumber == null ? 0 : phoneNumber.hashCode());
         Boolean isBanned = this.isBanned;
         result = result * 31 + (isBanned == null ? 0 : isBanned.hashCode());
         Boolean priorityCreator = this.priorityCreator;
         return (result * 31 + (priorityCreator == null ? 0 : priorityCreator.hashCode())) * 31 + this.fullUserDetails.hashCode();
      }

      /**
       * The comparison order is __typename, then the four account fields, then the fragment. A
       * field that is null on both sides counts as equal.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Me)) {
            return false;
         } else if (!Intrinsics.areEqual(this.__typename, ((MeQuery.Me) other).__typename)) {
            return false;
         } else if (!Intrinsics.areEqual(this.admin, ((MeQuery.Me) other).admin)) {
            return false;
         } else if (!Intrinsics.areEqual(this.phoneNumber, ((MeQuery.Me) other).phoneNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isBanned, ((MeQuery.Me) other).isBanned)) {
            return false;
         } else if (!Intrinsics.areEqual(this.priorityCreator, ((MeQuery.Me) other).priorityCreator)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.fullUserDetails, ((MeQuery.Me) other).fullUserDetails);
         }
      }
   }

   /**
    * Returns a new "data" field of the Query type on every call.
    */
   @Override
   public com.apollographql.apollo3.api.CompiledField rootField() {
      return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
   }
}
