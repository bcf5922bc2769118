package app.datasource;

import api.ChatApi;

import l5.a_2;

/**
 * Holds one ChatApi in a final field that is assigned once and never reassigned.
 */
public final class ChatApiHolder {
    public final ChatApi chatApi;

    public ChatApiHolder(ChatApi chatApi) {
        a_2.j(chatApi, "chatApi");
        this.chatApi = chatApi;
    }
}
