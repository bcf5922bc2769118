/*
 * Maps UserErrorResponse to and from a JSON object with three optional string keys. fromJson fills
 * locals from whichever keys appear and builds the response after endObject. toJson writes all
 * three keys back in the same order.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserErrorResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "fullName", "username", "bio"
    )
    /**
     * Unlike the other adapters in this package, reads through this one are not followed by a null
     * check, so a JSON null stays null.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "fullName"
    )

    override fun fromJson(reader: JsonReader): UserErrorResponse {
        reader.beginObject()

        var fullName: String? = null
        var username: String? = null
        var bio: String? = null

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unrecognised keys are skipped along with their values.
                    reader.skipValue()
                }
                0 -> fullName = nullableStringAdapter.fromJson(reader)
                1 -> username = nullableStringAdapter.fromJson(reader)
                2 -> bio = nullableStringAdapter.fromJson(reader)

            }
        }

        reader.endObject()
        // No property is required: an empty object {} yields a response whose three fields are all
        // null, and a repeated key keeps its last value.
        return UserErrorResponse(
            fullName,
            username,
            bio
        )
    }

    override fun toJson(writer: JsonWriter, response: UserErrorResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, response.fullName)
        writer.name("username")
        nullableStringAdapter.toJson(writer, response.username)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, response.bio)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserErrorResponse)"

}
