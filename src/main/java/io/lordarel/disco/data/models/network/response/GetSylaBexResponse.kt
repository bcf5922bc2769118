/*
 * Holds the list of strings read from the "uris" JSON key.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSylaBexResponse(
    @field:Json(name = "uris")
    val uris: List<String>
)
