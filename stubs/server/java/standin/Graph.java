// Backend stand-in (not the product's backend, which can't be had): the GraphQL routes. The app's backend
// operations (app/graphql, graphql/) are POSTed to /v1/query/graphql/query as {operationName, variables, query};
// the music service's partner operations (app/spotify/query) reach /curiosity/v1/query as automatic persisted
// queries (GET with the document's sha256Hash; an unknown hash is answered PersistedQueryNotFound, and the
// client then POSTs the document, which is kept under its hash). Both answer from the Store.
package standin;

import static standin.BackendServer.map;
import static standin.BackendServer.ok;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import standin.BackendServer.Call;
import standin.BackendServer.Reply;
import standin.Store.Activity;
import standin.Store.Message;
import standin.Store.Orbit;
import standin.Store.Room;
import standin.Store.SpotifyAccount;
import standin.Store.Track;
import standin.Store.User;

final class Graph {
    /** A failed operation: answered as a GraphQL error with this message. */
    static final class GraphQLError extends RuntimeException {
        GraphQLError(String message) {
            super(message, null, false, false);
        }
    }

    private final Store store;
    private final Api api;
    private final Realtime realtime;
    private final Map<String, String> persisted = new ConcurrentHashMap<>();

    private Graph(BackendServer s, Api api) {
        store = s.store;
        realtime = s.realtime;
        this.api = api;
    }

    static void register(BackendServer s, Api api) {
        Graph g = new Graph(s, api);
        s.route("POST", "v1/query/graphql/query", c -> g.backend(c));
        s.route("GET", "v1/query/graphql/query", c -> g.backend(c));
        s.route("POST", "curiosity/v1/query", c -> g.partner(c));
        s.route("GET", "curiosity/v1/query", c -> g.partner(c));
    }

    private Reply backend(Call c) throws Reply {
        User viewer = c.user();
        return run(c, root(viewer, false), root(viewer, true));
    }

    private Reply partner(Call c) throws Reply {
        String accountId = store.spotifyTokens.get(c.bearer("Authorization"));
        SpotifyAccount account = accountId == null ? null : store.spotifyAccounts.get(accountId);
        if (account == null) throw BackendServer.json(401, map("errors", List.of(map("message", "Invalid access token"))));
        return run(c, partnerRoot(account), partnerRoot(account));
    }

    @SuppressWarnings("unchecked")
    private Reply run(Call c, Map<String, Object> query, Map<String, Object> mutation) {
        Map<String, Object> request = c.request.getMethod().equals("GET")
                ? map("query", c.query("query"), "variables", parse(c.query("variables")), "extensions", parse(c.query("extensions")))
                : c.json();
        String document = (String) request.get("query");
        Object extensions = request.get("extensions");
        Object apq = extensions instanceof Map ? ((Map<String, Object>) extensions).get("persistedQuery") : null;
        String hash = apq instanceof Map ? (String) ((Map<String, Object>) apq).get("sha256Hash") : null;
        if (document == null && hash != null) document = persisted.get(hash);
        if (document == null) return ok(map("errors", List.of(map("message", "PersistedQueryNotFound"))));
        if (hash != null) persisted.put(hash, document);
        Object vars = request.get("variables");
        Map<String, Object> variables = vars instanceof Map ? (Map<String, Object>) vars : Map.of();
        try {
            GraphQL.Document doc = GraphQL.parse(document);
            Map<String, Object> root = doc.operationType.equals("mutation") ? mutation : query;
            return ok(map("data", GraphQL.execute(doc, root, variables)));
        } catch (GraphQLError e) {
            return ok(map("data", null, "errors", List.of(map("message", e.getMessage()))));
        }
    }

    private static Object parse(String json) {
        return json == null ? null : Store.GSON.fromJson(json, Object.class);
    }

    private static String str(Map<String, Object> args, String key) {
        Object v = args.get(key);
        return v == null ? null : v.toString();
    }

    private static Function<Map<String, Object>, Object> f(Function<Map<String, Object>, Object> f) {
        return f;
    }

    // ---- the app's backend schema ----

    private Map<String, Object> root(User viewer, boolean mutation) {
        Map<String, Object> m = Store.node(mutation ? "Mutation" : "Query");
        if (!mutation) {
            m.put("me", store.userNode(viewer, viewer));
            m.put("user", f(a -> store.userNode(store.users.get(str(a, "id")), viewer)));
            m.put("room", f(a -> store.roomNode(store.rooms.get(str(a, "id")), viewer)));
            m.put("rooms", f(a -> Store.page(rooms(str(a, "type")), a.get("limit"), a.get("offset"), 20).stream()
                    .map(r -> store.roomNode(r, viewer)).collect(Collectors.toList())));
            m.put("personalRooms", f(a -> Store.page(rooms("live").stream().filter(r -> r.orbitId != null
                            && store.orbits.containsKey(r.orbitId) && store.orbits.get(r.orbitId).members.contains(viewer.id))
                    .collect(Collectors.toList()), a.get("limit"), a.get("offset"), 20).stream()
                    .map(r -> store.roomNode(r, viewer)).collect(Collectors.toList())));
            m.put("activities", f(a -> {
                List<Activity> mine = store.activities.stream().filter(x -> viewer.id.equals(x.userId)
                        && store.users.containsKey(x.subjectUserId)).collect(Collectors.toList());
                mine.sort(Comparator.comparing((Activity x) -> x.updatedAt).reversed());
                return Store.page(mine, a.get("limit"), a.get("offset"), 20).stream()
                        .map(x -> store.activityNode(x, viewer)).collect(Collectors.toList());
            }));
            m.put("userRecommendations", f(a -> recommendedUsers(viewer)));
            m.put("userFirstTimeRecommendations", f(a -> recommendedUsers(viewer)));
            m.put("orbitRecommendations", f(a -> recommendedOrbits(viewer)));
            m.put("orbitFirstTimeRecommendations", f(a -> recommendedOrbits(viewer)));
            m.put("orbit", f(a -> store.orbitNode(store.orbits.get(str(a, "id")), viewer)));
            m.put("orbits", f(a -> {
                List<Orbit> found = store.orbits.values().stream().filter(o -> Store.contains(o.name, a.get("query"))
                        || Store.contains(o.description, a.get("query"))).collect(Collectors.toList());
                return map("__typename", "OrbitSearch", "query", a.get("query"), "results",
                        Store.page(found, a.get("limit"), a.get("offset"), 20).stream().map(o -> store.orbitNode(o, viewer))
                                .collect(Collectors.toList()));
            }));
            m.put("users", f(a -> {
                List<User> pool = Boolean.TRUE.equals(a.get("onlyFollowers"))
                        ? store.usersIn(store.followers(viewer)) : new ArrayList<>(store.users.values());
                List<User> found = pool.stream().filter(u -> u != viewer && !u.blocked.contains(viewer.id)
                        && (Store.contains(u.username, a.get("query")) || Store.contains(u.fullName, a.get("query"))))
                        .collect(Collectors.toList());
                return map("__typename", "UserSearch", "query", a.get("query"), "results",
                        Store.page(found, a.get("limit"), a.get("offset"), 20).stream().map(u -> store.userNode(u, viewer))
                                .collect(Collectors.toList()));
            }));
            m.put("musicQueue", f(a -> map("__typename", "MusicQueue", "queue", room(a).queue.stream()
                    .map(uri -> map("__typename", "MusicQueueItem", "uri", uri)).collect(Collectors.toList()))));
            m.put("musicState", f(a -> store.musicStateNode(room(a))));
            m.put("pinnedMessage", f(a -> store.messageNode(room(a).pinned)));
            return m;
        }
        m.put("goLive", f(a -> {
            Room r = owned(room(a), viewer);
            if (!r.lifecycleState.equals("warmup")) throw new GraphQLError("room is not warming up");
            goLive(r, viewer);
            return store.roomNode(r, viewer);
        }));
        m.put("upcomingToLive", f(a -> {
            Room r = fromUpcoming(a, viewer);
            goLive(r, viewer);
            return store.roomNode(r, viewer);
        }));
        m.put("goWarmup", f(a -> {
            Room r = fromUpcoming(a, viewer);
            r.lifecycleState = "warmup";
            r.warmupAt = Store.date(System.currentTimeMillis());
            for (String id : r.subscriberIds) store.addActivity(id, viewer.id, "WarmupStarted", map("roomId", r.id));
            return store.roomNode(r, viewer);
        }));
        m.put("setPinnedMessage", f(a -> {
            Room r = hosted(room(a), viewer);
            Message msg = r.messages.stream().filter(x -> x.id.equals(str(a, "messageId"))).findFirst().orElse(null);
            if (msg == null) {
                msg = new Message();
                msg.id = str(a, "messageId");
                msg.roomId = r.id;
                msg.userId = str(a, "userId");
                User author = store.users.get(msg.userId);
                msg.fullName = author == null ? null : author.fullName;
                msg.verified = author != null && author.verified;
                msg.message = str(a, "message");
                msg.serverTimeMs = a.get("serverTimeMs") instanceof Number ? ((Number) a.get("serverTimeMs")).longValue() : 0;
            }
            r.pinned = msg;
            realtime.toDiscussion(r.id, "CHAT_CLIENT_PINNED_COMMENT", Store.pinnedMessage(r.id, msg, msg.id, true));
            return true;
        }));
        m.put("deletePinnedMessage", f(a -> {
            Room r = hosted(room(a), viewer);
            Message was = r.pinned;
            if (was == null || !was.id.equals(str(a, "messageId"))) return false;
            r.pinned = null;
            realtime.toDiscussion(r.id, "CHAT_CLIENT_PINNED_COMMENT", Store.pinnedMessage(r.id, was, was.id, false));
            return true;
        }));
        m.put("setMusicQueue", f(a -> {
            Room r = hosted(room(a), viewer);
            r.queue.clear();
            Object items = a.get("items");
            if (items instanceof List) {
                for (Object item : (List<?>) items) if (item instanceof Map) r.queue.add(String.valueOf(((Map<?, ?>) item).get("uri")));
            }
            if (r.trackUri == null && !r.queue.isEmpty()) setTrack(r, r.queue.remove(0), "paused");
            return true;
        }));
        m.put("play", f(a -> {
            Room r = hosted(room(a), viewer);
            if (r.trackUri == null && r.queue.isEmpty()) return false;
            if (r.trackUri == null) setTrack(r, r.queue.remove(0), "paused");
            r.musicState = "playing";
            r.stateSentMs = System.currentTimeMillis();
            return true;
        }));
        m.put("pause", f(a -> {
            Room r = hosted(room(a), viewer);
            if (!r.musicState.equals("playing")) return false;
            long now = System.currentTimeMillis();
            r.positionMs += now - r.stateSentMs;
            r.musicState = "paused";
            r.stateSentMs = now;
            return true;
        }));
        m.put("restart", f(a -> {
            Room r = hosted(room(a), viewer);
            if (r.trackUri == null) return false;
            r.positionMs = 0;
            r.stateSentMs = System.currentTimeMillis();
            return true;
        }));
        m.put("skip", f(a -> {
            Room r = hosted(room(a), viewer);
            if (r.trackUri == null) return false;
            String state = r.musicState.equals("playing") ? "playing" : "paused";
            String next = r.queue.isEmpty() ? null : r.queue.remove(0);
            setTrack(r, next, next == null ? "empty" : state);
            return true;
        }));
        return m;
    }

    private List<Room> rooms(String type) {
        List<Room> list = store.rooms.values().stream().filter(r -> type == null ? !r.lifecycleState.equals("ended")
                : r.lifecycleState.equals(type)).collect(Collectors.toList());
        if ("upcoming".equals(type)) list.sort(Comparator.comparingLong(r -> r.scheduledForSec));
        else list.sort(Comparator.comparing((Room r) -> r.prioritized).thenComparing(r -> r.startedAt == null ? "" : r.startedAt).reversed());
        return list;
    }

    private List<Object> recommendedUsers(User viewer) {
        return store.users.values().stream().filter(u -> u != viewer && !viewer.following.contains(u.id)
                        && !viewer.blocked.contains(u.id) && !u.blocked.contains(viewer.id) && !u.isBanned)
                .limit(20).map(u -> store.userNode(u, viewer)).collect(Collectors.toList());
    }

    private List<Object> recommendedOrbits(User viewer) {
        return store.orbits.values().stream().filter(o -> !o.members.contains(viewer.id)).limit(20)
                .map(o -> store.orbitNode(o, viewer)).collect(Collectors.toList());
    }

    private Room room(Map<String, Object> args) {
        Room r = store.rooms.get(str(args, "roomId"));
        if (r == null) throw new GraphQLError("room not found");
        return r;
    }

    private static Room owned(Room r, User viewer) {
        if (!viewer.id.equals(r.ownerId)) throw new GraphQLError("only the room's owner can do this");
        return r;
    }

    private static Room hosted(Room r, User viewer) {
        if (!r.speakerIds.contains(viewer.id) && !viewer.id.equals(r.ownerId)) throw new GraphQLError("only the room's hosts can do this");
        return r;
    }

    /** The upcoming room named by a ToWarmupInput, with its recording and chat settings applied. */
    @SuppressWarnings("unchecked")
    private Room fromUpcoming(Map<String, Object> args, User viewer) {
        Map<String, Object> input = (Map<String, Object>) args.get("input");
        Room r = store.rooms.get(str(input, "upcomingId"));
        if (r == null) throw new GraphQLError("room not found");
        owned(r, viewer);
        if (!r.lifecycleState.equals("upcoming")) throw new GraphQLError("room is not upcoming");
        if (api.ownsOpenRoom(viewer)) {
            throw new GraphQLError("received error status 400 Bad Request for url http://api.service.example/v1/disco/warmupLobby. body: User already has room\n");
        }
        if (input.get("doRecording") instanceof Boolean) r.doRecording = (Boolean) input.get("doRecording");
        if (input.get("recordingEmail") != null) r.recordingEmail = str(input, "recordingEmail");
        if (input.get("allowChat") instanceof Boolean) r.allowChat = (Boolean) input.get("allowChat");
        if (!r.speakerIds.contains(viewer.id)) r.speakerIds.add(0, viewer.id);
        for (String id : r.speakerIds) r.mics.putIfAbsent(id, false);
        api.leaveCurrentRoom(viewer);
        viewer.currentRoomId = r.id;
        return r;
    }

    private void goLive(Room r, User viewer) {
        r.lifecycleState = "live";
        r.startedAt = Store.date(System.currentTimeMillis());
        realtime.toRoom(r.id, "CHAT_CLIENT_WARMUP_WENT_LIVE", map("initiatorUserId", viewer.id, "roomId", r.id));
        realtime.toRoom(r.id, "API_CLIENT_ROOM_UPDATED", map("room", store.roomUpdate(r)));
    }

    private static void setTrack(Room r, String uri, String state) {
        r.trackUri = uri;
        r.musicState = state;
        r.positionMs = 0;
        r.stateSentMs = System.currentTimeMillis();
    }

    // ---- the music service's partner schema ----

    private Map<String, Object> partnerRoot(SpotifyAccount account) {
        Map<String, Object> m = Store.node("Query");
        Map<String, Object> me = Store.node("Me");
        me.put("account", map("__typename", "Account", "product", account.product, "country", account.country));
        me.put("profile", map("__typename", "Profile", "id", account.id, "uri", "spotify:user:" + account.id));
        me.put("library", map("__typename", "Library", "tracks", f(a -> map("items",
                Store.page(account.saved, a.get("limit"), a.get("offset"), 20).stream()
                        .filter(store.tracks::containsKey)
                        .map(uri -> map("track", map("data", store.trackNode(store.tracks.get(uri), account))))
                        .collect(Collectors.toList())))));
        m.put("me", me);
        m.put("searchV2", f(a -> {
            List<Track> found = store.tracks.values().stream().filter(t -> Store.contains(t.name, a.get("query"))
                    || t.artists.stream().anyMatch(n -> Store.contains(n, a.get("query")))).collect(Collectors.toList());
            return map("query", a.get("query"), "tracksV2", map("items", Store.page(found, a.get("limit"), a.get("offset"), 20)
                    .stream().map(t -> map("item", map("data", store.trackNode(t, account)))).collect(Collectors.toList())));
        }));
        m.put("tracks", f(a -> {
            List<Object> list = new ArrayList<>();
            Object uris = a.get("uris");
            if (uris instanceof List) {
                for (Object uri : (List<?>) uris) {
                    Track t = store.tracks.get(String.valueOf(uri));
                    if (t != null) list.add(store.trackNode(t, account));
                }
            }
            return list;
        }));
        return m;
    }
}
