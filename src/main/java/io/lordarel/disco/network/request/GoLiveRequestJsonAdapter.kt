/*
 * Converts a GoLiveRequest to and from a flat JSON object with keys id, allowChat, doRecording and
 * recordingEmail. fromJson keeps one nullable local per field, fills it as each key is matched,
 * and builds the request only after endObject, so the keys may arrive in any order. Unknown keys
 * are skipped. toJson writes the four keys in a fixed order.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoLiveRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoLiveRequest>() {
    /**
     * The position of each name here is the number matched in fromJson's when, so reordering this
     * list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "allowChat", "doRecording", "recordingEmail")

    /**
     * One adapter serves both string fields and one serves both boolean flags.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "allowChat")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("GoLiveRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): GoLiveRequest {
        // null in these locals means "not read yet" and is what the final missing-property checks
        // rely on.
        var id: String? = null
        var allowChat: Boolean? = null
        var doRecording: Boolean? = null
        var recordingEmail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any field throws at once, so a value such as "id": null
                // never reaches the constructor.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> allowChat = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "allowChat",
                    "allowChat",
                    reader
                )
                2 -> doRecording = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "doRecording",
                    "doRecording",
                    reader
                )
                3 -> recordingEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "recordingEmail",
                    "recordingEmail",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The named arguments are evaluated in the order written, so when several keys are absent
        // the error names the first of id, allowChat, doRecording, recordingEmail.
        return GoLiveRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            allowChat = allowChat ?: throw Util.missingProperty("allowChat", "allowChat", reader),
            doRecording = doRecording ?: throw Util.missingProperty("doRecording", "doRecording", reader),
            recordingEmail = recordingEmail ?: throw Util.missingProperty("recordingEmail", "recordingEmail", reader)

        )
    }

    /**
     * Output order is always id, allowChat, doRecording, recordingEmail, whatever order the input
     * had.
     */
    override fun toJson(writer: JsonWriter, value_: GoLiveRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("allowChat")
        booleanAdapter.toJson(writer, value_.allowChat)
        writer.name("doRecording")
        booleanAdapter.toJson(writer, value_.doRecording)
        writer.name("recordingEmail")
        stringAdapter.toJson(writer, value_.recordingEmail)
        writer.endObject()
    }
}
