/*
 * Reads and writes UpdateProfileRequest, whose five keys are all optional and nullable. fromJson
 * records in an int bit mask which keys appeared, one bit per key. When all five appeared, it
 * calls the normal constructor. Otherwise it calls Kotlin's default-argument constructor, found by
 * reflection and cached, and passes the mask so absent properties take their declared defaults.
 * toJson hands every value, null or not, to the nullable adapters in a fixed key order.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateProfileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfileRequest>() {
    @Volatile
    private var constructorRef: Constructor<UpdateProfileRequest>? = null
    private val options = JsonReader.Options.of("fullName", "username", "dateOfBirth", "bio", "photoUrl")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fullName")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "dateOfBirth")
    override fun fromJson(reader: JsonReader): UpdateProfileRequest {
        // Each property read clears its bit; -32 means all five were present.
        var mask = -1
        var fullName: String? = null
        var username: String? = null
        var dateOfBirth: Long? = null
        var bio: String? = null
        var photoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is read as null and still clears the bit, so only an absent key,
                    // not an explicit null, is left to the default.
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    dateOfBirth = nullableLongAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    photoUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, with only fullName and bio present, mask = -1 and ~1 and ~8 = -10, not -32.
        // The reflective path then runs with bits 1, 2 and 4 still set for username, dateOfBirth
        // and photoUrl.
        if (mask == -32) {
            return UpdateProfileRequest(fullName, username, dateOfBirth, bio, photoUrl)
        }
        // Missing properties fall back to their defaults through the synthetic constructor.
        val constructor: Constructor<UpdateProfileRequest> = this.constructorRef
            ?: UpdateProfileRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The argument order must match the lookup above: the five values, then the mask, where a
        // set bit tells the constructor to use that parameter's default, then null for the marker
        // parameter.
        return constructor.newInstance(fullName, username, dateOfBirth, bio, photoUrl, mask, null)
    }

    override fun toJson(writer: JsonWriter, request: UpdateProfileRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, request.fullName)
        writer.name("username")
        nullableStringAdapter.toJson(writer, request.username)
        writer.name("dateOfBirth")
        nullableLongAdapter.toJson(writer, request.dateOfBirth)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, request.bio)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, request.photoUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateProfileRequest)"
}
