package app.datasource;

import api.DiscoApi;

import com.apollographql.apollo3.ApolloClient;

import app.share.Logger2;
import kotlin.jvm.internal.Intrinsics;


/**
 * Holds DiscoApi and the Apollo client in final fields; both are assigned only after all three
 * arguments pass a_2.j.
 */
public final class DiscoRepoDependencies {
    public final DiscoApi discoApi;
    public final ApolloClient discoApolloClient;

    // The logger is checked but not kept.
    public DiscoRepoDependencies(DiscoApi discoApi, ApolloClient discoApolloClient, Logger2 logger) {
        Intrinsics.checkNotNullParameter(discoApi, "discoApi");
        Intrinsics.checkNotNullParameter(discoApolloClient, "discoApolloClient");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.discoApi = discoApi;
        this.discoApolloClient = discoApolloClient;
    }

    /** The GraphQL client, read as dataSource.client by the repositories' callers. */
    public ApolloClient getClient() {
        return discoApolloClient;
    }
}
