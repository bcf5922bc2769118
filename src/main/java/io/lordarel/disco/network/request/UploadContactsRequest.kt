/*
 * Request body with a required list of contact strings under JSON key contacts.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadContactsRequest(
    @field:Json(name = "contacts")
    val contacts: List<String>
)
