/*
 * Holds a user's full details as immutable values. The top-level record carries profile text,
 * counters, block flags, lists of orbits and affiliate metadata, optional YouTube and Spotify
 * metadata, and an IsFollowingUserDetails part, with one small nested record for each sub-object.
 * FullUserDetailsAdapter fills these records from JSON and writes them back. Each class builds
 * equals and hashCode from all of its fields in declaration order, so instances are equal when
 * every field matches under Intrinsics.areEqual. Each toString lists the fields under their JSON
 * names.
 */
package app.activity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FullUserDetails {
   /**
    * Must be non-null. hashCode calls it directly, and FullUserDetailsAdapter rejects input
    * without "__typename".
    */
   public final String typename;
   public final String bio;
   public final String twitterUsername;
   public final FullUserDetails.ProfileInfo profileInfo;
   /**
    * Counters and flags are boxed, so a JSON null or an absent key stays null instead of becoming
    * 0 or false.
    */
   public final Integer followerCount;
   public final Integer followingCount;
   public final Boolean didBlock;
   public final Boolean blockedMe;
   /**
    * The list itself may be null. FullUserDetailsAdapter reads its elements without a
    * NullableAdapter, so each element is an Orbit object.
    */
   public final List<FullUserDetails.Orbit> orbits;
   /**
    * May be null, and may also hold null elements, because the adapter wraps each element in
    * NullableAdapter.
    */
   public final List<FullUserDetails.AffiliateMetadatum> affiliateMetadata;
   public final FullUserDetails.YoutubeMetadata youtubeMetadata;
   public final FullUserDetails.SpotifyMetadata spotifyMetadata;
   /**
    * Must be non-null for hashCode. It is read from the same JSON object as the other fields, not
    * from a nested key.
    */
   public final IsFollowingUserDetails isFollowingUserDetails;

   /**
    * Stores each argument as given, with no checks. A list is kept as the same reference that was
    * passed in.
    */
   public FullUserDetails(String typename, String bio, String twitterUsername, FullUserDetails.ProfileInfo profileInfo, Integer followerCount, Integer followingCount, Boolean didBlock, Boolean blockedMe, List<FullUserDetails.Orbit> orbits, List<FullUserDetails.AffiliateMetadatum> affiliateMetadata, FullUserDetails.YoutubeMetadata youtubeMetadata, FullUserDetails.SpotifyMetadata spotifyMetadata, IsFollowingUserDetails isFollowingUserDetails) {
      this.typename = typename;
      this.bio = bio;
      this.twitterUsername = twitterUsername;
      this.profileInfo = profileInfo;
      this.followerCount = followerCount;
      this.followingCount = followingCount;
      this.didBlock = didBlock;
      this.blockedMe = blockedMe;
      this.orbits = orbits;
      this.affiliateMetadata = affiliateMetadata;
      this.youtubeMetadata = youtubeMetadata;
      this.spotifyMetadata = spotifyMetadata;
      this.isFollowingUserDetails = isFollowingUserDetails;
   }

   @Override
   public final String toString() {
      // Prints typename as __typename to match the JSON key. Nested records print through their
      // own toString, and null fields print as "null".
      StringBuilder builder = new StringBuilder();
      builder.append("FullUserDetails(__typename=").append(this.typename).append(", bio=").append(this.bio).append(", twitterUsername=").append(this.twitterUsername).append(", profileInfo=").append(this.profileInfo).append(", followerCount=").append(this.followerCount).append(", followingCount=").append(this.followingCount).append(", didBlock=").append(this.didBlock).append(", blockedMe=").append(this.blockedMe).append(", orbits=");
      builder.append(this.orbits).append(", affiliateMetadata=").append(this.affiliateMetadata).append(", youtubeMetadata=").append(this.youtubeMetadata).append(", spotifyMetadata=").append(this.spotifyMetadata).append(", isFollowingUserDetails=").append(this.isFollowingUserDetails).append(')');
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      // Identity shortcut. Otherwise the fields are compared in declaration order, and the first
      // mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof FullUserDetails)) {
         return false;
      } else {
         FullUserDetails that = (FullUserDetails)other;
         // Intrinsics.areEqual treats two nulls as equal and null versus non-null as unequal, so
         // the optional fields need no separate null checks.
         if (!Intrinsics.areEqual(this.typename, that.typename)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bio, that.bio)) {
            return false;
         } else if (!Intrinsics.areEqual(this.twitterUsername, that.twitterUsername)) {
            return false;
         } else if (!Intrinsics.areEqual(this.profileInfo, that.profileInfo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.followerCount, that.followerCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.followingCount, that.followingCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.didBlock, that.didBlock)) {
            return false;
         } else if (!Intrinsics.areEqual(this.blockedMe, that.blockedMe)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orbits, that.orbits)) {
            return false;
         } else if (!Intrinsics.areEqual(this.affiliateMetadata, that.affiliateMetadata)) {
            return false;
         } else if (!Intrinsics.areEqual(this.youtubeMetadata, that.youtubeMetadata)) {
            return false;
         } else if (!Intrinsics.areEqual(this.spotifyMetadata, that.spotifyMetadata)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.isFollowingUserDetails, that.isFollowingUserDetails);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException if typename is null. Every later field except
      // isFollowingUserDetails counts as 0 when null.
      int typenameHash = this.typename.hashCode();
      String text = this.bio;
      // Starts at 0 and is only replaced when spotifyMetadata is non-null, the same null-as-0 rule
      // used for the other optional fields.
      int spotifyMetadataHash = 0;
      int bioHash;
      if (text == null) {
         bioHash = 0;
      } else {
         bioHash = text.hashCode();
      }

      text = this.twitterUsername;
      int twitterUsernameHash;
      if (text == null) {
         twitterUsernameHash = 0;
      } else {
         twitterUsernameHash = text.hashCode();
      }

      ProfileInfo info = this.profileInfo;
      int profileInfoHash;
      if (info == null) {
         profileInfoHash = 0;
      } else {
         profileInfoHash = info.hashCode();
      }

      Integer count = this.followerCount;
      int followerCountHash;
      if (count == null) {
         followerCountHash = 0;
      } else {
         followerCountHash = count.hashCode();
      }

      count = this.followingCount;
      int followingCountHash;
      if (count == null) {
         followingCountHash = 0;
      } else {
         followingCountHash = count.hashCode();
      }

      Boolean flag = this.didBlock;
      int didBlockHash;
      if (flag == null) {
         didBlockHash = 0;
      } else {
         didBlockHash = flag.hashCode();
      }

      flag = this.blockedMe;
      int blockedMeHash;
      if (flag == null) {
         blockedMeHash = 0;
      } else {
         blockedMeHash = flag.hashCode();
      }

      List list = this.orbits;
      int orbitsHash;
      if (list == null) {
         orbitsHash = 0;
      } else {
         orbitsHash = list.hashCode();
      }

      list = this.affiliateMetadata;
      int affiliateMetadataHash;
      if (list == null) {
         affiliateMetadataHash = 0;
      } else {
         affiliateMetadataHash = list.hashCode();
      }

      YoutubeMetadata youtube = this.youtubeMetadata;
      int youtubeMetadataHash;
      if (youtube == null) {
         youtubeMetadataHash = 0;
      } else {
         youtubeMetadataHash = youtube.hashCode();
      }

      SpotifyMetadata spotify = this.spotifyMetadata;
      if (spotify != null) {
         spotifyMetadataHash = spotify.hashCode();
      }

      // Folds the 13 field hashes with multiplier 31 in declaration order, and int overflow wraps
      // silently. Example: if typename hashes to h and every other part is 0, the result is h
      // times 31 to the twelfth power, wrapped to a signed int.
      return (((((((((((typenameHash * 31 + bioHash) * 31 + twitterUsernameHash) * 31 + profileInfoHash) * 31 + followerCountHash) * 31 + followingCountHash) * 31 + didBlockHash) * 31 + blockedMeHash) * 31 + orbitsHash) * 31 + affiliateMetadataHash) * 31 + youtubeMetadataHash) * 31 + spotifyMetadataHash) * 31 + this.isFollowingUserDetails.hashCode();
   }

   /**
    * One affiliateMetadata element: its __typename plus the AffiliateDetails that
    * AffiliateMetadatumAdapter reads from the same JSON object.
    */
   public static final class AffiliateMetadatum {
      public final String typename;
      public final AffiliateDetails affiliateDetails;

      public AffiliateMetadatum(String typename, AffiliateDetails affiliateDetails) {
         this.typename = typename;
         this.affiliateDetails = affiliateDetails;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("AffiliateMetadatum(__typename=").append(this.typename).append(", affiliateDetails=").append(this.affiliateDetails).append(')');
         return builder.toString();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof FullUserDetails.AffiliateMetadatum)) {
            return false;
         } else {
            AffiliateMetadatum that = (FullUserDetails.AffiliateMetadatum)other;
            // Uses the same two fields that hashCode combines, so equal instances always hash
            // equally.
            if (!Intrinsics.areEqual(this.typename, that.typename)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.affiliateDetails, that.affiliateDetails);
            }
         }
      }

      @Override
      public final int hashCode() {
         // Both fields must be non-null here. The typename hash is multiplied by 31 before the
         // details hash is added.
         return this.typename.hashCode() * 31 + this.affiliateDetails.hashCode();
      }
   }

   /**
    * Wraps the single nullable greenlitSpotifyURI value that ProfileInfoAdapter reads.
    */
   public static final class ProfileInfo {
      public final String greenlitSpotifyURI;

      public ProfileInfo(String greenlitSpotifyURI) {
         this.greenlitSpotifyURI = greenlitSpotifyURI;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("ProfileInfo(greenlitSpotifyURI=").append(this.greenlitSpotifyURI).append(')');
         return builder.toString();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof FullUserDetails.ProfileInfo)) {
            return false;
         } else {
            ProfileInfo that = (FullUserDetails.ProfileInfo)other;
            return Intrinsics.areEqual(this.greenlitSpotifyURI, that.greenlitSpotifyURI);
         }
      }

      @Override
      public final int hashCode() {
         String uri = this.greenlitSpotifyURI;
         // Null maps to 0. A ProfileInfo with no URI therefore hashes to 0 and equals only another
         // ProfileInfo whose URI is also null.
         return uri == null ? 0 : uri.hashCode();
      }
   }

   /**
    * Pairs a __typename with YouTubeChannelDetails. FullUserDetailsAdapter produces it through
    * ChannelDetailsFragmentAdapter.
    */
   public static final class YoutubeMetadata {
      public final String typename;
      public final YouTubeChannelDetails youTubeChannelDetails;

      public YoutubeMetadata(String typename, YouTubeChannelDetails youTubeChannelDetails) {
         this.typename = typename;
         this.youTubeChannelDetails = youTubeChannelDetails;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("YoutubeMetadata(__typename=").append(this.typename).append(", youTubeChannelDetails=").append(this.youTubeChannelDetails).append(')');
         return builder.toString();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof FullUserDetails.YoutubeMetadata)) {
            return false;
         } else {
            YoutubeMetadata that = (FullUserDetails.YoutubeMetadata)other;
            if (!Intrinsics.areEqual(this.typename, that.typename)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.youTubeChannelDetails, that.youTubeChannelDetails);
            }
         }
      }

      @Override
      public final int hashCode() {
         // Both typename and youTubeChannelDetails must be non-null for this hash.
         return this.typename.hashCode() * 31 + this.youTubeChannelDetails.hashCode();
      }
   }

   /**
    * Element of orbits. typename and galtaZa must both be non-null for hashCode.
    */
   public static final class Orbit {
      public final String typename;
      public final GaltaZa galtaZa;

      public Orbit(String typename, GaltaZa galtaZa) {
         this.typename = typename;
         this.galtaZa = galtaZa;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Orbit(__typename=").append(this.typename).append(", galtaZa=").append(this.galtaZa).append(')');
         return builder.toString();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof FullUserDetails.Orbit)) {
            return false;
         } else {
            Orbit that = (FullUserDetails.Orbit)other;
            if (!Intrinsics.areEqual(this.typename, that.typename)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.galtaZa, that.galtaZa);
            }
         }
      }

      @Override
      public final int hashCode() {
         return this.typename.hashCode() * 31 + this.galtaZa.hashCode();
      }
   }

   /**
    * Pairs a __typename with SpotifyAccountConnectionDetails. FullUserDetailsAdapter produces it
    * through UserDetailsFragmentAdapter.
    */
   public static final class SpotifyMetadata {
      public final String typename;
      public final SpotifyAccountConnectionDetails spotifyAccountConnectionDetails;

      public SpotifyMetadata(String typename, SpotifyAccountConnectionDetails spotifyAccountConnectionDetails) {
         this.typename = typename;
         this.spotifyAccountConnectionDetails = spotifyAccountConnectionDetails;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("SpotifyMetadata(__typename=").append(this.typename).append(", spotifyAccountConnectionDetails=").append(this.spotifyAccountConnectionDetails).append(')');
         return builder.toString();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof FullUserDetails.SpotifyMetadata)) {
            return false;
         } else {
            SpotifyMetadata that = (FullUserDetails.SpotifyMetadata)other;
            if (!Intrinsics.areEqual(this.typename, that.typename)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.spotifyAccountConnectionDetails, that.spotifyAccountConnectionDetails);
            }
         }
      }

      @Override
      public final int hashCode() {
         // Both fields must be non-null. Example: details with a null spotifyId contribute 0
         // through their own hashCode, so the result is just the typename hash times 31.
         return this.typename.hashCode() * 31 + this.spotifyAccountConnectionDetails.hashCode();
      }
   }
}
