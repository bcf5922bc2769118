/*
 * Carries a room id, the message text under the JSON key message, and isPinned, which defaults to
 * false.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendDiscussionMessageRequest(
  @field:Json(name = "roomId")
  val roomId: String,
  @field:Json(name = "message")
  val discussionMessage: String,
  @field:Json(name = "isPinned")
  val isPinned: Boolean = false
)
