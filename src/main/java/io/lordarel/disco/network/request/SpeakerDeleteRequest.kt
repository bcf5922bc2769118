/*
 * Wraps one required string, speakerUserId, sent under the same JSON key.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpeakerDeleteRequest(
    @field:Json(name = "speakerUserId")
    val speakerUserId: String
)
