// Stands in for com.apollographql.apollo3.api.ObjectAdapter under its obfuscated name (adapter, buffered).
package r4;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public class x_2<T> extends w<T> {

    public x_2(Adapter<T> wrappedAdapter, boolean buffered) {
        super(new ObjectAdapter<>(wrappedAdapter, buffered));
    }
}
