/*
 * Converts SpotifyRefreshTokenRequest to and from a JSON object keyed "grant_type" and
 * "refresh_token". fromJson reads keys in any order, stores each String in a nullable local and
 * skips unknown keys. Once the object is closed it fails if either value was never seen. toJson
 * writes the two keys in fixed order, using the same String adapter as fromJson.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpotifyRefreshTokenRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpotifyRefreshTokenRequest>() {

    /**
     * selectName maps "grant_type" to 0 and "refresh_token" to 1; reordering this list would swap
     * the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("grant_type", "refresh_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "grantType"
    )

    override fun fromJson(reader: JsonReader): SpotifyRefreshTokenRequest {
        reader.beginObject()

        // Null here means not yet seen, because present JSON nulls throw inside the loop instead
        // of being stored.
        var grantType: String? = null
        var refreshToken: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    grantType = stringAdapter.fromJson(reader)
                    if (grantType == null) {
                        throw Util.unexpectedNull(
                            "grantType",
                            "grant_type",
                            reader
                        )
                    }
                }

                1 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    // Errors name the property refreshToken alongside its JSON key refresh_token.
                    if (refreshToken == null) {
                        throw Util.unexpectedNull(
                            "refreshToken",
                            "refresh_token",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed so an unrecognized key and its value, however nested,
                    // are consumed together.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"refresh_token":"r"} this first check throws; passing both checks smart-casts the
        // locals for the constructor.
        if (grantType == null) {
            throw Util.missingProperty("grantType", "grant_type", reader)
        }
        if (refreshToken == null) {
            throw Util.missingProperty("refreshToken", "refresh_token", reader)
        }

        return SpotifyRefreshTokenRequest(
            grantType = grantType,
            refreshToken = refreshToken
        )
    }

    /**
     * Null input throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, request: SpotifyRefreshTokenRequest?) {
        request
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("grant_type")
        stringAdapter.toJson(writer, request.grantType)

        writer.name("refresh_token")
        stringAdapter.toJson(writer, request.refreshToken)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SpotifyRefreshTokenRequest)"
    }
}
