package app.datasource;

import jf.e0_2;

import api.DiscoApi;

import api.UploadApi;

import q4.b_2;

import app.share.Logger;

import l5.a_2;

/**
 * Carries two separate Apollo clients of the same type b_2. Keep the discoApolloClient and
 * spotifyApolloClient arguments in order, because swapping them still compiles.
 */
public final class RecordingsDependencies {
    public final e0_2 moshi;
    public final DiscoApi discoApi;
    public final UploadApi recordingsDataApi;
    public final b_2 discoApolloClient;
    public final b_2 spotifyApolloClient;
    public final Logger logger;

    public RecordingsDependencies(e0_2 moshi, DiscoApi discoApi, UploadApi recordingsDataApi, b_2 discoApolloClient,
            b_2 spotifyApolloClient, Logger logger) {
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
