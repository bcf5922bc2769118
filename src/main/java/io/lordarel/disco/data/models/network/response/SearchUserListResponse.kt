/*
 * Models a JSON object whose users key holds a list of SearchUserResponse entries.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchUserListResponse(
    @Json(name = "users")
    val users: List<SearchUserResponse>
)
