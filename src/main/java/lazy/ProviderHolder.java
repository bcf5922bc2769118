/*
 * Delegates get to a replaceable provider, which starts as NullProvider, so get returns null until
 * another provider is assigned. The field is volatile, so a new assignment is seen by other
 * threads.
 */
package lazy;

import provider.ProviderHandler;
import provider.ValueProvider;

public final class ProviderHolder<T> implements ValueProvider<T> {

    public static final int DEFAULT_KEY = 0;
    public ProviderHandler<T> source = Intrinsics.checkNotNullParameter;
    public volatile ValueProvider<T> provider = NullProvider.INSTANCE;

    @Override
    public T get() {
        return provider.get();
    }
}
