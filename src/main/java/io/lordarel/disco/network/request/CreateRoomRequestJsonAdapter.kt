/*
 * Converts CreateRoomRequest to and from JSON with Moshi. The constructor resolves the key options
 * and one delegate adapter per field type. fromJson reads keys in any order into nullable locals
 * and builds the object only after the whole JSON object has been read. toJson writes all nine
 * keys in a fixed order. A null value is rejected when writing, so callers that may pass null must
 * wrap the adapter with nullSafe().
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateRoomRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateRoomRequest>() {
  /**
   * selectName returns the position of a key in this list, so the order must match the when
   * branches in fromJson; for example, "hasMusic" is index 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orbitId", "title", "subtitle",
      "recordingEmail", "doRecording", "password", "allowChat", "hasMusic", "hostUris")

  /**
   * Shared by all four required string fields, even though it is labelled with orbitId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orbitId")

  /**
   * Shared by doRecording, allowChat and hasMusic, and resolved from the primitive boolean type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "doRecording")

  /**
   * Used only for password, where a JSON null is accepted instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "password")

  /**
   * Reads and writes hostUris as a list of strings and allows null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "hostUris")

  override fun fromJson(reader: JsonReader): CreateRoomRequest {
    var orbitId: String? = null
    var title: String? = null
    var subtitle: String? = null
    var recordingEmail: String? = null
    var doRecording: Boolean? = null
    var password: String? = null
    var allowChat: Boolean? = null
    var enableMusic: Boolean? = null
    var hostUris: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch reads exactly one value, so a repeated key overwrites the earlier one and the
      // last occurrence wins.
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here with unexpectedNull, while an absent key is
        // caught later by missingProperty.
        0 -> orbitId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orbitId",
            "orbitId", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        3 -> recordingEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "recordingEmail", "recordingEmail", reader)
        4 -> doRecording = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doRecording",
            "doRecording", reader)
        // password and hostUris (index 8) have no null check, so an explicit null and an absent
        // key both end up as null.
        5 -> password = nullableStringAdapter.fromJson(reader)
        6 -> allowChat = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowChat",
            "allowChat", reader)
        // Error messages name the property enableMusic alongside the JSON key hasMusic.
        7 -> enableMusic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableMusic",
            "hasMusic", reader)
        8 -> hostUris = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including nested objects, so unknown keys never reach
          // the constructor.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in constructor-argument order, so if several are absent, the
    // first one in that order is reported.
    return CreateRoomRequest(
        orbitId = orbitId ?: throw Util.missingProperty("orbitId", "orbitId", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        recordingEmail = recordingEmail ?: throw Util.missingProperty("recordingEmail",
            "recordingEmail", reader),
        doRecording = doRecording ?: throw Util.missingProperty("doRecording", "doRecording",
            reader),
        password = password,
        allowChat = allowChat ?: throw Util.missingProperty("allowChat", "allowChat", reader),
        enableMusic = enableMusic ?: throw Util.missingProperty("enableMusic", "hasMusic", reader),
        hostUris = hostUris
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateRoomRequest?) {
    // Null is refused here instead of being written as a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orbitId")
    stringAdapter.toJson(writer, value.orbitId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("recordingEmail")
    stringAdapter.toJson(writer, value.recordingEmail)
    writer.name("doRecording")
    booleanAdapter.toJson(writer, value.doRecording)
    // Whether a null password or hostUris shows up as a key with null or is left out depends on
    // the writer's serializeNulls setting.
    writer.name("password")
    nullableStringAdapter.toJson(writer, value.password)
    writer.name("allowChat")
    booleanAdapter.toJson(writer, value.allowChat)
    // Written under hasMusic to match index 7 in options, so output from toJson reads back through
    // fromJson.
    writer.name("hasMusic")
    booleanAdapter.toJson(writer, value.enableMusic)
    writer.name("hostUris")
    nullableListOfStringAdapter.toJson(writer, value.hostUris)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CreateRoomRequest)"
}
