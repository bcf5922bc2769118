package app.datasource

/** The realtime token source is the ChatApiHolder the component builds. */
typealias AblyRemoteDataSource = ChatApiHolder

fun AblyRemoteDataSource.fetchPubSubToken() = fetchPubSubTokenFlow(this)
