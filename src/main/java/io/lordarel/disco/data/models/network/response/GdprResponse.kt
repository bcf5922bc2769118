/*
 * Holds whether the is_request_in_eea_or_unknown JSON flag was true, stored as isInEu.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GdprResponse(
  @field:Json(name = "is_request_in_eea_or_unknown")
  val isInEu: Boolean
)
