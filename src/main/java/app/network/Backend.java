package app.network;

import io.ably.lib.types.ClientOptions;

import java.net.URI;

/**
 * The one setting that points every outside service at another host: the system property
 * disco.backend, e.g. http://127.0.0.1:8080 (the backend stand-in in stubs/server). Unset, every
 * given URL stays as it is.
 */
public final class Backend {
    private Backend() {
    }

    /** The override without a trailing slash, or null when none is set. */
    public static String override() {
        String value = System.getProperty("disco.backend");
        if (value == null || value.isEmpty()) return null;
        return value.endsWith("/") ? value.substring(0, value.length() - 1) : value;
    }

    /** The given URL, or the override in place of its scheme and host (the path and query stay). */
    public static String url(String given) {
        String base = override();
        if (base == null) return given;
        int path = given.indexOf('/', given.indexOf("://") + 3);
        return base + (path < 0 ? "" : given.substring(path));
    }

    /** Points the realtime client at the override's host and port: plain WebSocket, JSON protocol. */
    public static void realtime(ClientOptions options) {
        String base = override();
        if (base == null) return;
        URI uri = URI.create(base);
        options.restHost = uri.getHost();
        options.realtimeHost = uri.getHost();
        options.port = uri.getPort() < 0 ? 80 : uri.getPort();
        options.tls = false;
        options.useBinaryProtocol = false;
    }
}
