package app.userdetails

import app.share.Resource
import io.lordarel.disco.constants.NotificationStatus
import io.lordarel.disco.data.models.domain.OrbitDomain
import io.lordarel.disco.data.models.domain.UserDomain

/** A copy of this state with the properties given by name changed. */
fun UserDetailsState.copy(
    user: Resource<UserDomain> = this.user,
    isCurrentUser: Boolean = this.isCurrentUser,
    currentNotificationStatus: NotificationStatus? = this.currentNotificationStatus,
    currentUserId: String = this.currentUserId,
    amIFollowing: Boolean = this.amIFollowing,
    numberOfFollowers: Int = this.numberOfFollowers,
    orbits: List<OrbitDomain> = this.orbits,
): UserDetailsState = UserDetailsState(
    user, isCurrentUser, currentNotificationStatus, currentUserId, amIFollowing, numberOfFollowers, orbits
)
