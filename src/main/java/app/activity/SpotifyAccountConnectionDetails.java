/*
 * Immutable value holding one nullable spotifyId, with equals, hashCode and toString all based on
 * that single field.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

public final class SpotifyAccountConnectionDetails {
   public final String spotifyId;

   public SpotifyAccountConnectionDetails(String spotifyId) {
      this.spotifyId = spotifyId;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SpotifyAccountConnectionDetails(spotifyId=").append(this.spotifyId).append(')');
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpotifyAccountConnectionDetails)) {
         return false;
      } else {
         SpotifyAccountConnectionDetails that = (SpotifyAccountConnectionDetails)other;
         return Intrinsics.areEqual(this.spotifyId, that.spotifyId);
      }
   }

   @Override
   public final int hashCode() {
      // A null id hashes to 0. Otherwise the String hash is returned unchanged.
      String id = this.spotifyId;
      int hash;
      if (id == null) {
         hash = 0;
      } else {
         hash = id.hashCode();
      }

      return hash;
   }
}
