/*
 * Converts SpotifyAuthRequest to and from a JSON object keyed "grant_type", "code" and
 * "redirect_uri". The Kotlin names grantType and redirectUrl differ from those keys, so every
 * error names both the property and the JSON key. fromJson reads keys in any order into nullable
 * locals and skips unknown ones. After the object closes it requires all three before
 * constructing. toJson always emits the three keys in declaration order.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpotifyAuthRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpotifyAuthRequest>() {

    /**
     * Index order drives the when below: 0 is grant_type, 1 is code, 2 is redirect_uri.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("grant_type", "code", "redirect_uri")

    /**
     * All three fields are Strings, so this single adapter, fetched once at construction, handles
     * every value.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "grantType"
    )

    override fun fromJson(reader: JsonReader): SpotifyAuthRequest {
        reader.beginObject()

        var grantType: String? = null
        var code: String? = null
        var redirectUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    grantType = stringAdapter.fromJson(reader)
                    // The first argument is the Kotlin property and the second the JSON key, so
                    // {"grant_type":null} is reported against both grantType and grant_type.
                    if (grantType == null) {
                        throw Util.unexpectedNull(
                            "grantType",
                            "grant_type",
                            reader
                        )
                    }
                }

                1 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                2 -> {
                    redirectUrl = stringAdapter.fromJson(reader)
                    if (redirectUrl == null) {
                        throw Util.unexpectedNull(
                            "redirectUrl",
                            "redirect_uri",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run in field order, so an empty object {} is reported as missing grant_type
        // first. Passing them also smart-casts the locals to non-null String.
        if (grantType == null) {
            throw Util.missingProperty("grantType", "grant_type", reader)
        }
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        if (redirectUrl == null) {
            throw Util.missingProperty("redirectUrl", "redirect_uri", reader)
        }

        return SpotifyAuthRequest(
            grantType = grantType,
            code = code,
            redirectUrl = redirectUrl
        )
    }

    /**
     * Null requests are rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, request: SpotifyAuthRequest?) {
        request
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("grant_type")
        stringAdapter.toJson(writer, request.grantType)

        writer.name("code")
        stringAdapter.toJson(writer, request.code)

        writer.name("redirect_uri")
        stringAdapter.toJson(writer, request.redirectUrl)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SpotifyAuthRequest)"
    }
}
