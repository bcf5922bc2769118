/*
 * Converts RoomResponse objects to and from JSON objects, using a Moshi adapter for each property
 * that is looked up once in the constructor. On reading, each known key goes into a local
 * variable, a required value that is null or absent throws, and unknown keys are skipped. A bit
 * mask records whether title and subtitle were read. When both were, the normal constructor is
 * called; otherwise a cached reflective call to Kotlin's synthetic defaults constructor lets
 * RoomResponse supply them. Writing emits all sixteen properties in a fixed order.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

@OptIn(ExperimentalStdlibApi::class)
class RoomResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoomResponse>() {
  /**
   * selectName returns a key's position in this list, so the numbered branches in fromJson must
   * keep exactly this order; any key not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "ownerId", "password",
      "title", "subtitle", "doRecording", "feedSpeakers", "listenerIds", "feedListeners",
      "feedListenerCount", "orbitId", "orbitTitle", "createdAt", "updatedAt", "hostUris",
      "roomFeatures")

  /**
   * This one adapter serves every non-null String property, and the last argument only labels
   * errors from the lookup. It can still return null for a JSON null, so each use is followed by
   * an explicit null check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "password")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "doRecording")

  private val nullableListOfUserResponseAdapter:
      JsonAdapter<List<UserResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      UserResponse::class.java), emptySet(), "feedSpeakers")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "listenerIds")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "feedListenerCount")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "hostUris")

  private val roomFeaturesResponseAdapter: JsonAdapter<RoomFeaturesResponse> =
      moshi.adapter(RoomFeaturesResponse::class.java, emptySet(), "roomFeatures")

  @Volatile
  private var constructorRef: Constructor<RoomResponse>? = null

  override fun fromJson(reader: JsonReader): RoomResponse {
    var localId: String? = null
    var localOwnerId: String? = null
    var localPassword: String? = null
    var localTitle: String? = null
    var localSubtitle: String? = null
    var localDoRecording: Boolean? = null
    var localFeedSpeakers: List<UserResponse>? = null
    var localListenerIds: List<String>? = null
    var localFeedListeners: List<UserResponse>? = null
    var localFeedListenerCount: Int? = null
    var localOrbitId: String? = null
    var localOrbitTitle: String? = null
    var localCreatedAt: Date? = null
    var localUpdatedAt: Date? = null
    var localHostUris: List<String>? = null
    var localRoomFeatures: RoomFeaturesResponse? = null
    // Every bit starts set, and bit n stays set while constructor parameter n should take its
    // default. Only the title branch (bit 3) and the subtitle branch (bit 4) clear bits.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails here with unexpectedNull; a key that is
        // absent is caught only after the loop, by missingProperty.
        0 -> localId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> localOwnerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerId",
            "ownerId", reader)
        // Nullable properties accept both a JSON null and an absent key, and either leaves the
        // local null.
        2 -> localPassword = nullableStringAdapter.fromJson(reader)
        3 -> {
          localTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          // ANDing -1 with 0xfffffff7 clears only bit 3, which marks title as supplied.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          localSubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
          // Clears bit 4 for subtitle; if title was also read, mask0 is now 0xffffffe7.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> localDoRecording = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("doRecording", "doRecording", reader)
        6 -> localFeedSpeakers = nullableListOfUserResponseAdapter.fromJson(reader)
        7 -> localListenerIds = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("listenerIds", "listenerIds", reader)
        8 -> localFeedListeners = nullableListOfUserResponseAdapter.fromJson(reader)
        9 -> localFeedListenerCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("feedListenerCount", "feedListenerCount", reader)
        10 -> localOrbitId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orbitId",
            "orbitId", reader)
        11 -> localOrbitTitle = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("orbitTitle", "orbitTitle", reader)
        12 -> localCreatedAt = nullableDateAdapter.fromJson(reader)
        13 -> localUpdatedAt = nullableDateAdapter.fromJson(reader)
        14 -> localHostUris = nullableListOfStringAdapter.fromJson(reader)
        15 -> localRoomFeatures = roomFeaturesResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("roomFeatures", "roomFeatures", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together drop the whole unknown entry, so extra keys do not
          // make the parse fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only when bits 3 and 4 are both clear, that is, when title and subtitle were
    // both read. In that case the casts of localTitle and localSubtitle below cannot fail, because
    // a null would already have thrown. Example: JSON with title but no subtitle leaves mask0 at
    // 0xfffffff7, so it takes the reflective branch.
    if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return RoomResponse(
          id = localId ?: throw Util.missingProperty("id", "id", reader),
          ownerId = localOwnerId ?: throw Util.missingProperty("ownerId", "ownerId", reader),
          password = localPassword,
          title = localTitle as String,
          subtitle = localSubtitle as String,
          doRecording = localDoRecording ?: throw Util.missingProperty("doRecording", "doRecording",
              reader),
          feedSpeakers = localFeedSpeakers,
          listenerIds = localListenerIds ?: throw Util.missingProperty("listenerIds", "listenerIds",
              reader),
          feedListeners = localFeedListeners,
          feedListenerCount = localFeedListenerCount ?: throw
              Util.missingProperty("feedListenerCount", "feedListenerCount", reader),
          orbitId = localOrbitId ?: throw Util.missingProperty("orbitId", "orbitId", reader),
          orbitTitle = localOrbitTitle ?: throw Util.missingProperty("orbitTitle", "orbitTitle",
              reader),
          createdAt = localCreatedAt,
          updatedAt = localUpdatedAt,
          hostUris = localHostUris,
          roomFeatures = localRoomFeatures ?: throw Util.missingProperty("roomFeatures",
              "roomFeatures", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RoomResponse> = this.constructorRef ?:
          RoomResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Date::class.java, Date::class.java, List::class.java,
          RoomFeaturesResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The parameter types and arguments list the sixteen properties in declaration order, then
      // the Int mask and a null DefaultConstructorMarker, which is the shape of Kotlin's synthetic
      // defaults constructor. A missing subtitle is passed as null, and the constructor replaces
      // it with its default because bit 4 is still set.
      return localConstructor.newInstance(
          localId ?: throw Util.missingProperty("id", "id", reader),
          localOwnerId ?: throw Util.missingProperty("ownerId", "ownerId", reader),
          localPassword,
          localTitle,
          localSubtitle,
          localDoRecording ?: throw Util.missingProperty("doRecording", "doRecording", reader),
          localFeedSpeakers,
          localListenerIds ?: throw Util.missingProperty("listenerIds", "listenerIds", reader),
          localFeedListeners,
          localFeedListenerCount ?: throw Util.missingProperty("feedListenerCount",
              "feedListenerCount", reader),
          localOrbitId ?: throw Util.missingProperty("orbitId", "orbitId", reader),
          localOrbitTitle ?: throw Util.missingProperty("orbitTitle", "orbitTitle", reader),
          localCreatedAt,
          localUpdatedAt,
          localHostUris,
          localRoomFeatures ?: throw Util.missingProperty("roomFeatures", "roomFeatures", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Rejects a null value instead of writing JSON null. It writes the keys in the same order as
   * options, each through the adapter that fromJson uses for it.
   */
  override fun toJson(writer: JsonWriter, value_: RoomResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    writer.name("orbitId")
    stringAdapter.toJson(writer, value_.orbitId)
    writer.name("orbitTitle")
    stringAdapter.toJson(writer, value_.orbitTitle)
    writer.name("createdAt")
    nullableDateAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    nullableDateAdapter.toJson(writer, value_.updatedAt)
    writer.name("hostUris")
    nullableListOfStringAdapter.toJson(writer, value_.hostUris)
    writer.name("roomFeatures")
    roomFeaturesResponseAdapter.toJson(writer, value_.roomFeatures)
    writer.endObject()
  }

  /**
   * 39 is only the builder's starting capacity; the result is GeneratedJsonAdapter(RoomResponse).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RoomResponse").append(')') }
}
