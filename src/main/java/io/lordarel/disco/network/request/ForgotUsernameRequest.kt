package io.lordarel.disco.network.request

import jf.Json
import jf.JsonClass

/**
 * Sent as an object with the single required key "phoneNumber".
 */
@JsonClass(generateAdapter = true)
data class ForgotUsernameRequest(
    @field:Json(name = "phoneNumber") val phoneNumber: String
)
