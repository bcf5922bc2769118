/*
 * Bundles the GraphQL ApolloClient, the DiscoApi and a ServerExceptionMapper in final fields so
 * the three can travel together as one value.
 */
package app.datasource;

import api.DiscoApi;

import app.error.ServerExceptionMapper;

import com.apollographql.apollo3.ApolloClient;
import kotlin.jvm.internal.Intrinsics;


public final class DiscoDependencies {
    public final ApolloClient discoApolloClient;
    public final DiscoApi discoApi;
    /**
     * Holds a ServerExceptionMapper even though the field is named exceptionManager.
     */
    public final ServerExceptionMapper exceptionManager;

    /**
     * Each argument is null-checked in parameter order, so the error names the earliest null
     * argument.
     */
    public DiscoDependencies(ApolloClient discoApolloClient, DiscoApi discoApi, ServerExceptionMapper exceptionManager) {
        Intrinsics.checkNotNullParameter(discoApolloClient, "discoApolloClient");
        Intrinsics.checkNotNullParameter(discoApi, "discoApi");
        Intrinsics.checkNotNullParameter(exceptionManager, "exceptionManager");
        this.discoApolloClient = discoApolloClient;
        this.discoApi = discoApi;
        this.exceptionManager = exceptionManager;
    }
}
