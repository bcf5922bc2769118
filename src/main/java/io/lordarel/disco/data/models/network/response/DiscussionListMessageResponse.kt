/*
 * Bundles chat socket discussion messages into one list and, unlike the other responses, carries
 * no Moshi annotations.
 */
package io.lordarel.disco.data.models.network.response

import io.lordarel.disco.network.socket.receive.ChatClientSocketDiscussionMessage

data class DiscussionListMessageResponse(
    val messages: List<ChatClientSocketDiscussionMessage>,
)
