/*
 * Holds Moshi, the ChatApi, the ServerExceptionMapper and the GraphQL ApolloClient in final fields
 * so the four can be passed as one value.
 */
package app.datasource;

import com.squareup.moshi.Moshi;

import api.ChatApi;

import app.error.ServerExceptionMapper;

import com.apollographql.apollo3.ApolloClient;
import kotlin.jvm.internal.Intrinsics;


public final class ServiceDependencies {
    public final Moshi moshi;
    public final ChatApi chatApi;
    public final ServerExceptionMapper exceptionManager;
    public final ApolloClient discoApolloClient;

    /**
     * Every parameter must be non-null; Intrinsics.checkNotNullParameter throws with the
     * parameter's name as soon as one is missing.
     */
    public ServiceDependencies(Moshi moshi, ChatApi chatApi, ServerExceptionMapper exceptionManager, ApolloClient discoApolloClient) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(chatApi, "chatApi");
        Intrinsics.checkNotNullParameter(exceptionManager, "exceptionManager");
        Intrinsics.checkNotNullParameter(discoApolloClient, "discoApolloClient");
        this.moshi = moshi;
        this.chatApi = chatApi;
        this.exceptionManager = exceptionManager;
        this.discoApolloClient = discoApolloClient;
    }
}
