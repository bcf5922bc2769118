/*
 * Serializes UploadContactsRequest as a JSON object whose only required key, contacts, is an array
 * of strings, and parses it back. fromJson loops over the keys, stores the contacts list when seen
 * and skips the rest. Construction waits until the object is closed, so a missing key is reported
 * after the full scan.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

@Suppress("unused")
class UploadContactsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadContactsRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("contacts")
    /**
     * The element type comes from Types.newParameterizedType, so each array entry is read and
     * written through Moshi's String handling.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "contacts")

    override fun fromJson(reader: JsonReader): UploadContactsRequest {
        reader.beginObject()
        var contacts: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If contacts appears twice, the last array wins; a JSON null value throws
                    // instead of leaving the field unset.
                    contacts = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contacts", "contacts", reader
                    )
                }
            }
        }
        reader.endObject()
        return UploadContactsRequest(
            contacts = contacts ?: throw Util.missingProperty("contacts", "contacts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: UploadContactsRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contacts")
        listOfStringAdapter.toJson(writer, request.contacts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UploadContactsRequest)"
}
