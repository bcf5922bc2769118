/*
 * Request body of three required strings, filename, uploadPath and file, each serialized under its
 * own property name.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadPhotoBody(
    @field:Json(name = "filename")
    val filename: String,
    @field:Json(name = "uploadPath")
    val uploadPath: String,
    @field:Json(name = "file")
    val file: String
)
