/*
 * Converts a SignUpRequest to and from JSON with required username and password and an optional
 * inviterID. fromJson records in a bitmask whether inviterID appeared, then either calls the
 * normal constructor or a reflective constructor that applies the Kotlin default. That reflective
 * constructor is looked up once and cached.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignUpRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignUpRequest>() {
  /**
   * Volatile so a constructor cached by one thread is seen by others, and two threads racing only
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SignUpRequest>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("username", "password",
      "inviterID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")
  /**
   * Unlike stringAdapter, this one lets a JSON null through as a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inviterId")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SignUpRequest").append(')')
     }

  override fun fromJson(reader: JsonReader): SignUpRequest {
    var username: String? = null
    var password: String? = null
    var inviterId: String? = null
    // Starts with every bit set, and a set bit means "use the default" for the parameter at that
    // position, so only bit 2 (inviterId) ever matters here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> {
          inviterId = nullableStringAdapter.fromJson(reader)
          // Clearing bit 2 marks inviterID as supplied even when its value was JSON null, which
          // keeps an explicit null apart from an absent key.
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with inviterID present, mask0 becomes -1 and not 4, which is -5, so this matches
    // and the plain constructor is used. If the key is absent, mask0 stays -1 and this is skipped.
    if (mask0 == (1 shl 2).inv()) {
      return SignUpRequest(
          username = username ?: throw Util.missingProperty("username", "username", reader),
          password = password ?: throw Util.missingProperty("password", "password", reader),
          inviterId = inviterId
      )
    }
    // inviterID was absent: go through the defaults constructor so its default value applies.
    val localConstructor: Constructor<SignUpRequest> = this.constructorRef
        ?: SignUpRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // With mask0 = -1, bit 2 tells the constructor to ignore the passed null inviterId and use its
    // default, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        username ?: throw Util.missingProperty("username", "username", reader),
        password ?: throw Util.missingProperty("password", "password", reader),
        inviterId,
        mask0,
        null
    )
  }

  /**
   * inviterId is always handed to the nullable adapter, so a null value is passed on rather than
   * rejected.
   */
  override fun toJson(writer: JsonWriter, value_: SignUpRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("inviterID")
    nullableStringAdapter.toJson(writer, value_.inviterId)
    writer.endObject()
  }
}
