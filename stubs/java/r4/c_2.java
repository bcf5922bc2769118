// Stands in for com.apollographql.apollo3.api.Adapters under its obfuscated name: fields a String, b Int,
// d Boolean, f NullableString, g NullableInt, h NullableBoolean; methods a = list, b = nullable,
// c = obj, d = present.
package r4;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.PresentAdapter;
import java.util.List;

public final class c_2 {
    public static final a_2<String> a = new w<>(Adapters.StringAdapter);
    public static final a_2<Integer> b = new w<>(Adapters.IntAdapter);
    public static final a_2<Boolean> d = new w<>(Adapters.BooleanAdapter);
    public static final w<String> f = new w<>(Adapters.NullableStringAdapter);
    public static final w<Integer> g = new w<>(Adapters.NullableIntAdapter);
    public static final w<Boolean> h = new w<>(Adapters.NullableBooleanAdapter);

    private c_2() {
    }

    public static <T> a_2<List<T>> a(Adapter<T> adapter) {
        return new w<>(new ListAdapter<>(adapter));
    }

    public static <T> w<T> b(Adapter<T> adapter) {
        return new w<>(new NullableAdapter<>(adapter));
    }

    public static <T> x_2<T> c(Adapter<T> adapter, boolean buffered) {
        return new x_2<>(adapter, buffered);
    }

    public static <T> a_2<Optional.Present<T>> d(Adapter<T> adapter) {
        return new w<>(new PresentAdapter<>(adapter));
    }
}
