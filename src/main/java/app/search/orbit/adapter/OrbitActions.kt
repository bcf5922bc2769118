package app.search.orbit.adapter

import io.lordarel.disco.data.models.domain.OrbitDomain

/** What a row of the orbit search results can do. */
object OrbitActions {
    interface Listener {
        /** isJoined is the orbit's status before the click. */
        fun onJoinClick(orbitId: String, isJoined: Boolean)

        fun onOrbitClick(orbit: OrbitDomain)
    }
}
