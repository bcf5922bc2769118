/*
 * Reads and writes UserRoomBlockedResponse while keeping the Kotlin default for reason when that
 * key is absent. fromJson records in a bitmask whether reason was read, then picks the plain
 * constructor or a reflected one that applies the default.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.lordarel.disco.constants.UserRoomBlockedReason
import java.lang.reflect.Constructor

class UserRoomBlockedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserRoomBlockedResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("isBlocked", "reason")

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isBlocked"
    )

    private val userRoomBlockedReasonAdapter = moshi.adapter<UserRoomBlockedReason>(
        UserRoomBlockedReason::class.java,
        emptySet(),
        "reason"
    )

    @Volatile
    private var constructorRef: Constructor<UserRoomBlockedResponse>? = null

    override fun fromJson(reader: JsonReader): UserRoomBlockedResponse {
        var isBlocked: Boolean? = null
        var reason: UserRoomBlockedReason? = null
        // -1 sets every bit. Bit 1 (value 2) stands for reason, and a set bit means "use the
        // default". Reading reason clears that bit: -1 and 2.inv() gives -3.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = booleanAdapter.fromJson(reader)
                    // isBlocked has no default, so it has no mask bit: a null fails here, and a
                    // missing key fails at construction.
                    isBlocked = value ?: throw Util.unexpectedNull(
                        "isBlocked", "isBlocked", reader
                    )
                }

                1 -> {
                    reason = userRoomBlockedReasonAdapter.fromJson(reader)
                    if (reason == null) {
                        throw Util.unexpectedNull("reason", "reason", reader)
                    }
                    // field found, clear field bit
                    mask = mask and (2.inv())
                }
            }
        }
        reader.endObject()
        if (mask == -3) { // every defaulted parameter was read, so the primary constructor can be used
            // A mask of -3 means branch 1 ran, and that branch throws unless reason is non-null,
            // so the cast cannot fail.
            return UserRoomBlockedResponse(
                isBlocked ?: throw Util.missingProperty("isBlocked", "isBlocked", reader),
                reason as UserRoomBlockedReason
            )
        } else {
            // The parameters are the two properties, then the int mask, then Moshi's marker type,
            // which selects the default-applying constructor.
            val localConstructor = constructorRef ?: UserRoomBlockedResponse::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    UserRoomBlockedReason::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }

            // Here reason is null and its bit is still set, so the constructor fills in
            // ROOM_BLOCKED. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                isBlocked ?: throw Util.missingProperty("isBlocked", "isBlocked", reader),
                reason,
                mask,
                null
            )!!
        }
    }

    override fun toJson(writer: JsonWriter, response: UserRoomBlockedResponse?) {
        response ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("isBlocked")
        booleanAdapter.toJson(writer, response.isBlocked)
        writer.name("reason")
        userRoomBlockedReasonAdapter.toJson(writer, response.reason)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserRoomBlockedResponse)"
    }
}
