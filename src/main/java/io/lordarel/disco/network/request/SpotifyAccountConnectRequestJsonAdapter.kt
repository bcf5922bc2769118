/*
 * Converts SpotifyAccountConnectRequest to and from a JSON object keyed "userId" and
 * "spotifyToken". fromJson walks the names in whatever order they arrive and matches each against
 * a prebuilt options table. It keeps values in nullable locals, skips unknown keys and builds the
 * request only once both values are present. toJson writes both keys back in a fixed order through
 * one shared String adapter.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpotifyAccountConnectRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpotifyAccountConnectRequest>() {

    /**
     * selectName returns each name's index here, 0 for "userId" and 1 for "spotifyToken", which
     * the when branches rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "spotifyToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userId"
    )

    override fun fromJson(reader: JsonReader): SpotifyAccountConnectRequest {
        reader.beginObject()

        var userId: String? = null
        var spotifyToken: String? = null

        // A repeated key overwrites the earlier value, so "userId":"a" followed by "userId":"b"
        // yields "b".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    // This catches an explicit JSON null; a key that never appears is caught only
                    // after the loop.
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }

                1 -> {
                    spotifyToken = stringAdapter.fromJson(reader)
                    if (spotifyToken == null) {
                        throw Util.unexpectedNull("spotifyToken", "spotifyToken", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, or the next selectName would land on it
                    // instead of on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader)
        }
        if (spotifyToken == null) {
            throw Util.missingProperty("spotifyToken", "spotifyToken", reader)
        }

        return SpotifyAccountConnectRequest(
            userId = userId,
            spotifyToken = spotifyToken
        )
    }

    override fun toJson(writer: JsonWriter, request: SpotifyAccountConnectRequest?) {
        request ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("userId")
        stringAdapter.toJson(writer, request.userId)

        writer.name("spotifyToken")
        stringAdapter.toJson(writer, request.spotifyToken)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SpotifyAccountConnectRequest)"
    }
}
