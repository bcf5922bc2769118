package io.lordarel.disco.network.request

import jf.Json
import jf.JsonClass

/**
 * Sent as an object with the single required key "username".
 */
@JsonClass(generateAdapter = true)
data class ForgotPasswordRequest(
    @field:Json(name = "username") val username: String
)
