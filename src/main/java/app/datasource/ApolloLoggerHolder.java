package app.datasource;

import com.apollographql.apollo3.ApolloClient;

import app.share.Logger2;

import l5.a_2;

/**
 * Bundles the Apollo client and logger; both fields are final and set only in the constructor.
 */
public final class ApolloLoggerHolder {
    public final ApolloClient discoApolloClient;
    public final Logger2 logger;

    public ApolloLoggerHolder(ApolloClient discoApolloClient, Logger2 logger) {
        a_2.j(discoApolloClient, "discoApolloClient");
        a_2.j(logger, "logger");
        this.discoApolloClient = discoApolloClient;
        this.logger = logger;
    }
}
