package network;

/**
 * Stands for the network of the GDPR check in the component: the GDPR API gets a client of its
 * own, without the interceptors of the app's other clients. The component builds that client
 * itself, so this carries nothing.
 */
public final class GdprNetworkProvider {
    public GdprNetworkProvider() {
    }
}
