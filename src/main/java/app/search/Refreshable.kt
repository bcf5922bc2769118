package app.search

/** A screen whose content can be fetched again on request. */
interface Refreshable {
    fun refresh()
}
