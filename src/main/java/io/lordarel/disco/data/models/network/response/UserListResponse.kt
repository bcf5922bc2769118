/*
 * Wraps the required users array of a reply as a list of UserResponse.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserListResponse(
    @Json(name = "users") val users: List<UserResponse>
)
