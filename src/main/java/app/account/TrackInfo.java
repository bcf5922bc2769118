/*
 * Immutable value holder for one track: identifiers, a name, a saved flag, and nested groups for
 * album cover art, artists, duration, playability, live status and content rating, each modelled
 * as a small static nested class. The adapters in this package create and serialize the nested
 * classes, and TrackInfo is assembled from them through its single constructor. Every class here
 * compares field by field in equals, builds hashCode with a multiplier of 31, and prints its
 * fields in toString, so instances compare and hash by content. All fields are public and final,
 * so state is fixed at construction.
 */
package app.account;

import java.util.List;
import app.content.PlayabilityReason;
import kotlin.jvm.internal.Intrinsics;

public final class TrackInfo {
   public final String trackId;
   public final String uri;
   public final String name;
   /**
    * A primitive, so equals compares it with != and hashCode folds it in as 1 or 0.
    */
   public final boolean saved;
   /**
    * One of three fields, with live and contentRating, that equals and hashCode accept as null.
    */
   public final TrackInfo.AlbumOfTrack albumOfTrack;
   public final TrackInfo.Artists artists;
   public final TrackInfo.Duration2 duration;
   public final TrackInfo.Playability playability;
   public final TrackInfo.Live live;
   public final TrackInfo.ContentRating contentRating;

   /**
    * Each argument is stored as given, with no validation. hashCode dereferences trackId, uri,
    * name, artists, duration and playability directly, so a null in any of them makes hashCode
    * throw.
    */
   public TrackInfo(String trackId, String uri, String name, boolean saved, TrackInfo.AlbumOfTrack albumOfTrack, TrackInfo.Artists artists, TrackInfo.Duration2 duration, TrackInfo.Playability playability, TrackInfo.Live live, TrackInfo.ContentRating contentRating) {
      this.trackId = trackId;
      this.uri = uri;
      this.name = name;
      this.saved = saved;
      this.albumOfTrack = albumOfTrack;
      this.artists = artists;
      this.duration = duration;
      this.playability = playability;
      this.live = live;
      this.contentRating = contentRating;
   }

   @Override
   public final String toString() {
      // trackId is printed under the label id=, and nested values print through their own toString
      // methods.
      return "TrackInfo(id=" + this.trackId + ", uri=" + this.uri + ", name=" + this.name + ", saved=" + this.saved + ", albumOfTrack=" + this.albumOfTrack + ", artists=" + this.artists + ", duration=" + this.duration + ", playability=" + this.playability + ", live=" + this.live + ", contentRating=" + this.contentRating + ')';
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order and the method returns at the first difference.
      // Intrinsics.areEqual treats two nulls as equal and null against non-null as different.
      if (this == other) {
         return true;
      } else if (!(other instanceof TrackInfo)) {
         return false;
      } else {
         other = (TrackInfo)other;
         if (!Intrinsics.areEqual(this.trackId, ((TrackInfo)other).trackId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.uri, ((TrackInfo)other).uri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, ((TrackInfo)other).name)) {
            return false;
         } else if (this.saved != ((TrackInfo)other).saved) {
            return false;
         } else if (!Intrinsics.areEqual(this.albumOfTrack, ((TrackInfo)other).albumOfTrack)) {
            return false;
         } else if (!Intrinsics.areEqual(this.artists, ((TrackInfo)other).artists)) {
            return false;
         } else if (!Intrinsics.areEqual(this.duration, ((TrackInfo)other).duration)) {
            return false;
         } else if (!Intrinsics.areEqual(this.playability, ((TrackInfo)other).playability)) {
            return false;
         } else if (!Intrinsics.areEqual(this.live, ((TrackInfo)other).live)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.contentRating, ((TrackInfo)other).contentRating);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Polynomial hash over all ten fields in declaration order: the running value is multiplied
      // by 31 before each next field's hash is added, so the result is ((trackId*31 + uri)*31 +
      // name)*31 + saved and so on, with int overflow wrapping.
      int result = this.trackId.hashCode();
      result = result * 31 + this.uri.hashCode();
      result = (result * 31 + this.name.hashCode()) * 31;
      // Maps true to 1 and false to 0. The branch below rewrites any nonzero value to 1, which
      // leaves the result unchanged.
      int partial = this.saved ? 1 : 0;
      int fieldHash = partial;
      if (partial != 0) {
         fieldHash = 1;
      }

      // partial now holds the running hash already multiplied by 31, ready for albumOfTrack's
      // contribution.
      partial = (result + fieldHash) * 31;
      Object field = this.albumOfTrack;
      int lastHash = 0;
      // A null albumOfTrack contributes 0.
      if (field == null) {
         result = 0;
      } else {
         result = field.hashCode();
      }

      // artists, duration and playability are dereferenced without null checks.
      result = (partial + result) * 31 + this.artists.hashCode();
      result = (result * 31 + this.duration.hashCode()) * 31 + this.playability.hashCode();
      field = this.live;
      // live follows the same rule as albumOfTrack: null contributes 0.
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result * 31 + fieldHash) * 31;
      // contentRating is the last term and is added without a final multiplication, and lastHash
      // stays 0 when it is null.
      field = this.contentRating;
      if (field != null) {
         lastHash = field.hashCode();
      }

      return result + lastHash;
   }

   /**
    * Wraps the optional cover art. equals accepts a null coverArt, and hashCode maps it to 0.
    */
   public static final class AlbumOfTrack {
      public final TrackInfo.CoverArt coverArt;

      public AlbumOfTrack(TrackInfo.CoverArt coverArt) {
         this.coverArt = coverArt;
      }

      @Override
      public final String toString() {
         return "AlbumOfTrack(coverArt=" + this.coverArt + ')';
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TrackInfo.AlbumOfTrack)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.coverArt, ((TrackInfo.AlbumOfTrack)other).coverArt);
         }
      }

      @Override
      public final int hashCode() {
         TrackInfo.CoverArt value = this.coverArt;
         int hash;
         if (value == null) {
            hash = 0;
         } else {
            hash = value.hashCode();
         }

         return hash;
      }
   }

   /**
    * Holds the artist entries in list order. Equality is List equality, so the same artists in a
    * different order are unequal.
    */
   public static final class Artists {
      public final List<TrackInfo.Item> items;

      public Artists(List<TrackInfo.Item> items) {
         this.items = items;
      }

      @Override
      public final String toString() {
         return "Artists(items=" + this.items + ')';
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TrackInfo.Artists)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.items, ((TrackInfo.Artists)other).items);
         }
      }

      @Override
      public final int hashCode() {
         // items must be non-null. ArtistsAdapter.fromJson checks this, but the constructor does
         // not.
         return this.items.hashCode();
      }
   }

   /**
    * Inside TrackInfo the simple name ContentRating means this nested class, so the enum it holds
    * is written with its fully qualified name.
    */
   public static final class ContentRating {
      public final app.content.ContentRating label;

      public ContentRating(app.content.ContentRating label) {
         this.label = label;
      }

      @Override
      public final String toString() {
         return "ContentRating(label=" + this.label + ')';
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TrackInfo.ContentRating)) {
            return false;
         } else {
            // Enum constants are single instances, so reference comparison is enough to compare
            // labels.
            return this.label == ((TrackInfo.ContentRating)other).label;
         }
      }

      @Override
      public final int hashCode() {
         // label must be non-null. ContentRatingAdapter.fromJson ensures this, but the constructor
         // does not.
         return this.label.hashCode();
      }
   }

   /**
    * Holds the list of image sources. Equality and hash follow List semantics, so order counts.
    */
   public static final class CoverArt {
      public final List<TrackInfo.Source> sources;

      public CoverArt(List<TrackInfo.Source> sources) {
         this.sources = sources;
      }

      @Override
      public final String toString() {
         return "CoverArt(sources=" + this.sources + ')';
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TrackInfo.CoverArt)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sources, ((TrackInfo.CoverArt)other).sources);
         }
      }

      @Override
      public final int hashCode() {
         return this.sources.hashCode();
      }
   }

   /**
    * Track length in whole milliseconds. toString prints it under the name Duration.
    */
   public static final class Duration2 {
      public final int totalMilliseconds;

      public Duration2(int totalMilliseconds) {
         this.totalMilliseconds = totalMilliseconds;
      }

      @Override
      public final String toString() {
         return "Duration(totalMilliseconds=" + this.totalMilliseconds + ')';
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TrackInfo.Duration2)) {
            return false;
         } else {
            return this.totalMilliseconds == ((TrackInfo.Duration2)other).totalMilliseconds;
         }
      }

      @Override
      public final int hashCode() {
         // The int itself is the hash; for example, a 215000 ms duration hashes to 215000.
         return this.totalMilliseconds;
      }
   }

   /**
    * One artist entry wrapping its profile. profile must be non-null for hashCode.
    */
   public static final class Item {
      public final TrackInfo.Profile profile;

      public Item(TrackInfo.Profile profile) {
         this.profile = profile;
      }

      @Override
      public final String toString() {
         return "Item(profile=" + this.profile + ')';
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TrackInfo.Item)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.profile, ((TrackInfo.Item)other).profile);
         }
      }

      @Override
      public final int hashCode() {
         return this.profile.hashCode();
      }
   }

   /**
    * blocked is a boxed Boolean, and null means the flag was absent.
    */
   public static final class Live {
      public final Boolean blocked;

      public Live(Boolean blocked) {
         this.blocked = blocked;
      }

      @Override
      public final String toString() {
         return "Live(blocked=" + this.blocked + ')';
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TrackInfo.Live)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.blocked, ((TrackInfo.Live)other).blocked);
         }
      }

      @Override
      public final int hashCode() {
         // Boolean.hashCode gives 1231 for true and 1237 for false, and null maps to 0, so all
         // three states hash differently.
         Boolean value = this.blocked;
         int hash;
         if (value == null) {
            hash = 0;
         } else {
            hash = value.hashCode();
         }

         return hash;
      }
   }

   /**
    * Pairs a required playable flag with a reason enum, both always set by
    * PlayabilityAdapter.fromJson.
    */
   public static final class Playability {
      public final boolean playable;
      public final PlayabilityReason reason;

      public Playability(boolean playable, PlayabilityReason reason) {
         this.playable = playable;
         this.reason = reason;
      }

      @Override
      public final String toString() {
         return "Playability(playable=" + this.playable + ", reason=" + this.reason + ')';
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TrackInfo.Playability)) {
            return false;
         } else if (this.playable != ((TrackInfo.Playability)other).playable) {
            return false;
         } else {
            return this.reason == ((TrackInfo.Playability)other).reason;
         }
      }

      @Override
      public final int hashCode() {
         // Example: playable = true gives 1, so the hash is 31 + reason.hashCode(); false gives
         // reason.hashCode() alone.
         int playableValue = this.playable ? 1 : 0;
         int hash = playableValue;
         if (playableValue != 0) {
            hash = 1;
         }

         return (hash * 31 + this.reason.hashCode());
      }
   }

   /**
    * An artist profile's display name. hashCode requires it to be non-null.
    */
   public static final class Profile {
      public final String name;

      public Profile(String name) {
         this.name = name;
      }

      @Override
      public final String toString() {
         return "Profile(name=" + this.name + ')';
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TrackInfo.Profile)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.name, ((TrackInfo.Profile)other).name);
         }
      }

      @Override
      public final int hashCode() {
         return this.name.hashCode();
      }
   }

   /**
    * A single image URL, compared and hashed as a plain string.
    */
   public static final class Source {
      public final String url;

      public Source(String url) {
         this.url = url;
      }

      @Override
      public final String toString() {
         return "Source(url=" + this.url + ')';
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TrackInfo.Source)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.url, ((TrackInfo.Source)other).url);
         }
      }

      @Override
      public final int hashCode() {
         return this.url.hashCode();
      }
   }
}
