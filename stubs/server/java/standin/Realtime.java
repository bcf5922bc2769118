// Backend stand-in (not the product's backend, which can't be had): the realtime service. The app's real
// Ably SDK connects here over a local WebSocket (JSON protocol, token auth) and this speaks the part of the
// protocol the SDK uses: CONNECTED with connection details, HEARTBEAT, ATTACH/ATTACHED, DETACH/DETACHED,
// CLOSE/CLOSED, ACK for anything the client publishes, and MESSAGE delivery on the channels a client attached.
// The token comes from the REST route of ChatApi.getAblyToken (a token request) exchanged at
// POST /keys/{keyName}/requestToken, as the SDK does with a token request.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.ByteString;

final class Realtime {
    static final String KEY_NAME = "standin.key";

    private static final int HEARTBEAT = 0, ACK = 1, CONNECTED = 4, CLOSE = 7, CLOSED = 8, ERROR = 9, ATTACH = 10,
            ATTACHED = 11, DETACH = 12, DETACHED = 13, MESSAGE = 15;

    private static final class Connection {
        final String id = "conn-" + UUID.randomUUID().toString().substring(0, 8);
        final Set<String> channels = ConcurrentHashMap.newKeySet();
        String userId;
        long serial;
    }

    /** Token request nonce -> user id; token -> user id. */
    private final Map<String, String> nonces = new ConcurrentHashMap<>(), tokens = new ConcurrentHashMap<>();
    private final Map<WebSocket, Connection> connections = new ConcurrentHashMap<>();

    /** The token request that ChatApi.getAblyToken hands the SDK's auth callback. */
    Map<String, Object> tokenRequest(String userId) {
        String nonce = UUID.randomUUID().toString();
        nonces.put(nonce, userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("keyName", KEY_NAME);
        m.put("nonce", nonce);
        m.put("mac", UUID.randomUUID().toString());
        m.put("ttl", 3_600_000L);
        m.put("capability", "{\"*\":[\"*\"]}");
        m.put("clientId", userId);
        m.put("timestamp", System.currentTimeMillis());
        return m;
    }

    /** Exchanges a token request issued above for token details; null when the request was not issued here. */
    Map<String, Object> requestToken(Map<String, Object> tokenRequest) {
        String userId = tokenRequest == null ? null : nonces.remove(String.valueOf(tokenRequest.get("nonce")));
        if (userId == null) return null;
        String token = "ably-" + UUID.randomUUID();
        tokens.put(token, userId);
        long now = System.currentTimeMillis();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", token);
        m.put("issued", now);
        m.put("expires", now + 3_600_000L);
        m.put("capability", tokenRequest.get("capability"));
        m.put("clientId", userId);
        return m;
    }

    /** Upgrades a realtime connection request (ws://host:port/?accessToken=...&format=json...). */
    MockResponse upgrade(String accessToken) {
        Connection c = new Connection();
        c.userId = accessToken == null ? null : tokens.get(accessToken);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                if (c.userId == null) {
                    Map<String, Object> error = new LinkedHashMap<>();
                    error.put("message", "Invalid token");
                    error.put("code", 40101);
                    error.put("statusCode", 401);
                    Map<String, Object> m = message(ERROR, null);
                    m.put("error", error);
                    send(socket, m);
                    socket.close(1000, "invalid token");
                    return;
                }
                connections.put(socket, c);
                Map<String, Object> details = new LinkedHashMap<>();
                details.put("clientId", c.userId);
                details.put("connectionKey", c.id + "!key");
                details.put("serverId", "standin");
                details.put("maxMessageSize", 65536);
                details.put("maxInboundRate", 1000);
                details.put("maxFrameSize", 262144);
                // no idle limit: this server sends no heartbeats of its own
                details.put("maxIdleInterval", 0);
                details.put("connectionStateTtl", 120000);
                Map<String, Object> m = message(CONNECTED, null);
                m.put("connectionId", c.id);
                m.put("connectionDetails", details);
                send(socket, m);
            }

            @Override
            public void onMessage(WebSocket socket, ByteString bytes) {
                // the SDK sends its JSON protocol messages in binary frames
                onMessage(socket, bytes.utf8());
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                @SuppressWarnings("unchecked") Map<String, Object> in = Store.GSON.fromJson(text, Map.class);
                int action = ((Number) in.get("action")).intValue();
                String channel = (String) in.get("channel");
                switch (action) {
                    case HEARTBEAT:
                        send(socket, message(HEARTBEAT, null));
                        break;
                    case ATTACH:
                        c.channels.add(channel);
                        send(socket, message(ATTACHED, channel));
                        break;
                    case DETACH:
                        c.channels.remove(channel);
                        send(socket, message(DETACHED, channel));
                        break;
                    case CLOSE:
                        send(socket, message(CLOSED, null));
                        connections.remove(socket);
                        socket.close(1000, "closed");
                        break;
                    default:
                        // messages and presence the client publishes are acknowledged (the app publishes none)
                        if (in.get("msgSerial") != null) {
                            Map<String, Object> ack = message(ACK, null);
                            ack.put("msgSerial", in.get("msgSerial"));
                            ack.put("count", 1);
                            send(socket, ack);
                        }
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                connections.remove(socket);
                socket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                connections.remove(socket);
            }
        });
    }

    /** Delivers one message (name, JSON data) on every attached channel whose name matches. */
    void publish(Predicate<String> channelName, String name, Object data) {
        String json = Store.GSON.toJson(data);
        for (Map.Entry<WebSocket, Connection> e : connections.entrySet()) {
            Connection c = e.getValue();
            for (String channel : c.channels) {
                if (!channelName.test(channel)) continue;
                Map<String, Object> msg = new LinkedHashMap<>();
                msg.put("name", name);
                msg.put("data", json);
                msg.put("encoding", "json");
                List<Object> messages = new ArrayList<>();
                messages.add(msg);
                Map<String, Object> m = message(MESSAGE, channel);
                synchronized (c) {
                    m.put("id", c.id + ":" + (c.serial++));
                }
                m.put("connectionId", "standin");
                m.put("timestamp", System.currentTimeMillis());
                m.put("messages", messages);
                send(e.getKey(), m);
            }
        }
    }

    // Channel families the app subscribes: public:room... (a room), public:room:discussion... (its chat),
    // private:user... (one user); each channel name carries the room's or user's id.

    void toRoom(String roomId, String name, Object data) {
        publish(ch -> ch.startsWith("public:room") && !ch.startsWith("public:room:discussion") && carries(ch, roomId),
                name, data);
    }

    void toDiscussion(String roomId, String name, Object data) {
        publish(ch -> ch.startsWith("public:room:discussion") && carries(ch, roomId), name, data);
    }

    void toUser(String userId, String name, Object data) {
        publish(ch -> ch.startsWith("private:user") && carries(ch, userId), name, data);
    }

    /** Whether the id stands in the channel name as a whole word (not inside a longer id). */
    private static boolean carries(String channel, String id) {
        for (int i = channel.indexOf(id); i >= 0; i = channel.indexOf(id, i + 1)) {
            int end = i + id.length();
            if ((i == 0 || !Character.isLetterOrDigit(channel.charAt(i - 1)))
                    && (end == channel.length() || !Character.isLetterOrDigit(channel.charAt(end)))) return true;
        }
        return false;
    }

    private static Map<String, Object> message(int action, String channel) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("action", action);
        if (channel != null) m.put("channel", channel);
        return m;
    }

    private static void send(WebSocket socket, Map<String, Object> message) {
        socket.send(Store.GSON.toJson(message));
    }
}
