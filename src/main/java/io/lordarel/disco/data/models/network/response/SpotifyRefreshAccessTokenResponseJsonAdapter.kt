/*
 * Reads and writes SpotifyRefreshAccessTokenResponse with Moshi, translating the snake_case keys
 * to the data class's properties. fromJson collects the four values in nullable locals while it
 * scans the object, then builds the response after endObject. It rejects any value that is null or
 * missing. toJson emits the four keys in the same order. The three string fields share one
 * adapter, and expires_in uses a separate long adapter.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpotifyRefreshAccessTokenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpotifyRefreshAccessTokenResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("access_token", "token_type", "scope", "expires_in")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    /**
     * Asking for the primitive long type makes Moshi supply its built-in long adapter for
     * expires_in. The !! cannot fail because Long::class always has a javaPrimitiveType.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "expiresIn")

    override fun toString(): String = "GeneratedJsonAdapter(SpotifyRefreshAccessTokenResponse)"

    override fun fromJson(reader: JsonReader): SpotifyRefreshAccessTokenResponse {
        reader.beginObject()

        var accessToken: String? = null
        var tokenType: String? = null
        var scope: String? = null
        var expiresIn: Long? = null

        while (reader.hasNext()) {
            // selectName returns the position of the key within options, or -1 for any key that is
            // not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                }

                1 -> {
                    tokenType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                }

                2 -> {
                    scope = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("scope", "scope", reader)
                }

                3 -> {
                    // The Elvis throw covers an explicit "expires_in": null, which the non-null
                    // Long property cannot hold.
                    expiresIn = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                }
            }
        }
        reader.endObject()

        // For the reply {"access_token":"x","token_type":"Bearer","scope":"s"}, scanning ends with
        // expiresIn still null, so this call throws missingProperty for expiresIn/expires_in.
        val result = SpotifyRefreshAccessTokenResponse(
            accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
            tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
            scope ?: throw Util.missingProperty("scope", "scope", reader),
            expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader)
        )

        return result
    }

    override fun toJson(writer: JsonWriter, response: SpotifyRefreshAccessTokenResponse?) {
        if (response == null) {
            // Writing a null response throws, so callers that need to write nulls must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, response.accessToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, response.tokenType)
        writer.name("scope")
        stringAdapter.toJson(writer, response.scope)
        writer.name("expires_in")
        longAdapter.toJson(writer, response.expiresIn)
        writer.endObject()
    }
}
