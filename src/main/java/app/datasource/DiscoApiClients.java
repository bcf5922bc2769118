/*
 * Pairs the GraphQL ApolloClient with the DiscoApi so both can be passed as one value.
 */
package app.datasource;

import api.DiscoApi;

import com.apollographql.apollo3.ApolloClient;
import kotlin.jvm.internal.Intrinsics;


public final class DiscoApiClients {

    public final ApolloClient discoApolloClient;
    public final DiscoApi discoApi;

    /**
     * Both arguments must be non-null; a null throws before either field is assigned.
     */
    public DiscoApiClients(ApolloClient discoApolloClient, DiscoApi discoApi) {
        Intrinsics.checkNotNullParameter(discoApolloClient, "discoApolloClient");
        Intrinsics.checkNotNullParameter(discoApi, "discoApi");
        this.discoApolloClient = discoApolloClient;
        this.discoApi = discoApi;
    }
}
