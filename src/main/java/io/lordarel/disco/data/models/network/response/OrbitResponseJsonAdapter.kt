/*
 * Reads and writes OrbitResponse as a flat JSON object, and shares one adapter per value type
 * across all fields of that type. Parsing collects each known key into a nullable local, skips
 * unknown keys, and builds the object only after the closing brace, so key order in the input does
 * not matter. Required strings and ints fail on an explicit null while being read, and fail on
 * absence when the object is built; users and the dates accept both. Writing names every key in a
 * fixed order.
 */
package io.lordarel.disco.data.models.network.response

import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrbitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrbitResponse>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * depend on this exact order; for example "subCount" is 5 and "updateAt" is 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "description", "type", "users", "subCount", "totalRoomCount", "liveRoomCount",
            "status", "createdAt", "updateAt", "deletedAt")
    /**
     * Shared by all five String fields: id, name, description, type and status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    private val nullableListOfUserResponseAdapter: JsonAdapter<List<UserResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserResponse::class.java),
                    emptySet(), "users")
    /**
     * Shared by subCount, totalRoomCount and liveRoomCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "subCount")
    /**
     * One nullable Date adapter serves createdAt, updatedAt and deletedAt; the date format it
     * accepts depends on the Date adapter registered with the Moshi instance.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "createdAt")

    override fun fromJson(reader: JsonReader): OrbitResponse {
        // Each local stays null until its key is read, so for required fields a null left after
        // the loop means the key was missing, which the constructor call turns into an error.
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        var users: List<UserResponse>? = null
        var subCount: Int? = null
        var totalRoomCount: Int? = null
        var liveRoomCount: Int? = null
        var status: String? = null
        var createdAt: Date? = null
        var updatedAt: Date? = null
        var deletedAt: Date? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            // Unmatched names yield -1 and are skipped together with their values; a key that
            // repeats overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description", "description", reader)
                }
                3 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                // Unlike the required fields, an explicit null here is accepted and leaves users
                // null, the same result as an absent key.
                4 -> {
                    users = nullableListOfUserResponseAdapter.fromJson(reader)
                }
                5 -> {
                    subCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "subCount", "subCount", reader)
                }
                6 -> {
                    totalRoomCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "totalRoomCount", "totalRoomCount", reader)
                }
                7 -> {
                    liveRoomCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "liveRoomCount", "liveRoomCount", reader)
                }
                8 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                // The three dates follow the same rule as users: null and absent both end up as
                // null.
                9 -> {
                    createdAt = nullableDateAdapter.fromJson(reader)
                }
                10 -> {
                    updatedAt = nullableDateAdapter.fromJson(reader)
                }
                11 -> {
                    deletedAt = nullableDateAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that a caller reading an enclosing array or object
        // continues from the right position.
        reader.endObject()
        // Required values are checked in argument order, so the first missing one is the one
        // reported; for example {"id":"a"} fails on name even though description, type and the
        // counts are missing too.
        return OrbitResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                    description = description ?: throw Util.missingProperty("description",
                            "description", reader), type = type ?: throw Util.missingProperty("type",
                "type", reader), users = users, subCount = subCount ?: throw Util.missingProperty("subCount",
                "subCount", reader), totalRoomCount = totalRoomCount ?: throw Util.missingProperty(
                "totalRoomCount", "totalRoomCount", reader), liveRoomCount = liveRoomCount ?: throw
        Util.missingProperty("liveRoomCount", "liveRoomCount", reader), status = status
                        ?: throw Util.missingProperty("status", "status", reader), createdAt = createdAt, updatedAt = updatedAt, deletedAt = deletedAt)
    }

    /**
     * Refuses null rather than writing a JSON null; callers holding an optional OrbitResponse must
     * use the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, response: OrbitResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("description")
        stringAdapter.toJson(writer, response.description)
        writer.name("type")
        stringAdapter.toJson(writer, response.type)
        writer.name("users")
        nullableListOfUserResponseAdapter.toJson(writer, response.users)
        writer.name("subCount")
        intAdapter.toJson(writer, response.subCount)
        writer.name("totalRoomCount")
        intAdapter.toJson(writer, response.totalRoomCount)
        writer.name("liveRoomCount")
        intAdapter.toJson(writer, response.liveRoomCount)
        writer.name("status")
        stringAdapter.toJson(writer, response.status)
        writer.name("createdAt")
        nullableDateAdapter.toJson(writer, response.createdAt)
        // The property updatedAt is written under "updateAt", matching the key read at index 10,
        // so a round trip keeps the value.
        writer.name("updateAt")
        nullableDateAdapter.toJson(writer, response.updatedAt)
        writer.name("deletedAt")
        nullableDateAdapter.toJson(writer, response.deletedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrbitResponse)"
}
