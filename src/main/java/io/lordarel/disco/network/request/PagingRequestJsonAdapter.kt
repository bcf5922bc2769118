/*
 * Converts PagingRequest to and from a JSON object with two integer keys, skip and limit. Both
 * fields share one int adapter. The options table fixes their selectName indexes at 0 and 1, so
 * the table and the when branches must change together. Reading accepts the keys in any order,
 * skips unknown ones, and throws if either value is null or absent.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PagingRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PagingRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("skip", "limit")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet<Annotation>(), "skip")

    override fun fromJson(reader: JsonReader): PagingRequest {
        var skip: Int? = null
        var limit: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> skip = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "skip", "skip", reader
                )
                1 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "limit", "limit", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked skip first, so a body of {} reports skip, not limit.
        return PagingRequest(
            skip = skip ?: throw Util.missingProperty("skip", "skip", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PagingRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output order is always skip, then limit, whatever order the input used.
        writer.name("skip")
        intAdapter.toJson(writer, value_.skip)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PagingRequest)"
}
