// Stands in for com.apollographql.apollo3.api.json.JsonReader under its obfuscated name: M0 = selectName,
// k = rewind, o = beginArray, l = endArray. It hands every call on to the real reader it wraps.
package v4;

import com.apollographql.apollo3.api.json.JsonNumber;
import com.apollographql.apollo3.api.json.JsonReader;
import java.io.IOException;
import java.util.List;

/**
 * Forwards each JsonReader call to the wrapped reader; the structural calls return this wrapper so
 * chained calls stay on it, and of() hands back an existing wrapper instead of nesting a second
 * one.
 */
public class e_2 implements JsonReader {
    private final JsonReader reader;

    public e_2(JsonReader reader) {
        this.reader = reader;
    }

    public static e_2 of(JsonReader reader) {
        return reader instanceof e_2 ? (e_2) reader : new e_2(reader);
    }

    public int M0(List<String> names) throws IOException {
        return reader.selectName(names);
    }

    public void k() {
        reader.rewind();
    }

    public JsonReader o() throws IOException {
        return beginArray();
    }

    public JsonReader l() throws IOException {
        return endArray();
    }

    @Override
    public Token peek() throws IOException {
        return reader.peek();
    }

    @Override
    public JsonReader beginArray() throws IOException {
        reader.beginArray();
        return this;
    }

    @Override
    public JsonReader endArray() throws IOException {
        reader.endArray();
        return this;
    }

    @Override
    public JsonReader beginObject() throws IOException {
        reader.beginObject();
        return this;
    }

    @Override
    public JsonReader endObject() throws IOException {
        reader.endObject();
        return this;
    }

    @Override
    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    @Override
    public String nextName() throws IOException {
        return reader.nextName();
    }

    @Override
    public String nextString() throws IOException {
        return reader.nextString();
    }

    @Override
    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }

    @Override
    public Void nextNull() throws IOException {
        return reader.nextNull();
    }

    @Override
    public int nextInt() throws IOException {
        return reader.nextInt();
    }

    @Override
    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    @Override
    public long nextLong() throws IOException {
        return reader.nextLong();
    }

    @Override
    public JsonNumber nextNumber() throws IOException {
        return reader.nextNumber();
    }

    @Override
    public void skipValue() throws IOException {
        reader.skipValue();
    }

    @Override
    public int selectName(List<String> names) throws IOException {
        return reader.selectName(names);
    }

    @Override
    public void rewind() {
        reader.rewind();
    }

    @Override
    public List<Object> getPath() {
        return reader.getPath();
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
