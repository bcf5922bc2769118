// Stands in for com.apollographql.apollo3.api.NullableAdapter under its obfuscated name; it shows any real
// Apollo adapter (the nullable, list and present ones of r4.c_2) through the e/d names of r4.a_2.
package r4;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

public class w<T> implements a_2<T> {
    private final Adapter<T> adapter;

    public w(Adapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T e(v4.e_2 reader, m_2 customScalarAdapters) throws IOException {
        return adapter.fromJson(reader, customScalarAdapters.a);
    }

    @Override
    public void d(v4.f_2 writer, m_2 customScalarAdapters, T value) throws IOException {
        adapter.toJson(writer, customScalarAdapters.a, value);
    }

    @Override
    public T fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return adapter.fromJson(reader, customScalarAdapters);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, T value) throws IOException {
        adapter.toJson(writer, customScalarAdapters, value);
    }
}
