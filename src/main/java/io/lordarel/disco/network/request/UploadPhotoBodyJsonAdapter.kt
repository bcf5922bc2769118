/*
 * Converts UploadPhotoBody to and from a JSON object with three required string keys: filename,
 * uploadPath and file. fromJson reads keys in any order, routes each through one shared string
 * adapter and skips unknown ones. It checks that all three are present only after closing the
 * object. toJson always writes them in the order filename, uploadPath, file.
 */
package io.lordarel.disco.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress("unused")
class UploadPhotoBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadPhotoBody>() {

    /**
     * Positions 0, 1 and 2 here drive the when branches below, so reordering the names means
     * reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filename", "uploadPath", "file")
    /**
     * One string adapter serves all three fields, since they share the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "filename")

    override fun fromJson(reader: JsonReader): UploadPhotoBody {
        reader.beginObject()
        var filename: String? = null
        var uploadPath: String? = null
        var file: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "filename", "filename", reader
                    )
                }
                1 -> {
                    uploadPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uploadPath", "uploadPath", reader
                    )
                }
                2 -> {
                    // Errors for this key name the property as file_ while the JSON key stays
                    // file.
                    file = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "file_", "file", reader
                    )
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so with both filename and file absent the error reports
        // filename first.
        return UploadPhotoBody(
            filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
            uploadPath = uploadPath ?: throw Util.missingProperty("uploadPath", "uploadPath", reader),
            file = file ?: throw Util.missingProperty("file_", "file", reader)
        )
    }

    override fun toJson(writer: JsonWriter, body: UploadPhotoBody?) {
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filename")
        stringAdapter.toJson(writer, body.filename)
        writer.name("uploadPath")
        stringAdapter.toJson(writer, body.uploadPath)
        writer.name("file")
        stringAdapter.toJson(writer, body.file)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UploadPhotoBody)"
}
