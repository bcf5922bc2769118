/*
 * Immutable value describing a user by id, photo URL, full name, username and verified flag, built
 * by UserDetailsAdapter. equals, hashCode and toString cover all five fields in declaration order.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

public final class UserDetails {
   /**
    * Must be non-null. hashCode calls it directly, and UserDetailsAdapter rejects input without
    * "id".
    */
   public final String id;
   public final String photoUrl;
   public final String fullName;
   public final String username;
   /**
    * Boxed, so an unknown value stays null instead of becoming false.
    */
   public final Boolean verified;

   public UserDetails(String id, String photoUrl, String fullName, String username, Boolean verified) {
      this.id = id;
      this.photoUrl = photoUrl;
      this.fullName = fullName;
      this.username = username;
      this.verified = verified;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("UserDetails(id=").append(this.id).append(", photoUrl=").append(this.photoUrl).append(", fullName=").append(this.fullName).append(", username=").append(this.username).append(", verified=").append(this.verified).append(')');
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserDetails)) {
         return false;
      } else {
         UserDetails that = (UserDetails)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.photoUrl, that.photoUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fullName, that.fullName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.username, that.username)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.verified, that.verified);
         }
      }
   }

   @Override
   public final int hashCode() {
      int idHash = this.id.hashCode();
      String text = this.photoUrl;
      // The default 0 stands for a null verified flag, the same null-as-0 rule used for the other
      // optional fields.
      int verifiedHash = 0;
      int photoUrlHash;
      if (text == null) {
         photoUrlHash = 0;
      } else {
         photoUrlHash = text.hashCode();
      }

      text = this.fullName;
      int fullNameHash;
      if (text == null) {
         fullNameHash = 0;
      } else {
         fullNameHash = text.hashCode();
      }

      text = this.username;
      int usernameHash;
      if (text == null) {
         usernameHash = 0;
      } else {
         usernameHash = text.hashCode();
      }

      Boolean flag = this.verified;
      if (flag != null) {
         verifiedHash = flag.hashCode();
      }

      // Example: id "a" (hash 97) with every other field null gives 97 * 31^4 = 89581537.
      return (((idHash * 31 + photoUrlHash) * 31 + fullNameHash) * 31 + usernameHash) * 31 + verifiedHash;
   }
}
