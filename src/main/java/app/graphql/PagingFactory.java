/*
 * Wraps an application-component switching provider for index maxIndex in a ScopedProvider.
 */
package app.graphql;

import app.di.ScopedProvider;
import javax.inject.Provider;

public final class PagingFactory {
    public static Provider createPager(ApplicationComponent component, int maxIndex) {
        return ScopedProvider.of(new ApplicationComponent.SwitchingProvider<>(component, maxIndex));
    }
}
