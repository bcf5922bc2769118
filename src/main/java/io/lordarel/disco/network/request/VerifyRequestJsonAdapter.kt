/*
 * Converts VerifyRequest to and from a JSON object with the keys code, phoneNumber and email,
 * using Moshi string adapters for each field. fromJson matches each key by its index in options
 * and collects the values. It then builds the object through the plain constructor when both
 * optional keys were present. Otherwise it uses a reflected constructor that takes a bit mask of
 * the absent ones, and that constructor is looked up once and cached. toJson always writes all
 * three keys in a fixed order.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VerifyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyRequest>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is code, 1 is phoneNumber and
   * 2 is email.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "phoneNumber", "email")

  /**
   * This adapter is non-null, so fromJson rejects a JSON null for code rather than storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "phoneNumber")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; concurrent first calls
   * may each look it up, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<VerifyRequest>? = null

  public override fun toString(): String = buildString(44) {
      append("Generated").append("JsonAdapter").append('(').append("VerifyRequest").append(')') }

  public override fun fromJson(reader: JsonReader): VerifyRequest {
    var code: String? = null
    var phoneNumber: String? = null
    var email: String? = null
    // Each read optional property clears its bit; a set bit means "use the default value".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws here at once, while an absent key is only caught later by
        // missingProperty.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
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
    // Starting from -1 and clearing bits 1 and 2 gives -7, so this branch runs only when both
    // phoneNumber and email were read; code has no bit because it is required.
    if (mask0 == -7) {
      return VerifyRequest(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          phoneNumber = phoneNumber,
          email = email
          )
    } else {
      // Each set bit makes the constructor use the declared default for that parameter; for
      // example, if only email is absent, mask0 is -3 (bit 2 set), and the trailing null fills the
      // marker parameter.
      val localConstructor: Constructor<VerifyRequest> = this.constructorRef
          ?: VerifyRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          phoneNumber,
          email,
          mask0,
          null
          )
    }
  }

  /**
   * Null is refused here; callers wrap this adapter with nullSafe to handle null values.
   */
  public override fun toJson(writer: JsonWriter, value_: VerifyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
