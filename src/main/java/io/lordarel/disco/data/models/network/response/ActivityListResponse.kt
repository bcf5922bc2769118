/*
 * Moshi-generated adapter decodes a JSON object's "activities" array into a list of
 * ActivityResponse entries.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityListResponse(
    @Json(name = "activities")
    val activities: List<ActivityResponse>,
)
