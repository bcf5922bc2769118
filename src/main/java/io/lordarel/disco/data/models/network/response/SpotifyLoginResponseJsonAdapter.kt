/*
 * Converts between JSON objects and SpotifyLoginResponse values with Moshi. fromJson walks the
 * object's keys once and matches each one against options by index. It holds each matched string
 * in a local and builds the response only after endObject. toJson writes the same four keys back
 * in a fixed order. One shared String adapter serves every field, and every field is required and
 * non-null in both directions.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpotifyLoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SpotifyLoginResponse>() {
    /**
     * Index order here must match the branches in fromJson: index 0 is the JSON key spotifyToken,
     * which fills the property spotifyAccessToken.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("spotifyToken", "token", "userId", "stage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "spotifyAccessToken")

    override fun toString(): String = "GeneratedJsonAdapter(SpotifyLoginResponse)"

    override fun fromJson(reader: JsonReader): SpotifyLoginResponse {
        reader.beginObject()

        var spotifyAccessToken: String? = null
        var token: String? = null
        var userId: String? = null
        var stage: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole values, so in
                    // {"stage":"a","extra":{}} the extra key is simply ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws at once, naming both the property and its JSON
                    // key. If a key repeats, the later value overwrites the earlier one.
                    spotifyAccessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spotifyAccessToken", "spotifyToken", reader)
                }

                1 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                }

                2 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                }

                3 -> {
                    stage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stage", "stage", reader)
                }
            }
        }
        reader.endObject()

        // The arguments are checked left to right, so when several keys are absent the error names
        // the first of them in this order.
        var result = SpotifyLoginResponse(
            spotifyAccessToken ?: throw Util.missingProperty("spotifyAccessToken", "spotifyToken", reader),
            token ?: throw Util.missingProperty("token", "token", reader),
            userId ?: throw Util.missingProperty("userId", "userId", reader),
            stage ?: throw Util.missingProperty("stage", "stage", reader),

        )

        return result
    }

    override fun toJson(writer: JsonWriter, response: SpotifyLoginResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spotifyToken")
        stringAdapter.toJson(writer, response.spotifyAccessToken)
        writer.name("token")
        stringAdapter.toJson(writer, response.token)
        writer.name("userId")
        stringAdapter.toJson(writer, response.userId)
        writer.name("stage")
        stringAdapter.toJson(writer, response.stage)
        writer.endObject()
    }
}
