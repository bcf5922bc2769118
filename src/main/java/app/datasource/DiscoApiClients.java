package app.datasource;

import api.DiscoApi;

import com.apollographql.apollo3.ApolloClient;

import l5.a_2;

/**
 * Pairs the Apollo client with DiscoApi; both fields are final and set once.
 */
public final class DiscoApiClients {

    public final ApolloClient discoApolloClient;
    public final DiscoApi discoApi;

    public DiscoApiClients(ApolloClient discoApolloClient, DiscoApi discoApi) {
        a_2.j(discoApolloClient, "discoApolloClient");
        a_2.j(discoApi, "discoApi");
        this.discoApolloClient = discoApolloClient;
        this.discoApi = discoApi;
    }
}
