/*
 * Converts a user JSON object to and from UserResponse. Reading walks the object's keys once,
 * matches each against the options table and passes its value to the adapter for that field's
 * type, then builds UserResponse after endObject. Writing emits all ten keys in one fixed order
 * through the same adapters. Only id and userGemTotal are required: each must appear and be
 * non-null, while the other eight fall back to null.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class UserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserResponse>() {

    /**
     * The order here fixes the index selectName returns. For example, "bio" is at position 3, so a
     * "bio" key lands in branch 3 of fromJson, and inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "username",
        "fullName",
        "bio",
        "photoUrl",
        "verified",
        "twitterUsername",
        "isBanned",
        "userGemTotal",
        "dateOfBirth"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * One adapter serves all five optional text fields, not only username.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "username"
    )

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "verified"
    )

    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "userGemTotal"
    )

    /**
     * Moshi has no built-in adapter for platform classes such as Date, so the Moshi passed in must
     * supply one or this lookup fails when the adapter is built.
     */
    private val nullableDateAdapter = moshi.adapter<Date?>(
        Date::class.java,
        emptySet(),
        "dateOfBirth"
    )

    override fun fromJson(reader: JsonReader): UserResponse {
        // Every field starts as null, so after the loop a null means the key never appeared or
        // held null. A key seen twice keeps its last value.
        var id: String? = null
        var username: String? = null
        var fullName: String? = null
        var bio: String? = null
        var photoUrl: String? = null
        var verified: Boolean? = null
        var twitterUsername: String? = null
        var isBanned: Boolean? = null
        var userGemTotal: Int? = null
        var dateOfBirth: Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        id = value
                    } else {
                        // A present but null id fails here with unexpectedNull, while an absent id
                        // fails after the loop with missingProperty, so the error tells the two
                        // cases apart.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    username = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    photoUrl = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    verified = nullableBooleanAdapter.fromJson(reader)
                }
                6 -> {
                    twitterUsername = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    isBanned = nullableBooleanAdapter.fromJson(reader)
                }
                8 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {
                        userGemTotal = value
                    } else {
                        throw Util.unexpectedNull("userGemTotal", "userGemTotal", reader)
                    }
                }
                9 -> {
                    dateOfBirth = nullableDateAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown name must be skipped and then its value skipped too. Otherwise
                    // its value would be left unread and break the next selectName.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are passed by position, so their order must match UserResponse's constructor.
        // The elvis throws turn the two required fields into non-null values.
        return UserResponse(
            id ?: throw Util.missingProperty("id", "id", reader),
            username,
            fullName,
            bio,
            photoUrl,
            verified,
            twitterUsername,
            isBanned,
            userGemTotal ?: throw Util.missingProperty("userGemTotal", "userGemTotal", reader),
            dateOfBirth
        )
    }

    override fun toJson(writer: JsonWriter, response: UserResponse?) {
        response ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // Keys are written in this fixed order whatever order they were read in. Nulls are handed
        // to the nullable adapters, so how a null appears is left to them and to the writer.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("username")
        nullableStringAdapter.toJson(writer, response.username)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, response.fullName)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, response.bio)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, response.photoUrl)
        writer.name("verified")
        nullableBooleanAdapter.toJson(writer, response.verified)
        writer.name("twitterUsername")
        nullableStringAdapter.toJson(writer, response.twitterUsername)
        writer.name("isBanned")
        nullableBooleanAdapter.toJson(writer, response.isBanned)
        writer.name("userGemTotal")
        intAdapter.toJson(writer, response.userGemTotal)
        writer.name("dateOfBirth")
        nullableDateAdapter.toJson(writer, response.dateOfBirth)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserResponse)"
    }
}
