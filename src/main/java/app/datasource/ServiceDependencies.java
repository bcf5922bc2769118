package app.datasource;

import jf.e0_2;

import api.ChatApi;

import app.error.ServerExceptionMapper;

import q4.b_2;

import l5.a_2;

/**
 * Groups moshi, the chat API, the exception mapper and the Apollo client. Every argument goes
 * through a_2.j before any field is assigned.
 */
public final class ServiceDependencies {
    public final e0_2 moshi;
    public final ChatApi chatApi;
    public final ServerExceptionMapper exceptionManager;
    public final b_2 discoApolloClient;

    public ServiceDependencies(e0_2 moshi, ChatApi chatApi, ServerExceptionMapper exceptionManager, b_2 discoApolloClient) {
        a_2.j(moshi, "moshi");
        a_2.j(chatApi, "chatApi");
        a_2.j(exceptionManager, "exceptionManager");
        a_2.j(discoApolloClient, "discoApolloClient");
        this.moshi = moshi;
        this.chatApi = chatApi;
        this.exceptionManager = exceptionManager;
        this.discoApolloClient = discoApolloClient;
    }
}
