package app.exception

import com.apollographql.apollo3.exception.ApolloNetworkException

/** The error a failed GraphQL request was wrapped around (an interceptor's exception, such as a refused region). */
val ApolloNetworkException.wrapped: Throwable?
    get() = platformCause as? Throwable
