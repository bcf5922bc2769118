// Stands in for com.apollographql.apollo3.api.Query under its obfuscated name: a = serializeVariables,
// b = adapter, c = document (name and id keep their names).
package r4;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

public interface b0_2<D extends y_2.a_2> extends Query<D> {

    void a(v4.f_2 writer, m_2 customScalarAdapters) throws IOException;

    a_2<D> b();

    String c();

    @Override
    default void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        a(v4.f_2.of(writer), m_2.of(customScalarAdapters));
    }

    @Override
    default Adapter<D> adapter() {
        return b();
    }

    @Override
    default String document() {
        return c();
    }
}
