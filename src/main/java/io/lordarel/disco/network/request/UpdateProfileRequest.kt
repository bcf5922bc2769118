/*
 * Carries five profile fields that are all nullable and default to null, so any subset of them can
 * be given when building one.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileRequest(
    @Json(name = "fullName") val fullName: String? = null,
    @Json(name = "username") val username: String? = null,
    @Json(name = "dateOfBirth") val dateOfBirth: Long? = null,
    @Json(name = "bio") val bio: String? = null,
    @Json(name = "photoUrl") val photoUrl: String? = null
)
