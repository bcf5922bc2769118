/*
 * Converts RefreshedUsersListResponse to and from JSON, handing each value to a child adapter
 * taken once from the Moshi instance at construction. fromJson reads keys in whatever order they
 * arrive and keeps the results in nullable locals. Only after the whole object is consumed does it
 * check the required properties and build the model. toJson writes all ten keys in one fixed
 * order.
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
public class RefreshedUsersListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RefreshedUsersListResponse>() {
  /**
   * The order here is the contract for the when branches in fromJson: selectName returns 0 for
   * userId through 9 for totalUserCount, so reordering or inserting a name shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "roomId", "ownerId",
      "users", "speakerIds", "activeMics", "listenerIds", "listenerCount", "guestCount",
      "totalUserCount")

  /**
   * Shared by userId, roomId and ownerId; in the same way intAdapter serves the three counts and
   * nullableListOfStringAdapter serves both id lists.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val listOfRefreshedUsersListUserResponseAdapter:
      JsonAdapter<List<RefreshedUsersListUserResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RefreshedUsersListUserResponse::class.java), emptySet(), "users")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "speakerIds")

  /**
   * Map values use the boxed Boolean type because a type argument of a generic map cannot be a
   * primitive.
   */
  private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Boolean::class.javaObjectType), emptySet(), "activeMics")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "listenerCount")

  /**
   * A key that appears twice keeps its last value, since each branch simply reassigns. Example: a
   * body lacking guestCount is read to its closing brace and then fails at missingProperty, while
   * an explicit null for ownerId fails at once through unexpectedNull.
   */
  public override fun fromJson(reader: JsonReader): RefreshedUsersListResponse {
    var userId: String? = null
    var roomId: String? = null
    var ownerId: String? = null
    var users: List<RefreshedUsersListUserResponse>? = null
    var speakerIds: List<String>? = null
    var activeMics: Map<String, Boolean>? = null
    var listenerIds: List<String>? = null
    var listenerCount: Int? = null
    var guestCount: Int? = null
    var totalUserCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        1 -> roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId",
            reader)
        2 -> ownerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerId",
            "ownerId", reader)
        3 -> users = listOfRefreshedUsersListUserResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("users", "users", reader)
        // No null check here: an explicit null and an absent key both leave speakerIds null, and
        // the same holds for listenerIds.
        4 -> speakerIds = nullableListOfStringAdapter.fromJson(reader)
        5 -> activeMics = mapOfStringBooleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("activeMics", "activeMics", reader)
        6 -> listenerIds = nullableListOfStringAdapter.fromJson(reader)
        7 -> listenerCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listenerCount",
            "listenerCount", reader)
        8 -> guestCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guestCount",
            "guestCount", reader)
        9 -> totalUserCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalUserCount", "totalUserCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader on the next key, so fields this
          // model does not know don't break decoding.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefreshedUsersListResponse(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
        ownerId = ownerId ?: throw Util.missingProperty("ownerId", "ownerId", reader),
        users = users ?: throw Util.missingProperty("users", "users", reader),
        speakerIds = speakerIds,
        activeMics = activeMics ?: throw Util.missingProperty("activeMics", "activeMics", reader),
        listenerIds = listenerIds,
        listenerCount = listenerCount ?: throw Util.missingProperty("listenerCount",
            "listenerCount", reader),
        guestCount = guestCount ?: throw Util.missingProperty("guestCount", "guestCount", reader),
        totalUserCount = totalUserCount ?: throw Util.missingProperty("totalUserCount",
            "totalUserCount", reader)
    )
  }

  /**
   * Keys are written in the order of options, whatever order they were read in. Whether the null
   * id lists appear as null entries depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: RefreshedUsersListResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("roomId")
    stringAdapter.toJson(writer, value_.roomId)
    writer.name("ownerId")
    stringAdapter.toJson(writer, value_.ownerId)
    writer.name("users")
    listOfRefreshedUsersListUserResponseAdapter.toJson(writer, value_.users)
    writer.name("speakerIds")
    nullableListOfStringAdapter.toJson(writer, value_.speakerIds)
    writer.name("activeMics")
    mapOfStringBooleanAdapter.toJson(writer, value_.activeMics)
    writer.name("listenerIds")
    nullableListOfStringAdapter.toJson(writer, value_.listenerIds)
    writer.name("listenerCount")
    intAdapter.toJson(writer, value_.listenerCount)
    writer.name("guestCount")
    intAdapter.toJson(writer, value_.guestCount)
    writer.name("totalUserCount")
    intAdapter.toJson(writer, value_.totalUserCount)
    writer.endObject()
  }

  /**
   * Gives a fixed label naming the model type, with 56 as the builder's initial capacity.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("RefreshedUsersListResponse").append(')') }
}
