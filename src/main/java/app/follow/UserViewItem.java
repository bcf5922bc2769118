/*
 * Holds one follow-list row: the user, the id that gives the row its identity, and whether it is
 * the current user. Value equality over all three fields drives the adapter's content diff.
 * withUser swaps in new user data while keeping the row's id and flag.
 */
package app.follow;

import io.lordarel.disco.data.models.domain.UserDomain;

import kotlin.jvm.internal.Intrinsics;

public final class UserViewItem {

public final java.lang.String userId;
public final UserDomain user;
public final boolean isCurrentUser;

public UserViewItem(java.lang.String userId, UserDomain user, boolean isCurrentUser) {
    this.userId = userId;
    this.user = user;
    this.isCurrentUser = isCurrentUser;
}

@Override
public final java.lang.String toString() {
    return new java.lang.StringBuilder("UserViewItem(userId=").append(userId).append(", user=").append(user).append(", isCurrentUser=").append(isCurrentUser).append(')').toString();
}

/**
 * Keeping userId makes the diff see the same row with new contents, for example after a follow
 * toggle.
 */
public static UserViewItem withUser(UserViewItem item, UserDomain user) {
    java.lang.String userId = item.userId;
    boolean isCurrentUser = item.isCurrentUser;
    return new UserViewItem(userId, user, isCurrentUser);
}

@Override
public final boolean equals(java.lang.Object other) {
    if (this == other)
        return true;
    if (!(other instanceof UserViewItem))
        return false;
    UserViewItem userViewItem = (UserViewItem) other;
    if (!Intrinsics.areEqual(userId, userViewItem.userId))
        return false;
    if (!Intrinsics.areEqual(user, userViewItem.user))
        return false;
    return isCurrentUser == userViewItem.isCurrentUser;
}

@Override
public final int hashCode() {
    // Hashes the fields in equals order. For example, userId hash 1, user hash 2 and current user
    // true give (1*31+2)*31+1 = 1024. userId and user must be non-null here.
    int result = userId.hashCode();
    result = result * 31 + user.hashCode();
    result = result * 31;
    int currentUserHash = isCurrentUser ? 1 : 0;
    return result + currentUserHash;
}
}
