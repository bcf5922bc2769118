/*
 * Converts SpotifySignUpRequest to and from a JSON object with the single key "spotifyToken".
 * fromJson scans the keys, keeps the matching String, skips anything else and throws if the key
 * was absent or null. toJson writes that one key, with the same String adapter as fromJson.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpotifySignUpRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpotifySignUpRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("spotifyToken")

    /**
     * Fetched once per adapter instance and reused by both fromJson and toJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "spotifyToken"
    )

    override fun fromJson(reader: JsonReader): SpotifySignUpRequest {
        reader.beginObject()

        var spotifyToken: String? = null

        // For an empty object {} the loop never runs and the missing-property check below throws.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    spotifyToken = stringAdapter.fromJson(reader)
                    if (spotifyToken == null) {
                        throw Util.unexpectedNull(
                            "spotifyToken",
                            "spotifyToken",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped along with the name so the next iteration starts at a
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (spotifyToken == null) {
            throw Util.missingProperty("spotifyToken", "spotifyToken", reader)
        }

        return SpotifySignUpRequest(
            spotifyToken = spotifyToken
        )
    }

    /**
     * Null input throws; callers wanting JSON null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, request: SpotifySignUpRequest?) {
        request
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("spotifyToken")
        stringAdapter.toJson(writer, request.spotifyToken)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SpotifySignUpRequest)"
    }
}
