/*
 * State reducer for an unfollow, built with the follower count captured when it was created.
 */
package app.userdetails;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class FollowerDecrement extends Lambda<UserDetailsState> implements Function1<UserDetailsState, UserDetailsState> {
  public final int followerCount;

  public FollowerDecrement(int followerCount) {
    super(1);
    this.followerCount = followerCount;
  }

  @Override
  public final UserDetailsState invoke(UserDetailsState obj) {
    UserDetailsState updateInternalData = (UserDetailsState) obj;
    Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
    // Mask 79 sets bits 1, 2, 4, 8 and 0x40, so only amIFollowing (false) and numberOfFollowers
    // come from the arguments; a captured count of 5 gives 4, and 0 gives -1.
    return UserDetailsState.copy$default(updateInternalData, null, null, false, this.followerCount - 1, null, 79);
  }
}
