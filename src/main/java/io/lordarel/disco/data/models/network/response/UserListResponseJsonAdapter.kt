/*
 * Converts UserListResponse to and from a JSON object holding one users array. Parsing of the
 * elements is delegated to the list adapter obtained from Moshi. This wrapper only checks that the
 * array is present and non-null.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("users")

    /**
     * The parameterized List-of-UserResponse type makes Moshi return a list adapter. That adapter
     * handles each element with whatever adapter Moshi resolves for UserResponse.
     */
    private val listOfUserResponseAdapter: JsonAdapter<List<UserResponse>> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, UserResponse::class.java
    ), emptySet(), "users")


    override fun toString(): String = "GeneratedJsonAdapter(UserListResponse)"

    override fun fromJson(reader: JsonReader): UserListResponse {
        reader.beginObject()

        var users: List<UserResponse>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // {"users":null} throws here, while {"users":[]} gives an empty list.
                    users = listOfUserResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("users", "users", reader)
                }
            }
        }
        reader.endObject()

        // If the users key never appears, users is still null and this throws missingProperty.
        var result = UserListResponse(users ?: throw Util.missingProperty("users", "users", reader))

        return result
    }

    override fun toJson(writer: JsonWriter, response: UserListResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("users")
        listOfUserResponseAdapter.toJson(writer, response.users)
        writer.endObject()
    }
}
