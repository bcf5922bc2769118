/*
 * Groups an artist name with that artist's offering entries; both must be present and non-null in
 * the JSON.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferingListResponse(
    @field:Json(name = "artistName") val artistName: String,
    @field:Json(name = "offerings") val offerings: List<OfferingResponse>

)
