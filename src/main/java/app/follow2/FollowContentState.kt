package app.follow2

/** Which part of the followers list screen shows. */
sealed class FollowContentState {
    object Content : FollowContentState()
    object Loading : FollowContentState()
    object Empty : FollowContentState()
    object Error : FollowContentState()
}
