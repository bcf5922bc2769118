/*
 * Gathers six collaborators into final fields so they can be passed as one value: Moshi, the
 * DiscoApi, an UploadApi, two ApolloClient instances and a Logger2.
 */
package app.datasource;

import com.squareup.moshi.Moshi;

import api.DiscoApi;

import api.UploadApi;

import com.apollographql.apollo3.ApolloClient;

import app.share.Logger2;
import kotlin.jvm.internal.Intrinsics;


public final class RecordingsDependencies {
    public final Moshi moshi;
    public final DiscoApi discoApi;
    /**
     * The UploadApi is stored under the name recordingsDataApi, and callers read it by that name.
     */
    public final UploadApi recordingsDataApi;
    /**
     * Two fields share the ApolloClient type and are taken in adjacent constructor positions.
     * Swapping those arguments still compiles, but each field then holds the other client.
     */
    public final ApolloClient discoApolloClient;
    public final ApolloClient spotifyApolloClient;
    public final Logger2 logger;

    public RecordingsDependencies(Moshi moshi, DiscoApi discoApi, UploadApi recordingsDataApi, ApolloClient discoApolloClient,
            ApolloClient spotifyApolloClient, Logger2 logger) {
        // All six null checks run before any assignment, so a null in any argument throws and
        // leaves no partly built instance.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(discoApi, "discoApi");
        Intrinsics.checkNotNullParameter(recordingsDataApi, "recordingsDataApi");
        Intrinsics.checkNotNullParameter(discoApolloClient, "discoApolloClient");
        Intrinsics.checkNotNullParameter(spotifyApolloClient, "spotifyApolloClient");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.moshi = moshi;
        this.discoApi = discoApi;
        this.recordingsDataApi = recordingsDataApi;
        this.discoApolloClient = discoApolloClient;
        this.spotifyApolloClient = spotifyApolloClient;
        this.logger = logger;
    }
}
