/*
 * Value type for one discussion message: an id, a message text that may be null, and a nested
 * User2 that pairs a type name with UserDetails. All fields are final, so only the constructors
 * set them. equals, hashCode and toString are written out by hand, so two instances match when
 * their fields match. DiscussionMessageDetailsAdapter builds and writes these objects and hands
 * the User2 part to UserAdapter.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

public final class DiscussionMessageDetails {

    public final String id;
    public final String message;
    public final User2 user;

    /**
     * equals compares both fields through Intrinsics.areEqual, which accepts nulls. hashCode
     * dereferences both fields, so a null typename or userDetails throws NullPointerException
     * there.
     */
    public static final class User2 {
        public final String typename;
        public final UserDetails userDetails;

        public User2(String typename, UserDetails userDetails) {
            this.typename = typename;
            this.userDetails = userDetails;
        }

        public String toString() {
            StringBuilder builder = android.support.v4.media.b_2.a("User(__typename=");
            builder.append(this.typename);
            builder.append(", userDetails=");
            builder.append(this.userDetails);
            builder.append(')');
            return builder.toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof User2)) {
                return false;
            }
            User2 user2 = (User2) obj;
            return Intrinsics.areEqual(this.typename, user2.typename) && Intrinsics.areEqual(this.userDetails, user2.userDetails);
        }

        public int hashCode() {
            // Example: a typename hash of 3 and a userDetails hash of 5 give 5 + 3 * 31 = 98.
            return this.userDetails.hashCode() + (this.typename.hashCode() * 31);
        }
    }

    public DiscussionMessageDetails(String id, String message, User2 user) {
        this.id = id;
        this.message = message;
        this.user = user;
    }

    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("DiscussionMessageDetails(id=");
        builder.append(this.id);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", user=");
        builder.append(this.user);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscussionMessageDetails)) {
            return false;
        }
        DiscussionMessageDetails discussionMessageDetails = (DiscussionMessageDetails) obj;
        return Intrinsics.areEqual(this.id, discussionMessageDetails.id) && Intrinsics.areEqual(this.message, discussionMessageDetails.message) && Intrinsics.areEqual(this.user, discussionMessageDetails.user);
    }

    public int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String message = this.message;
        // Example: an id hash of 1, a null message counted as 0 and a user hash of 2 give (1 * 31
        // + 0) * 31 + 2 = 963. id and user must be non-null here.
        return this.user.hashCode() + ((hashCode + (message == null ? 0 : message.hashCode())) * 31);
    }
}
