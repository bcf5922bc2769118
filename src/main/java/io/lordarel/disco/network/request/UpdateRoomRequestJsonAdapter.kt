/*
 * Converts UpdateRoomRequest to and from a JSON object whose keys title and subtitle are both
 * required non-null strings. fromJson reads the keys in any order through one shared string
 * adapter and builds the request only after the object is closed. toJson writes both keys in a
 * fixed order.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress("unused")
class UpdateRoomRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateRoomRequest>() {

    /**
     * selectName returns 0 for title, 1 for subtitle and -1 for any other key, so this order must
     * match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): UpdateRoomRequest {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"title":"a","title":"b"} yields
            // title b.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )
                }
                1 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subtitle", "subtitle", reader
                    )
                }
            }
        }
        reader.endObject()
        // Missing keys fail here rather than in the loop, so an object holding only title is
        // rejected with a missing-property error for subtitle.
        return UpdateRoomRequest(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: UpdateRoomRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, request.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, request.subtitle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateRoomRequest)"
}
