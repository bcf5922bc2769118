/*
 * Reads and writes SearchUserListResponse as a JSON object with a single users key. The array is
 * handled by a List<SearchUserResponse> adapter obtained from Moshi, and the model is built by
 * calling its constructor directly.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class SearchUserListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchUserListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("users")

  private val listOfSearchUserResponseAdapter: JsonAdapter<List<SearchUserResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchUserResponse::class.java),
      emptySet(), "users")

  override fun fromJson(reader: JsonReader): SearchUserListResponse {
    var localUsers: List<SearchUserResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A users key holding JSON null fails here. An object with no users key fails after the
        // loop instead, so an empty list has to arrive as [].
        0 -> localUsers = listOfSearchUserResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("users", "users", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other key is skipped together with its value, so extra fields do not make the
          // parse fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchUserListResponse(
        users = localUsers ?: throw Util.missingProperty("users", "users", reader)
    )
  }

  /**
   * Rejects a null value rather than writing JSON null, and always writes the users key.
   */
  override fun toJson(writer: JsonWriter, value_: SearchUserListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("users")
    listOfSearchUserResponseAdapter.toJson(writer, value_.users)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SearchUserListResponse").append(')') }
}
