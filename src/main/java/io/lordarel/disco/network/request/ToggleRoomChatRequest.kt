/*
 * Request body with one Boolean, allowChat, serialized under the same key.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToggleRoomChatRequest(@Json(name = "allowChat") val allowChat: Boolean)
