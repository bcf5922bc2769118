// Stands in for com.apollographql.apollo3.api.Adapters under an invented name: the adapter fields under the
// names the callers use, and Java-callable forms of its Kotlin functions obj (also adapter, wrap), list,
// nullable (also adapterFor) and present.
package r4;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.PresentAdapter;

/**
 * The upper-case names, the lower-case names and the adapter, wrap and adapterFor methods have no
 * twin in the library's Adapters. Each gives the same field value as, or a new wrapper like, the
 * library name beside it.
 */
public final class ApolloUtils {
    public static final Adapter<String> StringAdapter = Adapters.StringAdapter;
    public static final Adapter<String> STRING_ADAPTER = Adapters.StringAdapter;
    public static final Adapter<Integer> IntAdapter = Adapters.IntAdapter;
    public static final Adapter<Integer> INT_ADAPTER = Adapters.IntAdapter;
    public static final Adapter<Boolean> BOOLEAN_ADAPTER = Adapters.BooleanAdapter;
    public static final NullableAdapter<String> NullableStringAdapter = Adapters.NullableStringAdapter;
    public static final NullableAdapter<String> STRING_OR_NULL_ADAPTER = Adapters.NullableStringAdapter;
    public static final NullableAdapter<String> stringAdapter = Adapters.NullableStringAdapter;
    public static final NullableAdapter<Integer> NullableIntAdapter = Adapters.NullableIntAdapter;
    public static final NullableAdapter<Integer> intAdapter = Adapters.NullableIntAdapter;
    public static final NullableAdapter<Boolean> NullableBooleanAdapter = Adapters.NullableBooleanAdapter;
    public static final NullableAdapter<Boolean> NULLABLE_BOOLEAN_ADAPTER = Adapters.NullableBooleanAdapter;

    private ApolloUtils() {
    }

    /**
     * Here buffered must always be passed, while the library's obj lets it default to false.
     */
    public static <T> ObjectAdapter<T> obj(Adapter<T> adapter, boolean buffered) {
        return new ObjectAdapter<>(adapter, buffered);
    }

    public static <T> ObjectAdapter<T> adapter(Adapter<T> adapter, boolean buffered) {
        return new ObjectAdapter<>(adapter, buffered);
    }

    public static <T> ObjectAdapter<T> wrap(Adapter<T> adapter, boolean buffered) {
        return new ObjectAdapter<>(adapter, buffered);
    }

    public static <T> ListAdapter<T> list(Adapter<T> adapter) {
        return new ListAdapter<>(adapter);
    }

    public static <T> NullableAdapter<T> nullable(Adapter<T> adapter) {
        return new NullableAdapter<>(adapter);
    }

    public static <T> NullableAdapter<T> adapterFor(Adapter<T> adapter) {
        return new NullableAdapter<>(adapter);
    }

    public static <T> PresentAdapter<T> present(Adapter<T> adapter) {
        return new PresentAdapter<>(adapter);
    }
}
