/*
 * Converts WarmUpRoomResponse to and from JSON with Moshi, handing each property to an adapter
 * obtained once from the Moshi instance at construction. fromJson reads keys in any order into
 * local nullable variables and skips unknown keys. It also tracks in a bit mask which defaulted
 * properties were seen. It then builds the object through the primary constructor, or, when title
 * or subtitle is absent, through the Kotlin synthetic defaults constructor, which is found by
 * reflection and cached in constructorRef. toJson writes every property in declaration order.
 */
package io.lordarel.disco.data.models.network.response

import java.lang.reflect.Constructor
import java.util.Date

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WarmUpRoomResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WarmUpRoomResponse>() {
  /**
   * The key order here fixes the index selectName returns, so it must match the when branches in
   * fromJson: id is 0 and speakers is 14.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "ownerId", "password", "title", "subtitle", "doRecording", "feedSpeakers", "listenerIds",
      "feedListeners", "feedListenerCount", "createdAt", "updatedAt", "hostUris", "warmupAt",
      "speakers"
  )

  /**
   * The third argument names the property in any lookup error message. This one adapter also
   * serves ownerId, title and subtitle.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "password")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "doRecording")

  /**
   * Shared by feedSpeakers, feedListeners and speakers. Each element is decoded by whatever
   * adapter the Moshi instance supplies for UserResponse.
   */
  private val nullableListOfUserResponseAdapter: JsonAdapter<List<UserResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserResponse::class.java), emptySet(),
      "feedSpeakers")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "listenerIds")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "feedListenerCount")

  /**
   * java.util.Date has no built-in Moshi adapter, so the Moshi passed in must have one registered,
   * or this lookup throws while the adapter is being built.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  /**
   * Same list type as listOfStringAdapter; the two differ only in whether fromJson checks the
   * result for null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "hostUris")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "warmupAt")

  @Volatile
  private var constructorRef: Constructor<WarmUpRoomResponse>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("WarmUpRoomResponse").append(')') }

  override fun fromJson(reader: JsonReader): WarmUpRoomResponse {
    var id: String? = null
    var ownerId: String? = null
    var password: String? = null
    var title: String? = null
    var subtitle: String? = null
    var doRecording: Boolean? = null
    var feedSpeakers: List<UserResponse>? = null
    var listenerIds: List<String>? = null
    var feedListeners: List<UserResponse>? = null
    var feedListenerCount: Int? = null
    var createdAt: Date? = null
    var updatedAt: Date? = null
    var hostUris: List<String>? = null
    var warmupAt: Date? = null
    var speakers: List<UserResponse>? = null
    // Bit n set means constructor parameter n still needs its default. Only bit 3 (title) and bit
    // 4 (subtitle) are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed. If a key
      // repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null property fails here at once with unexpectedNull. An absent
          // key is caught only after the loop, with missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          ownerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerId", "ownerId", reader)
        }
        2 -> {
          // A nullable property accepts JSON null. When the key is missing it simply stays null,
          // since it has no default.
          password = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          // Clears bit 3 because title came from the JSON and its default must not be applied.
          mask0 = mask0 and 0x0000_0008.inv()
        }
        4 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
          // Clears bit 4 for subtitle, for the same reason.
          mask0 = mask0 and 0x0000_0010.inv()
        }
        5 -> {
          doRecording = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doRecording",
              "doRecording", reader)
        }
        6 -> {
          feedSpeakers = nullableListOfUserResponseAdapter.fromJson(reader)
        }
        7 -> {
          listenerIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listenerIds",
              "listenerIds", reader)
        }
        8 -> {
          feedListeners = nullableListOfUserResponseAdapter.fromJson(reader)
        }
        9 -> {
          feedListenerCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedListenerCount",
              "feedListenerCount", reader)
        }
        10 -> {
          createdAt = nullableDateAdapter.fromJson(reader)
        }
        11 -> {
          updatedAt = nullableDateAdapter.fromJson(reader)
        }
        12 -> {
          hostUris = nullableListOfStringAdapter.fromJson(reader)
        }
        13 -> {
          warmupAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warmupAt", "warmupAt", reader)
        }
        14 -> {
          speakers = nullableListOfUserResponseAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both title and subtitle were read. A
    // payload without subtitle leaves mask0 at 0xfffffff7 and takes the reflective path instead.
    if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WarmUpRoomResponse(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          ownerId = ownerId ?: throw Util.missingProperty("ownerId", "ownerId", reader),
          password = password,
          title = title as String,
          subtitle = subtitle as String,
          doRecording = doRecording ?: throw Util.missingProperty("doRecording", "doRecording", reader),
          feedSpeakers = feedSpeakers,
          listenerIds = listenerIds ?: throw Util.missingProperty("listenerIds", "listenerIds", reader),
          feedListeners = feedListeners,
          feedListenerCount = feedListenerCount ?: throw Util.missingProperty("feedListenerCount",
              "feedListenerCount", reader),
          createdAt = createdAt,
          updatedAt = updatedAt,
          hostUris = hostUris,
          warmupAt = warmupAt ?: throw Util.missingProperty("warmupAt", "warmupAt", reader),
          speakers = speakers
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WarmUpRoomResponse> = this.constructorRef ?: run {
          // These are the synthetic constructor's parameter types: the 15 declared ones, then an
          // int for the default mask, then the marker type. They must appear in this exact order,
          // or getDeclaredConstructor throws NoSuchMethodException.
          val cs: Array<Class<*>?> = arrayOf(String::class.java,
              String::class.java, String::class.java,
              String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType,
              List::class.java,
              List::class.java,
              List::class.java,
              Int::class.javaPrimitiveType, Date::class.java,
              Date::class.java, List::class.java,
              Date::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          WarmUpRoomResponse::class.java.getDeclaredConstructor(*cs).also { this.constructorRef = it }
      }
      // Required properties are still checked before the call. title and subtitle may arrive as
      // null; the constructor substitutes their defaults wherever their mask bit is still set. The
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          ownerId ?: throw Util.missingProperty("ownerId", "ownerId", reader),
          password,
          title,
          subtitle,
          doRecording ?: throw Util.missingProperty("doRecording", "doRecording", reader),
          feedSpeakers,
          listenerIds ?: throw Util.missingProperty("listenerIds", "listenerIds", reader),
          feedListeners,
          feedListenerCount ?: throw Util.missingProperty("feedListenerCount", "feedListenerCount", reader),
          createdAt,
          updatedAt,
          hostUris,
          warmupAt ?: throw Util.missingProperty("warmupAt", "warmupAt", reader),
          speakers,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 15 keys in declaration order. Nullable properties go to adapters that emit JSON
   * null, and whether such a key is kept then depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: WarmUpRoomResponse?) {
    // A null root value is rejected outright; a caller that needs to write null must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // No default is dropped on output, so title and subtitle are always written, even when they
    // hold their empty-string defaults.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("ownerId")
    stringAdapter.toJson(writer, value_.ownerId)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("doRecording")
    booleanAdapter.toJson(writer, value_.doRecording)
    writer.name("feedSpeakers")
    nullableListOfUserResponseAdapter.toJson(writer, value_.feedSpeakers)
    writer.name("listenerIds")
    listOfStringAdapter.toJson(writer, value_.listenerIds)
    writer.name("feedListeners")
    nullableListOfUserResponseAdapter.toJson(writer, value_.feedListeners)
    writer.name("feedListenerCount")
    intAdapter.toJson(writer, value_.feedListenerCount)
    writer.name("createdAt")
    nullableDateAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    nullableDateAdapter.toJson(writer, value_.updatedAt)
    writer.name("hostUris")
    nullableListOfStringAdapter.toJson(writer, value_.hostUris)
    writer.name("warmupAt")
    dateAdapter.toJson(writer, value_.warmupAt)
    writer.name("speakers")
    nullableListOfUserResponseAdapter.toJson(writer, value_.speakers)
    writer.endObject()
  }
}
