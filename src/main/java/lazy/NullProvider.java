/*
 * A provider whose get always returns null, shared through the single INSTANCE.
 */
package lazy;

import provider.ValueProvider;

public final class NullProvider implements ValueProvider {

    public static final NullProvider INSTANCE = new NullProvider();

    @Override
    public Object get() {
        return null;
    }
}
