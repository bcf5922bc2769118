/*
 * Holds the status string read from the response's "status" JSON key.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordResponse(
  @field:Json(name = "status")
  val status: String
)
