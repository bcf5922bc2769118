package app.media

/**
 * Where a network load stands, for [NetworkState]: running or done, for the first page
 * (INITIAL) or a later one.
 */
enum class NetworkStatus {
    RUNNING,
    RUNNING_INITIAL,
    SUCCESS,
    SUCCESS_INITIAL,
}
