/*
 * Reads and writes SpotifyAccountInfoDomain as a JSON object with the keys id, uri and isPremium,
 * using Moshi. fromJson stores each key in a nullable local and builds the object only after the
 * whole JSON object is read, so the key order in the input does not matter. toJson writes the
 * three keys in a fixed order. Both directions share the string and boolean delegate adapters that
 * the Moshi instance supplies at construction.
 */
package io.lordarel.disco.data.models.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpotifyAccountInfoDomainJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpotifyAccountInfoDomain>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0, 1
     * and 2 must stay in this order.
     */
    private val options: Options = Options.of("id", "uri", "isPremium")

    /**
     * One string adapter serves both id and uri.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isPremium")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SpotifyAccountInfoDomain").append(')')
    }

    override fun fromJson(reader: JsonReader): SpotifyAccountInfoDomain {
        var id: String? = null
        var uri: String? = null
        var isPremium: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit JSON null is rejected here, separately from a key that is
                        // absent.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    uri = this.stringAdapter.fromJson(reader)
                    if (uri == null) {
                        throw Util.unexpectedNull("uri", "uri", reader)
                    }
                }
                2 -> {
                    isPremium = this.booleanAdapter.fromJson(reader)
                    if (isPremium == null) {
                        throw Util.unexpectedNull("isPremium", "isPremium", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any of the three keys that never appeared leaves its local null, which throws a
        // missing-property error.
        return SpotifyAccountInfoDomain(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
            isPremium = isPremium ?: throw Util.missingProperty("isPremium", "isPremium", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpotifyAccountInfoDomain?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)

        writer.name("uri")
        this.stringAdapter.toJson(writer, value_.uri)

        writer.name("isPremium")
        this.booleanAdapter.toJson(writer, value_.isPremium)

        writer.endObject()
    }
}
