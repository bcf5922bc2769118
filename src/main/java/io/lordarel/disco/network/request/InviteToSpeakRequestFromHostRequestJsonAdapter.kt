/*
 * Maps InviteToSpeakRequestFromHostRequest to and from a JSON object with three required members
 * whose keys equal the property names. fromJson decodes accepted with the boolean adapter and both
 * user ids with one shared string adapter. It builds the object only after the closing brace.
 * toJson emits the three keys in the order accepted, listenerUserId, initiatorUserId.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InviteToSpeakRequestFromHostRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InviteToSpeakRequestFromHostRequest>() {
    /**
     * Indexes 0, 1 and 2 here are the when branches below, so the two lists must stay in the same
     * order.
     */
    private val options: JsonReader.Options = JsonReader
        .Options.of("accepted", "listenerUserId", "initiatorUserId")

    /**
     * Looked up for primitive boolean, so accepted must be a JSON true or false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "accepted")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "listenerUserId")

    override fun fromJson(reader: JsonReader):
            InviteToSpeakRequestFromHostRequest {
        var accepted: Boolean? = null
        var listenerUserId: String? = null
        var initiatorUserId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Each read is followed by a null check because the delegate adapters can
                    // return null for a JSON null, and the non-null constructor parameters cannot
                    // take it.
                    accepted = booleanAdapter.fromJson(reader)
                    if (accepted == null) {
                        throw Util.unexpectedNull("accepted",
                            "accepted", reader)
                    }
                }
                1 -> {
                    listenerUserId = stringAdapter.fromJson(reader)
                    if (listenerUserId == null) {
                        throw Util.unexpectedNull(
                            "listenerUserId",
                            "listenerUserId",
                            reader
                        )
                    }
                }
                2 -> {
                    initiatorUserId = stringAdapter.fromJson(reader)
                    if (initiatorUserId == null) {
                        throw Util.unexpectedNull(
                            "initiatorUserId",
                            "initiatorUserId",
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
        // Fields are checked in argument order, so an empty object {} reports accepted as the
        // missing property.
        return InviteToSpeakRequestFromHostRequest(
            accepted = accepted ?: throw Util.missingProperty("accepted",
                "accepted", reader),
            listenerUserId = listenerUserId ?: throw Util
                .missingProperty("listenerUserId", "listenerUserId",
                    reader),
            initiatorUserId = initiatorUserId ?: throw Util
                .missingProperty("initiatorUserId", "initiatorUserId",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: InviteToSpeakRequestFromHostRequest?) {
        // A null value throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepted")
        booleanAdapter.toJson(writer, value.accepted)
        writer.name("listenerUserId")
        stringAdapter.toJson(writer, value.listenerUserId)
        writer.name("initiatorUserId")
        stringAdapter.toJson(writer, value.initiatorUserId)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"InviteToSpeakRequestFromHostRequest"})"
}
