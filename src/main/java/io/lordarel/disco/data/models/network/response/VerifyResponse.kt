/*
 * Wraps the single required "stage" string of a verify response.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyResponse(
    @field:Json(name = "stage") val stage: String
)
