/*
 * Holds a user entry for a speaker request: id and verified are non-null, while fullName and
 * photoUrl may be null.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpeakerRequestUser(
    @Json(name = "id")
    val id: String,

    @Json(name = "fullName")
    val fullName: String?,

    @Json(name = "photoUrl")
    val photoUrl: String?,

    @Json(name = "verified")
    val verified: Boolean
)
