/*
 * Wraps one ChatApi in a final field, and Kotlin's parameter check rejects null at construction.
 */
package app.datasource;

import api.ChatApi;
import kotlin.jvm.internal.Intrinsics;


public final class ChatApiHolder {
    public final ChatApi chatApi;

    public ChatApiHolder(ChatApi chatApi) {
        Intrinsics.checkNotNullParameter(chatApi, "chatApi");
        this.chatApi = chatApi;
    }
}
