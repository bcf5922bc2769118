/*
 * Holds a GIF's id, url and pixel size, with a hand-built JSON rendering.
 */
package io.lordarel.disco.data.models.domain

data class GifDomain(
    val id: String,
    val url: String,
    val width: Int,
    val height: Int,
) {
    val jsonString
        get() = "{\"id\": \"$id\", \"url\": \"$url\", \"width\": $width, \"height\": $height}"
}
