/*
 * Immutable value holding a __typename, a nullable follow flag and a UserDetails, with
 * field-by-field equality and a hash built in the same order as the fields.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

public final class IsFollowingUserDetails {

    public final String typename;

    public final Boolean isFollowing;

    public final UserDetails userDetails;

    public IsFollowingUserDetails(String typename, Boolean isFollowing, UserDetails userDetails) {
        this.typename = typename;
        this.isFollowing = isFollowing;
        this.userDetails = userDetails;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IsFollowingUserDetails(__typename=");
        sb.append(this.typename);
        sb.append(", isFollowing=");
        sb.append(this.isFollowing);
        sb.append(", userDetails=");
        sb.append(this.userDetails);
        sb.append(')');
        return sb.toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsFollowingUserDetails)) {
            return false;
        }
        IsFollowingUserDetails isFollowingUserDetails = (IsFollowingUserDetails) obj;
        // Intrinsics.areEqual is null-safe, so two instances with nulls in the same fields compare
        // equal.
        return Intrinsics.areEqual(this.typename, isFollowingUserDetails.typename) && Intrinsics.areEqual(this.isFollowing, isFollowingUserDetails.isFollowing) && Intrinsics.areEqual(this.userDetails, isFollowingUserDetails.userDetails);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // typename and userDetails are dereferenced without a null check, so hashCode needs both
        // to be non-null, while a null isFollowing counts as 0. Example: with isFollowing TRUE
        // (hash 1231), the result is (typename.hashCode()*31 + 1231)*31 + userDetails.hashCode().
        int hashCode = this.typename.hashCode() * 31;
        Boolean isFollowing = this.isFollowing;
        return this.userDetails.hashCode() + ((hashCode + (isFollowing == null ? 0 : isFollowing.hashCode())) * 31);
    }
}
