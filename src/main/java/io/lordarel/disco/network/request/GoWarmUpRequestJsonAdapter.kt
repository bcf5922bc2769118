/*
 * Converts a GoWarmUpRequest to and from a JSON object with five required members. The JSON key
 * "upcomingId" carries the id property, and the other four keys match their property names.
 * fromJson walks the object once, matching each key against the options table and decoding it with
 * one of two shared delegates, one for strings and one for primitive booleans. toJson writes the
 * same five keys back in a fixed order. Both directions treat a null as an error, not as a value.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoWarmUpRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoWarmUpRequest>() {
    /**
     * The position of each name here is the branch number that selectName returns in fromJson, so
     * reordering this list without reordering the when branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("upcomingId",
        "orbitId", "allowChat", "doRecording", "recordingEmail")

    /**
     * Shared by upcomingId, orbitId and recordingEmail. The "id" argument is only the name passed
     * to the lookup, not a JSON key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "allowChat")

    override fun fromJson(reader: JsonReader): GoWarmUpRequest {
        var id: String? = null
        var orbitId: String? = null
        var allowChat: Boolean? = null
        var doRecording: Boolean? = null
        var recordingEmail: String? = null
        reader.beginObject()
        // A key that appears twice overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here and names both the property and its JSON
                    // key. An absent key is only caught after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "upcomingId", reader)
                    }
                }
                1 -> {
                    orbitId = stringAdapter.fromJson(reader)
                    if (orbitId == null) {
                        throw Util.unexpectedNull("orbitId", "orbitId", reader)
                    }
                }
                2 -> {
                    allowChat = booleanAdapter.fromJson(reader)
                    if (allowChat == null) {
                        throw Util.unexpectedNull("allowChat", "allowChat", reader)
                    }
                }
                3 -> {
                    doRecording = booleanAdapter.fromJson(reader)
                    if (doRecording == null) {
                        throw Util.unexpectedNull("doRecording", "doRecording", reader)
                    }
                }
                4 -> {
                    recordingEmail = stringAdapter.fromJson(reader)
                    if (recordingEmail == null) {
                        throw Util.unexpectedNull("recordingEmail", "recordingEmail", reader)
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
        // Each unset field throws missingProperty in argument order. For example, an object with
        // only upcomingId and orbitId fails on allowChat.
        return GoWarmUpRequest(
            id = id ?: throw Util.missingProperty("id", "upcomingId", reader),
            orbitId = orbitId ?: throw Util.missingProperty("orbitId", "orbitId", reader),
            allowChat = allowChat ?: throw Util.missingProperty("allowChat", "allowChat", reader),
            doRecording = doRecording ?: throw Util.missingProperty("doRecording", "doRecording", reader),
            recordingEmail = recordingEmail ?: throw Util.missingProperty("recordingEmail", "recordingEmail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GoWarmUpRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upcomingId")
        stringAdapter.toJson(writer, value.id)
        writer.name("orbitId")
        stringAdapter.toJson(writer, value.orbitId)
        writer.name("allowChat")
        booleanAdapter.toJson(writer, value.allowChat)
        writer.name("doRecording")
        booleanAdapter.toJson(writer, value.doRecording)
        writer.name("recordingEmail")
        stringAdapter.toJson(writer, value.recordingEmail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"GoWarmUpRequest"})"
}
