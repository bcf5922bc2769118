/*
 * State reducer for a follow, built with the follower count captured when it was created.
 */
package app.userdetails;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class FollowerIncrement extends Lambda<UserDetailsState> implements Function1<UserDetailsState, UserDetailsState> {
  public final int followerCount;

  public FollowerIncrement(int followerCount) {
    super(1);
    this.followerCount = followerCount;
  }

  @Override
  public final UserDetailsState invoke(UserDetailsState obj) {
    UserDetailsState updateInternalData = (UserDetailsState) obj;
    Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
    // Mask 79 keeps user, isCurrentUser, status, currentUserId and orbits, so only amIFollowing
    // (true) and numberOfFollowers are replaced; a captured count of 5 gives 6.
    return UserDetailsState.copy$default(updateInternalData, null, null, true, this.followerCount + 1, null, 79);
  }
}
