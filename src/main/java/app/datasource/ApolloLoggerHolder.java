/*
 * Bundles the GraphQL ApolloClient with a Logger2 so both can be passed on as one value. The
 * constructor rejects null for either one through Kotlin's parameter checks.
 */
package app.datasource;

import com.apollographql.apollo3.ApolloClient;

import app.share.Logger2;
import kotlin.jvm.internal.Intrinsics;


public final class ApolloLoggerHolder {
    public final ApolloClient discoApolloClient;
    public final Logger2 logger;

    public ApolloLoggerHolder(ApolloClient discoApolloClient, Logger2 logger) {
        Intrinsics.checkNotNullParameter(discoApolloClient, "discoApolloClient");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.discoApolloClient = discoApolloClient;
        this.logger = logger;
    }
}
