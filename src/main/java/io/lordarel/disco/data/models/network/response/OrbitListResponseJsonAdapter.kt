/*
 * Converts between a JSON object with a single "orbits" array and an OrbitListResponse, passing
 * each array element to the list adapter Moshi supplies for OrbitResponse elements. Reading
 * requires the key to be present and non-null, and any other keys are skipped. Writing always
 * emits that one key.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrbitListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrbitListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orbits")
    /**
     * Built once per adapter from the given Moshi instance, so element decoding follows whatever
     * adapter Moshi resolves for OrbitResponse.
     */
    private val listOfOrbitResponseAdapter: JsonAdapter<List<OrbitResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrbitResponse::class.java),
                emptySet(), "orbits")

    override fun fromJson(reader: JsonReader): OrbitListResponse {
        var orbits: List<OrbitResponse>? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            // selectName gives 0 for "orbits" and -1 for any other name; if "orbits" appears
            // twice, the later array replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    orbits = listOfOrbitResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("orbits", "orbits",
                                    reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrbitListResponse(orbits = orbits ?: throw Util.missingProperty("orbits",
                "orbits", reader))
    }

    override fun toJson(writer: JsonWriter, response: OrbitListResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orbits")
        listOfOrbitResponseAdapter.toJson(writer, response.orbits)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrbitListResponse)"
}
