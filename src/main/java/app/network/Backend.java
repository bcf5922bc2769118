package app.network;

import io.ably.lib.types.ClientOptions;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.network.BranchRemoteInterface;

import java.io.IOException;
import java.net.URI;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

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

    /**
     * Points the link SDK (Branch) at the override: its requests go to the same paths there. The SDK's own API URL
     * setting takes only https, so they go through a remote interface of the SDK's that speaks plain HTTP.
     */
    public static void links(Branch branch) {
        if (override() == null) return;
        branch.setBranchRemoteInterface(new BranchRemoteInterface() {
            @Override
            public BranchResponse doRestfulGet(String given) throws BranchRemoteException {
                return send(new Request.Builder().url(url(given)));
            }

            @Override
            public BranchResponse doRestfulPost(String given, JSONObject payload) throws BranchRemoteException {
                return send(new Request.Builder().url(url(given)).post(RequestBody.create(payload.toString(), MediaType.get("application/json"))));
            }
        });
    }

    private static BranchRemoteInterface.BranchResponse send(Request.Builder request) throws BranchRemoteInterface.BranchRemoteException {
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new BranchRemoteInterface.BranchResponse(response.body().string(), response.code());
        } catch (IOException e) {
            throw new BranchRemoteInterface.BranchRemoteException(BranchError.ERR_BRANCH_NO_CONNECTIVITY);
        }
    }
}
