/*
 * Request body carrying a required list of URI strings under JSON key uris.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSylaBexRequest(
    @field:Json(name = "uris")
    val uris: List<String>
)
