package app.room.listeners

import io.lordarel.disco.data.models.domain.UserDomain

/**
 * A row of the list of everyone listening in a room (the QuariTec screen).
 */
sealed class ListenerItem {
    /** A listener; [listenerKey] tells the rows apart across list updates. */
    data class RegularListener(val user: UserDomain, val listenerKey: String) : ListenerItem()

    /** A listener shown by name only. */
    class User(val user: UserDomain) : ListenerItem()

    /** A listener whose row opens the profile. */
    class Listener(val user: UserDomain) : ListenerItem()
}
