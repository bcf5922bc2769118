/*
 * Converts SpotifySignInRequest to and from a one-field JSON object whose key "accessToken"
 * differs from the property name spotifyAccessToken. fromJson scans every key, keeps the value for
 * "accessToken", skips all others and requires that value once the object closes. toJson writes
 * just that key. Errors report both names, so a failure points at the Kotlin property and the JSON
 * key.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpotifySignInRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpotifySignInRequest>() {

    /**
     * The single name gets index 0; every other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "spotifyAccessToken"
    )

    override fun fromJson(reader: JsonReader): SpotifySignInRequest {
        reader.beginObject()

        var spotifyAccessToken: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    spotifyAccessToken = stringAdapter.fromJson(reader)
                    if (spotifyAccessToken == null) {
                        // This rejects {"accessToken":null}; an absent key is caught after
                        // endObject instead.
                        throw Util.unexpectedNull(
                            "spotifyAccessToken",
                            "accessToken",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value keeps the loop on names, e.g.
                    // {"x":[1,2],"accessToken":"t"} still parses to "t".
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (spotifyAccessToken == null) {
            throw Util.missingProperty("spotifyAccessToken", "accessToken", reader)
        }

        return SpotifySignInRequest(
            spotifyAccessToken = spotifyAccessToken
        )
    }

    /**
     * Null input throws rather than emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, request: SpotifySignInRequest?) {
        request
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("accessToken")
        stringAdapter.toJson(writer, request.spotifyAccessToken)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SpotifySignInRequest)"
    }
}
