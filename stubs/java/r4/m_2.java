// Stands in for com.apollographql.apollo3.api.CustomScalarAdapters under its obfuscated name; a is the real
// instance and b its adapterContext.
package r4;

import com.apollographql.apollo3.api.AdapterContext;
import com.apollographql.apollo3.api.CustomScalarAdapters;

public final class m_2 {
    public final CustomScalarAdapters a;
    public final AdapterContext b;

    public m_2(CustomScalarAdapters customScalarAdapters) {
        this.a = customScalarAdapters;
        this.b = customScalarAdapters.getAdapterContext();
    }

    public static m_2 of(CustomScalarAdapters customScalarAdapters) {
        return new m_2(customScalarAdapters);
    }
}
