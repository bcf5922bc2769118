// Stands in for com.apollographql.apollo3.api.Adapter under its obfuscated name: e = fromJson, d = toJson.
// The real Apollo runtime calls fromJson/toJson, which hand on to e/d.
package r4;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

public interface a_2<T> extends Adapter<T> {

    T e(v4.e_2 reader, m_2 customScalarAdapters) throws IOException;

    void d(v4.f_2 writer, m_2 customScalarAdapters, T value) throws IOException;

    @Override
    default T fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return e(v4.e_2.of(reader), m_2.of(customScalarAdapters));
    }

    @Override
    default void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, T value) throws IOException {
        d(v4.f_2.of(writer), m_2.of(customScalarAdapters), value);
    }
}
