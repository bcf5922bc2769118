/*
 * Holds three nullable strings keyed fullName, username and bio, so any of them may be absent or
 * null in the JSON.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserErrorResponse (
    @Json(name = "fullName")
    val fullName: String?,
    @Json(name = "username")
    val username: String?,
    @Json(name = "bio")
    val bio: String?
)
