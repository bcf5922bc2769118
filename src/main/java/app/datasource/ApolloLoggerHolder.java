package app.datasource;

import q4.b_2;

import app.share.Logger;

import l5.a_2;

/**
 * Bundles the Apollo client and logger; both fields are final and set only in the constructor.
 */
public final class ApolloLoggerHolder {
    public final b_2 discoApolloClient;
    public final Logger logger;

    public ApolloLoggerHolder(b_2 discoApolloClient, Logger logger) {
        a_2.j(discoApolloClient, "discoApolloClient");
        a_2.j(logger, "logger");
        this.discoApolloClient = discoApolloClient;
        this.logger = logger;
    }
}
