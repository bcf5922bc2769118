/*
 * Converts an InviteUsersRequest to and from a one-member JSON object. It reads "invitedUserIds"
 * as a plain JSON string through a shared string adapter and ignores any other keys.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InviteUsersRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InviteUsersRequest>() {
    private val options: JsonReader.Options = JsonReader
        .Options.of("invitedUserIds")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),
            "invitedUserIds")

    override fun fromJson(reader: JsonReader): InviteUsersRequest {
        var invitedUserIds: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON array under "invitedUserIds" does not match the string adapter, so such input
            // fails during this read and is not joined into a string.
            when (reader.selectName(options)) {
                0 -> {
                    invitedUserIds = stringAdapter.fromJson(reader)
                    // An explicit null throws unexpectedNull here, while an absent key falls
                    // through to missingProperty after endObject.
                    if (invitedUserIds == null) {
                        throw Util.unexpectedNull(
                            "invitedUserIds",
                            "invitedUserIds",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InviteUsersRequest(
            invitedUserIds = invitedUserIds ?: throw Util
                .missingProperty("invitedUserIds",
                    "invitedUserIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InviteUsersRequest?) {
        // Null values are refused; wrapping the adapter with nullSafe() makes them write as JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invitedUserIds")
        // The string is written as is, with no splitting into separate ids.
        stringAdapter.toJson(writer, value.invitedUserIds)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"InviteUsersRequest"})"
}
