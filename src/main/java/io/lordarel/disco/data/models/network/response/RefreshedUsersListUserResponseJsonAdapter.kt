/*
 * Converts RefreshedUsersListUserResponse to and from JSON and serves as the element adapter for
 * the users list in RefreshedUsersListResponseJsonAdapter. It follows the same read-then-validate
 * pattern: keys are matched by index in any order and collected into nullable locals. The three
 * required properties, id, verified and admin, are checked only after the object ends. Writing
 * emits all eight keys in a fixed order.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER",
    "CONFLICTING_OVERLOADS", "ACCIDENTAL_OVERRIDE")
public class RefreshedUsersListUserResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RefreshedUsersListUserResponse>() {
  /**
   * selectName maps these names to 0 through 7, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fullName", "photoUrl",
      "verified", "currentRoomId", "metadata", "status", "admin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by fullName, photoUrl, currentRoomId and status, the four optional strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fullName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "verified")

  /**
   * Values are typed as Any, so Moshi's standard object adapter fills them with maps, lists,
   * strings, booleans and numbers as Double; for example, {"level": 3} yields 3.0.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
      Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "metadata")

  /**
   * An explicit null for id, verified or admin throws at once; an absent key for one of them
   * throws only after endObject, through missingProperty.
   */
  public override fun fromJson(reader: JsonReader): RefreshedUsersListUserResponse {
    var id: String? = null
    var fullName: String? = null
    var photoUrl: String? = null
    var verified: Boolean? = null
    var currentRoomId: String? = null
    var metadata: Map<String, Any>? = null
    var status: String? = null
    var admin: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", 
            "id", reader)
        1 -> fullName = nullableStringAdapter.fromJson(reader)
        2 -> photoUrl = nullableStringAdapter.fromJson(reader)
        3 -> verified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verified", 
            "verified", reader)
        4 -> currentRoomId = nullableStringAdapter.fromJson(reader)
        5 -> metadata = nullableMapOfStringAnyAdapter.fromJson(reader)
        6 -> status = nullableStringAdapter.fromJson(reader)
        7 -> admin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("admin", "admin",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole so the loop can go on to the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefreshedUsersListUserResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        fullName = fullName,
        photoUrl = photoUrl,
        verified = verified ?: throw Util.missingProperty("verified", "verified", reader),
        currentRoomId = currentRoomId,
        metadata = metadata,
        status = status,
        admin = admin ?: throw Util.missingProperty("admin", "admin", reader)
    )
  }

  /**
   * The optional fields pass through nullableStringAdapter and nullableMapOfStringAnyAdapter
   * unchanged, so their nulls reach the writer as null values.
   */
  public override fun toJson(writer: JsonWriter, value_: RefreshedUsersListUserResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("fullName")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("photoUrl")
    nullableStringAdapter.toJson(writer, value_.photoUrl)
    writer.name("verified")
    booleanAdapter.toJson(writer, value_.verified)
    writer.name("currentRoomId")
    nullableStringAdapter.toJson(writer, value_.currentRoomId)
    writer.name("metadata")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.metadata)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("admin")
    booleanAdapter.toJson(writer, value_.admin)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the model type.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("RefreshedUsersListUserResponse").append(')') }
}
