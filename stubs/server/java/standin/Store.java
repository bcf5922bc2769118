// Backend stand-in (not the product's backend, which can't be had): the in-memory data, seeded from
// stubs/server/seed.json, and the shapes in which the REST routes, the GraphQL operations and the realtime
// messages hand it out.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final DateTimeFormatter RFC3339 =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    static final class User {
        String id, username, password, phoneNumber, fullName, bio, photoUrl, twitterUsername, spotifyId;
        String dateOfBirth, createdAt, currentRoomId, greenlitSpotifyURI;
        boolean verified, admin, isBanned, priorityCreator, geoBlocked;
        Set<String> following = new LinkedHashSet<>(), blocked = new LinkedHashSet<>();
        Map<String, String> subscriptions = new LinkedHashMap<>();
        long mutedUntil;
    }

    static final class Orbit {
        String id, name, description, ownerId, createdAt;
        Set<String> moderators = new LinkedHashSet<>(), members = new LinkedHashSet<>();
    }

    static final class Message {
        String id, roomId, userId, fullName, message;
        boolean verified;
        long serverTimeMs;
    }

    static final class Offering {
        String name, description, image_url, link_url, category;
    }

    static final class Room {
        String id, ownerId, title, subtitle = "", orbitId, password, description = "", lifecycleState = "live";
        String recordingEmail, createdAt, startedAt, warmupAt, contentType = "defaultRoom", artistName;
        long startsInMinutes, scheduledForSec;
        int capacity; // the most users the room takes; 0: no limit
        boolean allowChat = true, hasMusic, doRecording, prioritized, isLiveOnSpotify, hasOfferingsEnabled;
        List<String> speakerIds = new ArrayList<>(), listenerIds = new ArrayList<>(), hostUris = new ArrayList<>();
        Set<String> subscriberIds = new LinkedHashSet<>(), bannedIds = new LinkedHashSet<>();
        Set<String> speakRequests = new LinkedHashSet<>(), invited = new LinkedHashSet<>();
        Map<String, Boolean> mics = new LinkedHashMap<>();
        List<Map<String, Object>> artistImages = new ArrayList<>();
        List<Offering> offerings = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        Message pinned;
        List<String> queue = new ArrayList<>(); // the tracks still to come (the playing one is not in it)
        String musicState = "empty", trackUri;
        long positionMs, stateSentMs;
    }

    static final class Activity {
        String id, userId, subjectUserId, event, updatedAt;
        Map<String, Object> eventData = new LinkedHashMap<>();
    }

    static final class SpotifyAccount {
        String id, code, displayName, product = "premium", country = "US";
        List<String> saved = new ArrayList<>();
    }

    static final class Track {
        String id, uri, name, cover;
        List<String> artists = new ArrayList<>();
        int durationMs;
    }

    static final class Seed {
        String otpCode = "123456";
        boolean requestInEea;
        List<String> commonPasswords = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Orbit> orbits = new ArrayList<>();
        List<Room> rooms = new ArrayList<>();
        List<Activity> activities = new ArrayList<>();
        List<SpotifyAccount> spotifyAccounts = new ArrayList<>();
        List<Track> tracks = new ArrayList<>();
    }

    final String baseUrl;
    final String otpCode;
    volatile boolean requestInEea;
    final List<String> commonPasswords;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Orbit> orbits = new LinkedHashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final List<Activity> activities = new ArrayList<>();
    final Map<String, SpotifyAccount> spotifyAccounts = new LinkedHashMap<>();
    final Map<String, Track> tracks = new LinkedHashMap<>();
    /** Session token -> user id; music-service access and refresh tokens -> account id. */
    final Map<String, String> sessions = new LinkedHashMap<>(), spotifyTokens = new LinkedHashMap<>(),
            refreshTokens = new LinkedHashMap<>();
    /** Phone -> code sent; username -> password reset code. */
    final Map<String, String> otps = new LinkedHashMap<>(), resetCodes = new LinkedHashMap<>();
    /** Reports of users, as filed. */
    final List<Map<String, Object>> reports = new ArrayList<>();
    /** Stored images by path (users/{id}/images/profile.jpg). */
    final Map<String, byte[]> images = new LinkedHashMap<>();

    Store(Path seedFile, String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        Seed seed;
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(r, Seed.class);
        }
        otpCode = seed.otpCode;
        requestInEea = seed.requestInEea;
        commonPasswords = seed.commonPasswords;
        long now = System.currentTimeMillis();
        for (User u : seed.users) {
            if (u.createdAt == null) u.createdAt = date(now);
            users.put(u.id, u);
        }
        for (Orbit o : seed.orbits) orbits.put(o.id, o);
        for (Room r : seed.rooms) {
            if (r.createdAt == null) r.createdAt = date(now);
            if (r.lifecycleState.equals("live") && r.startedAt == null) r.startedAt = date(now);
            if (r.lifecycleState.equals("warmup") && r.warmupAt == null) r.warmupAt = date(now);
            if (r.scheduledForSec == 0) r.scheduledForSec = now / 1000 + r.startsInMinutes * 60;
            for (String id : r.speakerIds) r.mics.putIfAbsent(id, false);
            boolean open = r.lifecycleState.equals("live") || r.lifecycleState.equals("warmup");
            for (String id : members(r)) if (open && users.containsKey(id)) users.get(id).currentRoomId = r.id;
            rooms.put(r.id, r);
        }
        for (Activity a : seed.activities) {
            if (a.updatedAt == null) a.updatedAt = date(now);
            activities.add(a);
        }
        for (SpotifyAccount a : seed.spotifyAccounts) spotifyAccounts.put(a.id, a);
        for (Track t : seed.tracks) tracks.put(t.uri, t);
    }

    // ---- helpers ----

    String newId(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    static String date(long millis) {
        return RFC3339.format(Instant.ofEpochMilli(millis));
    }

    /** A stored path or URL made absolute on this server. */
    String abs(String pathOrUrl) {
        if (pathOrUrl == null || pathOrUrl.contains("://")) return pathOrUrl;
        return baseUrl + (pathOrUrl.startsWith("/") ? "" : "/") + pathOrUrl;
    }

    String photo(User u) {
        return abs(u.photoUrl != null ? u.photoUrl : "/users/" + u.id + "/images/large/profile.jpg");
    }

    String newSession(User u) {
        String token = "session-" + UUID.randomUUID();
        sessions.put(token, u.id);
        return token;
    }

    User userByName(String username) {
        for (User u : users.values()) if (u.username != null && u.username.equalsIgnoreCase(username)) return u;
        return null;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (phone != null && phone.equals(u.phoneNumber)) return u;
        return null;
    }

    User userBySpotify(String accountId) {
        for (User u : users.values()) if (accountId != null && accountId.equals(u.spotifyId)) return u;
        return null;
    }

    Set<String> followers(User u) {
        return users.values().stream().filter(o -> o.following.contains(u.id)).map(o -> o.id)
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /** The stage a signed-in user is at: a phone number still to verify, or done. */
    static String stage(User u) {
        return u.phoneNumber == null ? "VERIFICATION" : "EXISTING_USER";
    }

    void addActivity(String toUserId, String subjectUserId, String event, Map<String, Object> eventData) {
        Activity a = new Activity();
        a.id = newId("a");
        a.userId = toUserId;
        a.subjectUserId = subjectUserId;
        a.event = event;
        a.updatedAt = date(System.currentTimeMillis());
        a.eventData = eventData;
        activities.add(a);
    }

    /** Everyone in a room: speakers first, then listeners. */
    static List<String> members(Room r) {
        List<String> all = new ArrayList<>(r.speakerIds);
        for (String id : r.listenerIds) if (!all.contains(id)) all.add(id);
        return all;
    }

    void removeFromRoom(Room r, String userId) {
        r.speakerIds.remove(userId);
        r.listenerIds.remove(userId);
        r.mics.remove(userId);
        r.speakRequests.remove(userId);
        r.invited.remove(userId);
        User u = users.get(userId);
        if (u != null && r.id.equals(u.currentRoomId)) u.currentRoomId = null;
    }

    static <T> List<T> page(List<T> list, Object limit, Object offset, int defaultLimit) {
        int from = offset instanceof Number ? ((Number) offset).intValue() : 0;
        int count = limit instanceof Number ? ((Number) limit).intValue() : defaultLimit;
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + count)));
    }

    static boolean contains(String haystack, Object needle) {
        return needle == null || (haystack != null && haystack.toLowerCase(Locale.ROOT)
                .contains(needle.toString().toLowerCase(Locale.ROOT)));
    }

    // ---- REST and realtime shapes ----

    Map<String, Object> userResponse(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("username", u.username);
        m.put("fullName", u.fullName);
        m.put("bio", u.bio);
        m.put("photoUrl", photo(u));
        m.put("verified", u.verified);
        m.put("twitterUsername", u.twitterUsername);
        m.put("isBanned", u.isBanned);
        m.put("userGemTotal", 0);
        m.put("dateOfBirth", u.dateOfBirth);
        return m;
    }

    /** ChatClientUserBody and RefreshedUsersListUserResponse. */
    Map<String, Object> chatUser(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("fullName", u.fullName);
        m.put("photoUrl", photo(u));
        m.put("verified", u.verified);
        m.put("currentRoomId", u.currentRoomId);
        m.put("metadata", new LinkedHashMap<>());
        m.put("status", "online");
        m.put("admin", u.admin);
        return m;
    }

    /** RoomResponse (REST), also the shape of a warm-up room. */
    Map<String, Object> roomResponse(Room r) {
        Map<String, Object> m = new LinkedHashMap<>();
        Orbit o = orbits.get(r.orbitId);
        m.put("id", r.id);
        m.put("ownerId", r.ownerId);
        m.put("password", r.password);
        m.put("title", r.title);
        m.put("subtitle", r.subtitle);
        m.put("doRecording", r.doRecording);
        m.put("feedSpeakers", usersIn(r.speakerIds).stream().map(this::userResponse).collect(Collectors.toList()));
        m.put("listenerIds", new ArrayList<>(r.listenerIds));
        m.put("feedListeners", usersIn(r.listenerIds).stream().map(this::userResponse).collect(Collectors.toList()));
        m.put("feedListenerCount", r.listenerIds.size());
        m.put("orbitId", r.orbitId == null ? "" : r.orbitId);
        m.put("orbitTitle", o == null ? "" : o.name);
        m.put("createdAt", r.createdAt);
        m.put("updatedAt", date(System.currentTimeMillis()));
        m.put("hostUris", r.hostUris);
        Map<String, Object> features = new LinkedHashMap<>();
        features.put("hasOfferingsEnabled", r.hasOfferingsEnabled);
        features.put("isLiveOnSpotify", r.isLiveOnSpotify);
        features.put("contentType", r.contentType);
        m.put("roomFeatures", features);
        m.put("warmupAt", r.warmupAt != null ? r.warmupAt : r.createdAt);
        m.put("speakers", m.get("feedSpeakers"));
        return m;
    }

    /** ApiClientRoomUpdatedMessage.room */
    Map<String, Object> roomUpdate(Room r) {
        Map<String, Object> m = new LinkedHashMap<>();
        Orbit o = orbits.get(r.orbitId);
        m.put("id", r.id);
        m.put("createdAt", r.createdAt);
        m.put("doRecording", r.doRecording);
        m.put("feedListenerCount", r.listenerIds.size());
        m.put("listenerIds", new ArrayList<>(r.listenerIds));
        m.put("orbitId", r.orbitId);
        m.put("orbitTitle", o == null ? null : o.name);
        m.put("ownerId", r.ownerId);
        m.put("speakerIds", new ArrayList<>(r.speakerIds));
        m.put("title", r.title);
        m.put("subtitle", r.subtitle);
        m.put("type", r.lifecycleState);
        m.put("updatedAt", date(System.currentTimeMillis()));
        m.put("metadata", new LinkedHashMap<>());
        m.put("allowChat", r.allowChat);
        return m;
    }

    /** RefreshedUsersListResponse and the CHAT_CLIENT_USERS_LIST message (ChatClientUsersListMessage). */
    Map<String, Object> usersList(Room r, String forUserId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", forUserId);
        m.put("roomId", r.id);
        m.put("ownerId", r.ownerId);
        m.put("users", usersIn(members(r)).stream().map(this::chatUser).collect(Collectors.toList()));
        m.put("speakerIds", new ArrayList<>(r.speakerIds));
        m.put("activeMics", new LinkedHashMap<>(r.mics));
        m.put("listenerIds", new ArrayList<>(r.listenerIds));
        m.put("listenerCount", r.listenerIds.size());
        m.put("guestCount", 0);
        m.put("totalUserCount", members(r).size());
        return m;
    }

    /** ChatClientListenerCountMessage */
    Map<String, Object> listenerCount(Room r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roomId", r.id);
        m.put("totalUserCount", members(r).size());
        m.put("listenerCount", r.listenerIds.size());
        m.put("guestCount", 0);
        m.put("spotifyCount", 0);
        return m;
    }

    /** ChatClientSocketDiscussionMessage */
    static Map<String, Object> discussionMessage(Message msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roomId", msg.roomId);
        m.put("userId", msg.userId);
        m.put("fullName", msg.fullName);
        m.put("message", msg.message);
        m.put("verified", msg.verified);
        m.put("serverTimeMs", msg.serverTimeMs);
        return m;
    }

    /** ChatClientSocketPinnedMessage */
    static Map<String, Object> pinnedMessage(String roomId, Message msg, String messageId, boolean pinned) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", messageId);
        m.put("roomId", roomId);
        m.put("userId", msg == null ? null : msg.userId);
        m.put("message", msg == null ? null : msg.message);
        m.put("fullName", msg == null ? null : msg.fullName);
        m.put("isVerified", msg == null ? null : msg.verified);
        m.put("isPinned", pinned);
        return m;
    }

    List<User> usersIn(Iterable<String> ids) {
        List<User> list = new ArrayList<>();
        for (String id : ids) if (users.containsKey(id)) list.add(users.get(id));
        return list;
    }

    // ---- GraphQL objects ----

    static Map<String, Object> node(String typename) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__typename", typename);
        return m;
    }

    Map<String, Object> userNode(User u, User viewer) {
        if (u == null) return null;
        Map<String, Object> m = node("User");
        m.put("id", u.id);
        m.put("photoUrl", photo(u));
        m.put("fullName", u.fullName);
        m.put("username", u.username);
        m.put("verified", u.verified);
        m.put("isFollowing", viewer != null && viewer.following.contains(u.id));
        m.put("bio", u.bio);
        m.put("twitterUsername", u.twitterUsername);
        Map<String, Object> profileInfo = new LinkedHashMap<>();
        profileInfo.put("greenlitSpotifyURI", u.greenlitSpotifyURI);
        m.put("profileInfo", profileInfo);
        m.put("followerCount", (Supplier<Object>) () -> followers(u).size());
        m.put("followingCount", u.following.size());
        m.put("didBlock", viewer != null && viewer.blocked.contains(u.id));
        m.put("blockedMe", viewer != null && u.blocked.contains(viewer.id));
        m.put("orbits", (Supplier<Object>) () -> orbits.values().stream().filter(o -> o.members.contains(u.id))
                .map(o -> orbitNode(o, viewer)).collect(Collectors.toList()));
        m.put("affiliateMetadata", null);
        m.put("youtubeMetadata", null);
        Map<String, Object> spotify = null;
        if (u.spotifyId != null) {
            spotify = node("SpotifyUserMetadata");
            spotify.put("spotifyId", u.spotifyId);
        }
        m.put("spotifyMetadata", spotify);
        m.put("admin", u.admin);
        m.put("phoneNumber", u.phoneNumber);
        m.put("isBanned", u.isBanned);
        m.put("priorityCreator", u.priorityCreator);
        m.put("followers", (Function<Map<String, Object>, Object>) a -> page(usersIn(followers(u)), a.get("limit"),
                a.get("offset"), 20).stream().map(f -> userNode(f, viewer)).collect(Collectors.toList()));
        m.put("following", (Function<Map<String, Object>, Object>) a -> page(usersIn(u.following), a.get("limit"),
                a.get("offset"), 20).stream().map(f -> userNode(f, viewer)).collect(Collectors.toList()));
        m.put("nextUpcomingRoom", (Supplier<Object>) () -> rooms.values().stream()
                .filter(r -> r.lifecycleState.equals("upcoming") && r.ownerId.equals(u.id))
                .min(Comparator.comparingLong(r -> r.scheduledForSec)).map(r -> roomNode(r, viewer)).orElse(null));
        return m;
    }

    Map<String, Object> orbitNode(Orbit o, User viewer) {
        if (o == null) return null;
        Map<String, Object> m = node("Orbit");
        m.put("id", o.id);
        m.put("name", o.name);
        m.put("description", o.description);
        String viewerId = viewer == null ? null : viewer.id;
        m.put("status", viewerId == null ? "Unsubscribed" : viewerId.equals(o.ownerId) ? "Owner"
                : o.moderators.contains(viewerId) ? "Moderator" : o.members.contains(viewerId) ? "Subscriber" : "Unsubscribed");
        m.put("subCount", o.members.size());
        m.put("totalRoomCount", (Supplier<Object>) () -> roomsOf(o, null).size());
        m.put("liveRoomCount", (Supplier<Object>) () -> roomsOf(o, "live").size());
        m.put("users", (Function<Map<String, Object>, Object>) a -> {
            Map<String, Object> results = node("OrbitUsers");
            results.put("results", page(usersIn(o.members), a.get("limit"), a.get("offset"), 20).stream()
                    .map(u -> userNode(u, viewer)).collect(Collectors.toList()));
            return results;
        });
        m.put("rooms", (Function<Map<String, Object>, Object>) a -> page(roomsOf(o, "live"), a.get("limit"),
                a.get("offset"), 20).stream().map(r -> roomNode(r, viewer)).collect(Collectors.toList()));
        return m;
    }

    List<Room> roomsOf(Orbit o, String state) {
        return rooms.values().stream().filter(r -> o.id.equals(r.orbitId) && !r.lifecycleState.equals("ended")
                && (state == null || state.equals(r.lifecycleState))).collect(Collectors.toList());
    }

    Map<String, Object> roomNode(Room r, User viewer) {
        if (r == null) return null;
        Map<String, Object> m = node("Room");
        Orbit o = orbits.get(r.orbitId);
        m.put("id", r.id);
        m.put("createdAt", r.createdAt);
        m.put("ownerId", r.ownerId);
        m.put("title", r.title);
        m.put("subtitle", r.subtitle);
        Map<String, Object> orbit = null;
        if (o != null) {
            orbit = node("Orbit");
            orbit.put("id", o.id);
            orbit.put("name", o.name);
        }
        m.put("orbit", orbit);
        m.put("password", r.password);
        m.put("prioritized", r.prioritized);
        m.put("allowChat", r.allowChat);
        m.put("hasMusic", r.hasMusic);
        m.put("doRecording", r.doRecording);
        m.put("atCapacity", r.capacity > 0 && members(r).size() >= r.capacity);
        m.put("lifecycleState", r.lifecycleState);
        m.put("isLiveOnSpotify", r.isLiveOnSpotify);
        m.put("hostUris", r.hostUris);
        Map<String, Object> artist = null;
        if (r.artistName != null) {
            artist = node("ArtistDetails");
            artist.put("name", r.artistName);
            List<Object> images = new ArrayList<>();
            for (Map<String, Object> img : r.artistImages) {
                Map<String, Object> i = new LinkedHashMap<>(img);
                i.put("url", abs((String) img.get("url")));
                images.add(i);
            }
            artist.put("images", images);
        }
        m.put("artistDetails", artist);
        Map<String, Object> features = node("RoomFeatures");
        features.put("isLiveOnSpotify", r.isLiveOnSpotify);
        features.put("hasOfferingsEnabled", r.hasOfferingsEnabled);
        features.put("contentType", r.contentType);
        m.put("roomFeatures", features);
        Map<String, Object> meta;
        Function<Map<String, Object>, Object> speakers = a -> page(usersIn(r.speakerIds), a.get("limit"), 0, 21)
                .stream().map(u -> userNode(u, viewer)).collect(Collectors.toList());
        switch (r.lifecycleState) {
            case "live":
                meta = node("LiveRoomMetadata");
                meta.put("speakers", speakers);
                meta.put("listeners", (Function<Map<String, Object>, Object>) a -> page(usersIn(r.listenerIds),
                        a.get("limit"), 0, 20).stream().map(u -> userNode(u, viewer)).collect(Collectors.toList()));
                meta.put("listenerCount", r.listenerIds.size());
                meta.put("totalUserCount", members(r).size());
                meta.put("guestCount", 0);
                meta.put("startedAt", r.startedAt);
                break;
            case "warmup":
                meta = node("WarmupLobbyMetadata");
                meta.put("speakers", speakers);
                meta.put("warmupAt", r.warmupAt);
                break;
            case "upcoming":
                meta = node("UpcomingRoomMetadata");
                List<String> hosts = new ArrayList<>(r.speakerIds);
                if (!hosts.contains(r.ownerId)) hosts.add(0, r.ownerId);
                meta.put("hosts", usersIn(hosts).stream().map(u -> userNode(u, viewer)).collect(Collectors.toList()));
                meta.put("scheduledForSec", r.scheduledForSec);
                meta.put("description", r.description);
                meta.put("isSubscribed", viewer != null && r.subscriberIds.contains(viewer.id));
                break;
            default:
                meta = node("EndedRoomMetadata");
        }
        m.put("lifecycleMetadata", meta);
        // a room's listeners(skip, limit) list, as AllListenersInRoom reads it
        m.put("listeners", (Function<Map<String, Object>, Object>) a -> page(usersIn(r.listenerIds), a.get("limit"),
                a.get("skip"), 20).stream().map(u -> userNode(u, viewer)).collect(Collectors.toList()));
        return m;
    }

    Map<String, Object> messageNode(Message msg) {
        if (msg == null) return null;
        Map<String, Object> m = node("DiscussionMessage");
        m.put("id", msg.id);
        m.put("message", msg.message);
        m.put("user", userNode(users.get(msg.userId), null));
        return m;
    }

    Map<String, Object> activityNode(Activity a, User viewer) {
        Map<String, Object> m = node("Activity");
        m.put("id", a.id);
        m.put("updatedAt", a.updatedAt);
        m.put("subjectUser", userNode(users.get(a.subjectUserId), viewer));
        m.put("event", a.event);
        Map<String, Object> data;
        Object roomId = a.eventData.get("roomId");
        switch (a.event) {
            case "Orbit":
                data = node("OrbitInviteActivityMetadata");
                Orbit o = orbits.get((String) a.eventData.get("orbitId"));
                Map<String, Object> orbit = node("Orbit");
                orbit.put("id", o == null ? a.eventData.get("orbitId") : o.id);
                orbit.put("name", o == null ? "" : o.name);
                data.put("orbit", orbit);
                break;
            case "RoomInvite":
                data = node("RoomInviteActivityMetadata");
                Room r = rooms.get((String) roomId);
                data.put("roomId", roomId);
                data.put("title", r == null ? "" : r.title);
                data.put("live", r != null && r.lifecycleState.equals("live"));
                break;
            case "WarmupStarted":
                data = node("WarmupStartedActivityMetadata");
                data.put("room", roomNode(rooms.get((String) roomId), viewer));
                break;
            default:
                data = node(a.event + "ActivityMetadata");
        }
        m.put("eventData", data);
        return m;
    }

    Map<String, Object> musicStateNode(Room r) {
        Map<String, Object> m = node("MusicState");
        m.put("state", r.musicState);
        m.put("trackUri", r.trackUri);
        long position = r.positionMs;
        if (r.musicState.equals("playing")) position += System.currentTimeMillis() - r.stateSentMs;
        m.put("currentPosition", (int) position);
        m.put("timeSent", String.valueOf(r.stateSentMs));
        return m;
    }

    /** A track of the music service's catalogue as the partner GraphQL hands it out. */
    Map<String, Object> trackNode(Track t, SpotifyAccount account) {
        if (t == null) return null;
        Map<String, Object> m = node("Track");
        m.put("id", t.id);
        m.put("uri", t.uri);
        m.put("name", t.name);
        m.put("saved", account != null && account.saved.contains(t.uri));
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("url", abs(t.cover != null ? t.cover : "/images/covers/" + t.id + ".png"));
        Map<String, Object> coverArt = new LinkedHashMap<>();
        coverArt.put("sources", List.of(source));
        Map<String, Object> album = new LinkedHashMap<>();
        album.put("coverArt", coverArt);
        m.put("albumOfTrack", album);
        m.put("artists", (Function<Map<String, Object>, Object>) a -> {
            List<Object> items = new ArrayList<>();
            for (String name : page(t.artists, a.get("limit"), a.get("offset"), 5)) {
                Map<String, Object> profile = new LinkedHashMap<>();
                profile.put("name", name);
                items.add(Map.of("profile", profile));
            }
            return Map.of("items", items);
        });
        m.put("duration", Map.of("totalMilliseconds", t.durationMs));
        Map<String, Object> playability = new LinkedHashMap<>();
        playability.put("playable", true);
        playability.put("reason", "PLAYABLE");
        m.put("playability", playability);
        m.put("live", Map.of("blocked", false));
        m.put("contentRating", Map.of("label", "NONE"));
        m.put("relinkingInformation", null);
        return m;
    }
}
