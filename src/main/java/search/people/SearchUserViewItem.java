/*
 * One row of the people search results: a user, the id the row is keyed by, and whether it is the
 * current session's user. equals, hashCode and toString cover all three fields, so a row holding a
 * changed user is a different value. withUser copies a row with another user, and the follow and
 * unfollow updates use it to replace the matching row.
 */
package search.people;

import io.lordarel.disco.data.models.domain.UserDomain;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SearchUserViewItem {
   /**
    * Not checked by the constructor, but hashCode calls user.hashCode and needs it to be non-null.
    */
   public final UserDomain user;
   public final boolean isCurrentUser;

   /**
    * Checked non-null by the constructor; the follow and unfollow updates match rows on it.
    */
   public final String userId;

   public SearchUserViewItem(String userId, UserDomain user, boolean isCurrentUser) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.userId = userId;
      this.user = user;
      this.isCurrentUser = isCurrentUser;
   }

   @Override
   public boolean equals(Object o) {
      // An identical reference goes straight to true. Otherwise the id, the user and the flag are
      // compared in that order, and the first difference returns false.
      if (this != o) {
         if (!(o instanceof SearchUserViewItem)) {
            return false;
         }

         SearchUserViewItem other = (SearchUserViewItem)o;
         if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.user, other.user)) {
            return false;
         }

         if (this.isCurrentUser != other.isCurrentUser) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      byte base = 0;
      // Combines the fields with the multiplier 31 as (id*31 + user)*31 + flag. For example,
      // hashes 2 and 3 with the flag set give (62+3)*31+1 = 2016.
      int hash = (this.userId.hashCode() * 31 + this.user.hashCode()) * 31;
      boolean currentUser = this.isCurrentUser;
      // The flag adds 1 for the current user and 0 otherwise.
      int flag = currentUser ? 1 : 0;
      if (flag != 0) {
         flag = 1;
      }

      return hash + (base + flag);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("SearchUserViewItem(userId=");
      builder.append(this.userId);
      builder.append(", user=");
      builder.append(this.user);
      builder.append(", isCurrentUser=");
      builder.append(this.isCurrentUser);
      builder.append(')');
      return builder.toString();
   }

   // Copies the item with another user, keeping its id and current-user flag.
   public static SearchUserViewItem withUser(SearchUserViewItem item, UserDomain user) {
      // The copy keeps the old id and flag, and a null user is rejected by name.
      String userId = item.userId;
      boolean isCurrentUser = item.isCurrentUser;
      Objects.requireNonNull(item);
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(user, "user");
      return new SearchUserViewItem(userId, user, isCurrentUser);
   }
}
