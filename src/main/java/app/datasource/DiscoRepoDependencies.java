package app.datasource;

import api.DiscoApi;

import q4.b_2;

import app.share.Logger;

import l5.a_2;

/**
 * Holds DiscoApi and the Apollo client in final fields; both are assigned only after all three
 * arguments pass a_2.j.
 */
public final class DiscoRepoDependencies {
    public final DiscoApi discoApi;
    public final b_2 discoApolloClient;

    // The logger is checked but not kept.
    public DiscoRepoDependencies(DiscoApi discoApi, b_2 discoApolloClient, Logger logger) {
        a_2.j(discoApi, "discoApi");
        a_2.j(discoApolloClient, "discoApolloClient");
        a_2.j(logger, "logger");
        this.discoApi = discoApi;
        this.discoApolloClient = discoApolloClient;
    }
}
