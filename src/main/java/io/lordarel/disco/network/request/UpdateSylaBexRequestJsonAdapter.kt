/*
 * Reads and writes UpdateSylaBexRequest as a JSON object whose single required key, uris, holds an
 * array of strings. fromJson scans every key, keeps only uris and skips the rest, then builds the
 * request after the object closes. toJson emits just that one key.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

@Suppress("unused")
class UpdateSylaBexRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateSylaBexRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("uris")
    /**
     * The adapter is requested for List<String> through Types.newParameterizedType so Moshi knows
     * the element type, and it is created once per adapter instance.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "uris")

    override fun fromJson(reader: JsonReader): UpdateSylaBexRequest {
        reader.beginObject()
        var uris: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for uris throws at once, while an empty array [] is
                    // accepted as an empty list.
                    uris = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uris", "uris", reader
                    )
                }
            }
        }
        reader.endObject()
        return UpdateSylaBexRequest(
            uris = uris ?: throw Util.missingProperty("uris", "uris", reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: UpdateSylaBexRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uris")
        listOfStringAdapter.toJson(writer, request.uris)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateSylaBexRequest)"
}
