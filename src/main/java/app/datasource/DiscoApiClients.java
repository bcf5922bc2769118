package app.datasource;

import api.DiscoApi;

import q4.b_2;

import l5.a_2;

/**
 * Pairs the Apollo client with DiscoApi; both fields are final and set once.
 */
public final class DiscoApiClients {

    public final b_2 discoApolloClient;
    public final DiscoApi discoApi;

    public DiscoApiClients(b_2 discoApolloClient, DiscoApi discoApi) {
        a_2.j(discoApolloClient, "discoApolloClient");
        a_2.j(discoApi, "discoApi");
        this.discoApolloClient = discoApolloClient;
        this.discoApi = discoApi;
    }
}
