// Stands in for com.apollographql.apollo3.api.json.JsonWriter under its obfuscated name: X0 = name,
// j = beginObject, g = endObject, o = beginArray, l = endArray. It hands every call on to the real writer
// it wraps.
package v4;

import com.apollographql.apollo3.api.Upload;
import com.apollographql.apollo3.api.json.JsonNumber;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import java.io.IOException;

/**
 * Forwards each JsonWriter call to the wrapped writer and returns this wrapper for chaining; of()
 * reuses an existing wrapper and puts a MapJsonWriter in the h_2 subclass so its root can be read
 * back.
 */
public class f_2 implements JsonWriter {
    final JsonWriter writer;

    public f_2(JsonWriter writer) {
        this.writer = writer;
    }

    public static f_2 of(JsonWriter writer) {
        if (writer instanceof f_2) {
            return (f_2) writer;
        }
        return writer instanceof MapJsonWriter ? new h_2((MapJsonWriter) writer) : new f_2(writer);
    }

    public JsonWriter X0(String name) throws IOException {
        return name(name);
    }

    public JsonWriter j() throws IOException {
        return beginObject();
    }

    public JsonWriter g() throws IOException {
        return endObject();
    }

    public JsonWriter o() throws IOException {
        return beginArray();
    }

    public JsonWriter l() throws IOException {
        return endArray();
    }

    @Override
    public JsonWriter beginArray() throws IOException {
        writer.beginArray();
        return this;
    }

    @Override
    public JsonWriter endArray() throws IOException {
        writer.endArray();
        return this;
    }

    @Override
    public JsonWriter beginObject() throws IOException {
        writer.beginObject();
        return this;
    }

    @Override
    public JsonWriter endObject() throws IOException {
        writer.endObject();
        return this;
    }

    @Override
    public JsonWriter name(String name) throws IOException {
        writer.name(name);
        return this;
    }

    @Override
    public JsonWriter value(String value) throws IOException {
        writer.value(value);
        return this;
    }

    @Override
    public JsonWriter nullValue() throws IOException {
        writer.nullValue();
        return this;
    }

    @Override
    public JsonWriter value(boolean value) throws IOException {
        writer.value(value);
        return this;
    }

    @Override
    public JsonWriter value(double value) throws IOException {
        writer.value(value);
        return this;
    }

    @Override
    public JsonWriter value(int value) throws IOException {
        writer.value(value);
        return this;
    }

    @Override
    public JsonWriter value(long value) throws IOException {
        writer.value(value);
        return this;
    }

    @Override
    public JsonWriter value(JsonNumber value) throws IOException {
        writer.value(value);
        return this;
    }

    @Override
    public JsonWriter value(Upload value) throws IOException {
        writer.value(value);
        return this;
    }

    @Override
    public String getPath() {
        return writer.getPath();
    }

    @Override
    public void flush() throws IOException {
        writer.flush();
    }

    @Override
    public void close() throws IOException {
        writer.close();
    }
}
