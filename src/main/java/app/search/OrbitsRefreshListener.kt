package app.search

/** A list of orbits that can be fetched again, e.g. after an orbit was joined elsewhere. */
interface OrbitsRefreshListener {
    fun refreshOrbits()
}
