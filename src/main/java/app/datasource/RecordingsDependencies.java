package app.datasource;

import com.squareup.moshi.Moshi;

import api.DiscoApi;

import api.UploadApi;

import com.apollographql.apollo3.ApolloClient;

import app.share.Logger2;

import l5.a_2;

/**
 * Carries two separate Apollo clients of the same type b_2. Keep the discoApolloClient and
 * spotifyApolloClient arguments in order, because swapping them still compiles.
 */
public final class RecordingsDependencies {
    public final Moshi moshi;
    public final DiscoApi discoApi;
    public final UploadApi recordingsDataApi;
    public final ApolloClient discoApolloClient;
    public final ApolloClient spotifyApolloClient;
    public final Logger2 logger;

    public RecordingsDependencies(Moshi moshi, DiscoApi discoApi, UploadApi recordingsDataApi, ApolloClient discoApolloClient,
            ApolloClient spotifyApolloClient, Logger2 logger) {
        a_2.j(moshi, "moshi");
        a_2.j(discoApi, "discoApi");
        a_2.j(recordingsDataApi, "recordingsDataApi");
        a_2.j(discoApolloClient, "discoApolloClient");
        a_2.j(spotifyApolloClient, "spotifyApolloClient");
        a_2.j(logger, "logger");
        this.moshi = moshi;
        this.discoApi = discoApi;
        this.recordingsDataApi = recordingsDataApi;
        this.discoApolloClient = discoApolloClient;
        this.spotifyApolloClient = spotifyApolloClient;
        this.logger = logger;
    }
}
