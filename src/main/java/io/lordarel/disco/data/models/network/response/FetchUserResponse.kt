/*
 * Holds the user object read from a response's "user" JSON key.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchUserResponse(

    @field:Json(name = "user")
    val user: UserResponse
)
