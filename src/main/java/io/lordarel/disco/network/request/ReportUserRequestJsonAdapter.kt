/*
 * Converts ReportUserRequest to and from a JSON object with five string keys. Two String adapters
 * divide the work. The non-null one backs id, reason and reporterEmail, which throw when their
 * value is null or the key is absent. The nullable one backs details and roomId, which simply stay
 * null when missing or null. The selectName indexes 0 to 4 follow the order of the options table,
 * so reordering the table means renumbering the when branches. Unknown keys are skipped, and a key
 * seen twice keeps its last value.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportUserRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportUserRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "reason", "reporterEmail", "details", "roomId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "id")

    /**
     * Built by the same lookup as stringAdapter; it is typed String? so that a null result is
     * accepted for the optional fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "details")

    override fun fromJson(reader: JsonReader): ReportUserRequest {
        var id: String? = null
        var reason: String? = null
        var reporterEmail: String? = null
        var details: String? = null
        var roomId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reason", "reason", reader
                )
                2 -> reporterEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reporterEmail", "reporterEmail", reader
                )
                3 -> details = nullableStringAdapter.fromJson(reader)
                4 -> roomId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order, so when all three are missing the
        // error names id.
        return ReportUserRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
            reporterEmail = reporterEmail ?: throw Util.missingProperty(
                "reporterEmail", "reporterEmail", reader
            ),
            details = details,
            roomId = roomId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReportUserRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.name("reporterEmail")
        stringAdapter.toJson(writer, value_.reporterEmail)
        // details and roomId are named on every write; a null value is passed to the nullable
        // adapter rather than left out here.
        writer.name("details")
        nullableStringAdapter.toJson(writer, value_.details)
        writer.name("roomId")
        nullableStringAdapter.toJson(writer, value_.roomId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReportUserRequest)"
}
