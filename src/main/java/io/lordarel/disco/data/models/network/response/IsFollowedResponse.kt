/*
 * Holds the isFollowed flag read from the JSON key of the same name.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsFollowedResponse(
    @field:Json(name = "isFollowed")
    val isFollowed: Boolean
)
