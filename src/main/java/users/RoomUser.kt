package users

import io.lordarel.disco.data.models.domain.UserDomain

/** A person shown on a room card, with whether they are on the stage. */
data class RoomUser(val user: UserDomain, val isSpeaker: Boolean)
