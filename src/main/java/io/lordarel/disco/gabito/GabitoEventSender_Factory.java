/*
 * Supplies GabitoEventSender instances for dependency injection: the factory keeps providers for
 * the call factory, the event owner provider and the Android Context, and get() passes their
 * current values to newInstance, which runs the sender constructor.
 */
package io.lordarel.disco.gabito;

import android.content.Context;

import javax.inject.Provider;

public final class GabitoEventSender_Factory implements Provider {
    private final Provider<GabitoCallFactory> callFactoryProvider;
    private final Provider<GabitoEventOwnerProvider> ownerProvider;
    private final Provider<Context> contextProvider;

    public GabitoEventSender_Factory(Provider<GabitoCallFactory> callFactoryProvider, Provider<GabitoEventOwnerProvider> ownerProvider, Provider<Context> contextProvider) {
        this.callFactoryProvider = callFactoryProvider;
        this.ownerProvider = ownerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public GabitoEventSender get() {
        // Each call reads all three providers again and builds a new sender; nothing is cached
        // here.
        return newInstance(this.callFactoryProvider.get(), this.ownerProvider.get(), this.contextProvider.get());
    }

    public static GabitoEventSender_Factory create(Provider<GabitoCallFactory> callFactoryProvider, Provider<GabitoEventOwnerProvider> ownerProvider, Provider<Context> contextProvider) {
        return new GabitoEventSender_Factory(callFactoryProvider, ownerProvider, contextProvider);
    }

    /**
     * Static, so a sender can be built from ready values without creating a factory.
     */
    public static GabitoEventSender newInstance(GabitoCallFactory factory, GabitoEventOwnerProvider provider, Context context) {
        return new GabitoEventSender(factory, provider, context);
    }
}
