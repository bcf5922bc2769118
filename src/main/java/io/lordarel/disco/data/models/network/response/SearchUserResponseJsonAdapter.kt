/*
 * Converts a SearchUserResponse to and from a JSON object with thirteen named keys. fromJson reads
 * the keys in any order, matches each against options by position, decodes it with the adapter for
 * its type into a local, and builds the response once the object closes. toJson writes every key
 * back in the fixed options order. The five adapters are looked up once from the Moshi passed in,
 * and each is shared by all fields of its type. Only id, username and verified are required; every
 * other key may be absent or null.
 */
package io.lordarel.disco.data.models.network.response

import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchUserResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SearchUserResponse>() {
    /**
     * The index of each name is its branch number in fromJson: "verified" is at position 6, so it
     * reaches branch 6. Inserting or reordering a name shifts every later branch and puts values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "username", "phoneNumber",
            "fullName", "photoUrl", "bio", "verified", "isFollowing", "admin", "dateOfBirth",
            "isBanned", "createdAt", "updatedAt")

    /**
     * One String adapter serves both id and username. The name argument only labels lookup errors,
     * so it names just the first field that uses the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "verified")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi given here must have one
     * registered, or this lookup fails when the adapter is constructed.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "dateOfBirth")

    override fun fromJson(reader: JsonReader): SearchUserResponse {
        reader.beginObject()
        // Locals start as null so that the checks after the loop can tell a key that never
        // appeared from one that did. A repeated key overwrites its earlier value.
        var id: String? = null
        var username: String? = null
        var phoneNumber: String? = null
        var fullName: String? = null
        var photoUrl: String? = null
        var bio: String? = null
        var verified: Boolean? = null
        var isFollowing: Boolean? = null
        var admin: Boolean? = null
        var dateOfBirth: Date? = null
        var isBanned: Boolean? = null
        var createdAt: Date? = null
        var updatedAt: Date? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key is rejected here, as soon as it is read. A
                // missing key is caught only after the object ends: {"id": null} fails here, while
                // {} fails at the id check below.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> username = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("username", "username", reader)
                2 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                3 -> fullName = nullableStringAdapter.fromJson(reader)
                4 -> photoUrl = nullableStringAdapter.fromJson(reader)
                5 -> bio = nullableStringAdapter.fromJson(reader)
                6 -> verified = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("verified", "verified", reader)
                7 -> isFollowing = nullableBooleanAdapter.fromJson(reader)
                8 -> admin = nullableBooleanAdapter.fromJson(reader)
                9 -> dateOfBirth = nullableDateAdapter.fromJson(reader)
                10 -> isBanned = nullableBooleanAdapter.fromJson(reader)
                11 -> createdAt = nullableDateAdapter.fromJson(reader)
                12 -> updatedAt = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in the order id, username, verified, so an object missing several
        // required keys reports only the first of them.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (username == null) {
            throw Util.missingProperty("username", "username", reader)
        }
        if (verified == null) {
            throw Util.missingProperty("verified", "verified", reader)
        }
        // An optional field is null both when its key was absent and when it held null, so the
        // response cannot tell those two cases apart.
        return SearchUserResponse(id, username, phoneNumber, fullName, photoUrl,
                bio, verified, isFollowing, admin, dateOfBirth, isBanned, createdAt, updatedAt)
    }

    override fun toJson(writer: JsonWriter, response: SearchUserResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        response.run {
            // All thirteen keys are written even when a value is null. Whether a null value
            // actually appears in the output depends on the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, this.id)
            writer.name("username")
            stringAdapter.toJson(writer, username)
            writer.name("phoneNumber")
            nullableStringAdapter.toJson(writer, phoneNumber)
            writer.name("fullName")
            nullableStringAdapter.toJson(writer, fullName)
            writer.name("photoUrl")
            nullableStringAdapter.toJson(writer, photoUrl)
            writer.name("bio")
            nullableStringAdapter.toJson(writer, bio)
            writer.name("verified")
            booleanAdapter.toJson(writer, verified)
            writer.name("isFollowing")
            nullableBooleanAdapter.toJson(writer, isFollowing)
            writer.name("admin")
            nullableBooleanAdapter.toJson(writer, admin)
            writer.name("dateOfBirth")
            nullableDateAdapter.toJson(writer, dateOfBirth)
            writer.name("isBanned")
            nullableBooleanAdapter.toJson(writer, isBanned)
            writer.name("createdAt")
            nullableDateAdapter.toJson(writer, createdAt)
            writer.name("updatedAt")
            nullableDateAdapter.toJson(writer, updatedAt)
            writer.endObject()
        }
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(SearchUserResponse)"
}
