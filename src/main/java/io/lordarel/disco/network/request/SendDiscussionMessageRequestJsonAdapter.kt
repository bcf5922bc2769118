/*
 * Reads and writes SendDiscussionMessageRequest as JSON with the keys roomId, message and
 * isPinned. roomId and message are required. isPinned may be absent, and then the data class
 * default applies. fromJson records in a bit mask whether the defaulted parameter was seen, then
 * picks either the plain constructor or a reflective constructor that fills in defaults. That
 * reflective constructor is looked up once and cached in constructorRef.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendDiscussionMessageRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendDiscussionMessageRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("roomId", "message", "isPinned")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "roomId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isPinned")

  @Volatile
  private var constructorRef: Constructor<SendDiscussionMessageRequest>? = null

  override fun fromJson(reader: JsonReader): SendDiscussionMessageRequest {
    var roomId: String? = null
    var discussionMessage: String? = null
    // Starts as false only as a placeholder for the reflective call. When the key is absent, its
    // mask bit tells the constructor to use the declared default instead.
    var isPinned: Boolean? = false
    // All bits set means every defaulted parameter is still unset. Bit 2 (value 4) stands for
    // isPinned, the third constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId",
              reader)
        }
        1 -> {
          discussionMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "discussionMessage", "message", reader)
        }
        2 -> {
          isPinned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPinned",
              "isPinned", reader)
          // Clearing bit 2 marks isPinned as supplied: -1 and 0xfffffffb gives 0xfffffffb.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality means isPinned was read, so the ordinary constructor is enough, and isPinned!!
    // cannot throw because the local is never assigned null. For example,
    // {"roomId":"r","message":"m"} leaves mask0 at -1 and goes to the else branch.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SendDiscussionMessageRequest(
          roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
          discussionMessage = discussionMessage ?: throw Util.missingProperty("discussionMessage",
              "message", reader),
          isPinned = isPinned!!
      )
    } else {
      // Reflectively invoke the synthetic constructor defaulting all unset parameters
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SendDiscussionMessageRequest> = this.constructorRef ?:
          SendDiscussionMessageRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask and a null marker are the extra arguments that Kotlin's default-arguments
      // constructor takes. With mask0 = -1, it ignores the false passed in and uses the declared
      // default.
      return localConstructor.newInstance(
          roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
          discussionMessage ?: throw Util.missingProperty("discussionMessage", "message", reader),
          isPinned,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, request: SendDiscussionMessageRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("roomId")
    stringAdapter.toJson(writer, request.roomId)
    writer.name("message")
    stringAdapter.toJson(writer, request.discussionMessage)
    writer.name("isPinned")
    booleanAdapter.toJson(writer, request.isPinned)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SendDiscussionMessageRequest)"
}
