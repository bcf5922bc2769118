// Backend stand-in (not the product's backend, which can't be had): the REST routes of the app's api
// interfaces (src/main/java/api/*.kt, each opening with its route table), the music service's token route and
// the upload route, working on the in-memory Store and telling the realtime channels of every room change.
package standin;

import static standin.BackendServer.error;
import static standin.BackendServer.map;
import static standin.BackendServer.ok;
import static standin.BackendServer.text;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import standin.BackendServer.Reply;
import standin.Store.Message;
import standin.Store.Orbit;
import standin.Store.Room;
import standin.Store.SpotifyAccount;
import standin.Store.User;

final class Api {
    private final Store store;
    private final Realtime realtime;

    private Api(BackendServer s) {
        store = s.store;
        realtime = s.realtime;
    }

    static Api register(BackendServer s) {
        Api a = new Api(s);
        Store st = s.store;

        // ---- AuthApi ----
        s.route("POST", "v1/auth/signin", c -> {
            User u = st.userByName(c.str("username"));
            if (u == null || !Objects.equals(u.password, c.str("password"))) {
                return error(400, "Invalid username or password");
            }
            return ok(map("token", st.newSession(u), "userId", u.id, "stage", Store.stage(u), "error", null));
        });
        s.route("POST", "v1/auth/otp", c -> {
            String phone = c.str("phoneNumber");
            if (phone == null || phone.isBlank()) return text(400, "Failed to get phone number\n");
            if (!phone.matches("\\+[1-9][0-9]{7,14}")) return text(400, "Invalid parameter: phone number\n");
            st.otps.put(phone, st.otpCode);
            System.out.println("[backend stand-in] verification code for " + phone + ": " + st.otpCode);
            return ok(map("status", "pending"));
        });
        s.route("POST", "v1/auth/otp/verify", c -> {
            User u = c.user();
            String phone = c.str("phoneNumber");
            String code = c.str("code");
            if (phone == null || code == null || !code.equals(st.otps.get(phone))) {
                return BackendServer.json(400, map("userId", null, "code", "Failed to verify phone credentials"));
            }
            User other = st.userByPhone(phone);
            if (other != null && other != u) {
                return BackendServer.json(400, map("userId", null, "code", "This phone number is already tied to another account"));
            }
            st.otps.remove(phone);
            u.phoneNumber = phone;
            return ok(map("stage", Store.stage(u)));
        });
        s.route("POST", "v1/auth/password/forgot", c -> {
            User u = st.userByName(c.str("username"));
            if (u == null) return text(400, "Failed to find phone number: pg: no rows in result set\n");
            if (u.phoneNumber == null) return text(400, "Failed to get phone number\n");
            st.resetCodes.put(u.username.toLowerCase(Locale.ROOT), st.otpCode);
            System.out.println("[backend stand-in] password reset code for " + u.username + " (" + u.phoneNumber + "): " + st.otpCode);
            return ok(map("status", "sent"));
        });
        s.route("POST", "v1/auth/username/forgot", c -> {
            User u = st.userByPhone(c.str("phoneNumber"));
            if (u == null) return text(400, "Failed to get username\n");
            System.out.println("[backend stand-in] username for " + u.phoneNumber + ": " + u.username);
            return ok(map());
        });
        s.route("POST", "v1/auth/password/reset", c -> {
            User u = st.userByName(c.str("username"));
            String code = c.str("code");
            if (u == null || code == null || !code.equals(st.resetCodes.get(u.username.toLowerCase(Locale.ROOT)))) {
                return text(400, "Failed to verify phone credentials");
            }
            String password = c.str("password");
            if (password == null || st.commonPasswords.contains(password)) return text(400, "Password is too commonly used\n");
            st.resetCodes.remove(u.username.toLowerCase(Locale.ROOT));
            u.password = password;
            return ok(map());
        });
        s.route("POST", "v1/auth/spotify/signin", c -> {
            SpotifyAccount account = a.account(c.str("accessToken"));
            User u = st.userBySpotify(account.id);
            if (u == null) return ok(map("spotifyToken", c.str("accessToken"), "token", "", "userId", "", "stage", "NEW_USER"));
            return ok(map("spotifyToken", c.str("accessToken"), "token", st.newSession(u), "userId", u.id, "stage", Store.stage(u)));
        });
        s.route("POST", "v1/auth/spotify/signup", c -> {
            SpotifyAccount account = a.account(c.str("spotifyToken"));
            if (st.userBySpotify(account.id) != null) return error(400, "entity already exists");
            User u = new User();
            u.id = st.newId("u");
            String base = account.displayName.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "");
            u.username = base;
            for (int i = 2; st.userByName(u.username) != null; i++) u.username = base + i;
            u.fullName = account.displayName;
            u.spotifyId = account.id;
            u.createdAt = Store.date(System.currentTimeMillis());
            st.users.put(u.id, u);
            return ok(map("token", st.newSession(u), "userId", u.id, "stage", Store.stage(u)));
        });
        s.route("POST", "v1/auth/spotify/connect", c -> {
            User u = c.user();
            SpotifyAccount account = a.account(c.str("spotifyToken"));
            User linked = st.userBySpotify(account.id);
            if (linked != null && linked != u) return error(400, "This music account is already tied to another account");
            u.spotifyId = account.id;
            String token = c.bearer("Authorization") != null ? c.bearer("Authorization") : st.newSession(u);
            return ok(map("token", token, "userId", u.id, "stage", "EXISTING_USER", "error", null));
        });

        // ---- SpotifyTokenApi (the music service's accounts host) ----
        s.route("POST", "api/token", c -> {
            Map<String, String> form = c.form();
            String accountId = null;
            if ("authorization_code".equals(form.get("grant_type"))) {
                for (SpotifyAccount acc : st.spotifyAccounts.values()) {
                    if (acc.code != null && acc.code.equals(form.get("code"))) accountId = acc.id;
                }
            } else if ("refresh_token".equals(form.get("grant_type"))) {
                accountId = st.refreshTokens.get(form.get("refresh_token"));
            }
            if (accountId == null) {
                return BackendServer.json(400, map("error", "invalid_grant", "error_description", "Invalid authorization code or refresh token"));
            }
            String access = "music-" + UUID.randomUUID();
            st.spotifyTokens.put(access, accountId);
            String refresh = form.get("refresh_token");
            if (refresh == null) {
                refresh = "music-refresh-" + UUID.randomUUID();
                st.refreshTokens.put(refresh, accountId);
            }
            return ok(map("access_token", access, "token_type", "Bearer", "scope", "user-read-email", "expires_in", 3600,
                    "refresh_token", refresh));
        });

        // ---- ChatApi ----
        s.route("GET", "v1/chat/ably/token", c -> ok(s.realtime.tokenRequest(c.user().id)));
        s.route("POST", "keys/{}/requestToken", c -> {
            Map<String, Object> details = s.realtime.requestToken(c.json());
            if (details == null) {
                return BackendServer.json(401, map("error", map("message", "Unknown token request", "code", 40101, "statusCode", 401)));
            }
            return ok(details);
        });
        s.route("GET", "v1/chat/agora/token", c -> ok(map("agoraToken", agoraToken(c.user(), null))));
        s.route("POST", "v1/chat/rooms/{}/join", c -> a.join(c.user(), c.room(0), c.str("password")));
        s.route("POST", "v1/chat/rooms/{}/leave", c -> {
            Room r = c.room(0);
            a.leave(r, c.user().id);
            return ok(map());
        });
        s.route("POST", "v1/chat/rooms/{}/kick", c -> {
            Room r = c.room(0);
            User u = c.user();
            a.requireSpeaker(r, u);
            User target = st.users.get(c.str("userId"));
            if (target == null) return error(404, "user not found");
            if (target.admin || target.id.equals(r.ownerId)) return text(400, "cannot request to kick admin");
            r.bannedIds.add(target.id);
            a.leave(r, target.id);
            a.realtime.toUser(target.id, "CHAT_CLIENT_USER_ROOM_BANNED", map("roomId", r.id));
            return ok(map());
        });
        s.route("POST", "v1/chat/rooms/{}/speakers/invite", c -> {
            Room r = c.room(0);
            User u = c.user();
            a.requireSpeaker(r, u);
            String listener = c.str("listenerUserId");
            if (!r.listenerIds.contains(listener)) return error(400, "user is not listening in this room");
            if (!r.invited.add(listener)) return error(400, "User has invite");
            a.realtime.toUser(listener, "CHAT_CLIENT_INVITE_SPEAK", map("inviterUserId", u.id, "listenerUserId", listener, "roomId", r.id));
            return ok(map());
        });
        s.route("POST", "v1/chat/rooms/{}/speakers/request", c -> {
            Room r = c.room(0);
            User u = c.user();
            if (!r.listenerIds.contains(u.id)) return error(400, "only listeners can ask to speak");
            r.speakRequests.add(u.id);
            for (String speaker : r.speakerIds) {
                a.realtime.toUser(speaker, "CHAT_CLIENT_REQUEST_SPEAK",
                        map("roomId", r.id, "listenerUserId", u.id, "receiverUserId", speaker, "user", st.chatUser(u)));
            }
            return ok(map());
        });
        s.route("POST", "v1/chat/invites/{}/respond", c -> {
            Room r = c.room(0);
            User u = c.user();
            String listener = c.str("listenerUserId");
            String initiator = c.str("initiatorUserId");
            boolean fromListener = u.id.equals(listener);
            boolean pending = fromListener ? r.invited.contains(listener)
                    : r.speakerIds.contains(u.id) && r.speakRequests.contains(listener);
            if (!pending) return error(400, "no pending invite or request");
            r.invited.remove(listener);
            r.speakRequests.remove(listener);
            User listenerUser = st.users.get(listener);
            String other = fromListener ? initiator : listener;
            boolean accepted = c.bool("accepted");
            if (accepted) {
                r.listenerIds.remove(listener);
                if (!r.speakerIds.contains(listener)) r.speakerIds.add(listener);
                r.mics.put(listener, false);
                a.realtime.toRoom(r.id, "CHAT_CLIENT_NEW_SPEAK", map("roomId", r.id, "initiatorUserId", initiator,
                        "listenerUserId", listener, "accepted", true, "user", st.chatUser(listenerUser)));
                a.realtime.toUser(other, "CHAT_CLIENT_REQUEST_ACCEPTED",
                        map("roomId", r.id, "initiatorUserId", initiator, "listenerUserId", listener, "accepted", true));
                a.roomChanged(r, u.id);
            } else {
                Map<String, Object> denied = st.chatUser(listenerUser);
                denied.remove("metadata");
                denied.put("currentRoomId", r.id);
                a.realtime.toUser(other, "CHAT_CLIENT_DENY_SPEAK", map("roomId", r.id, "initiatorUserId", initiator,
                        "listenerUserId", listener, "accepted", false, "user", denied));
            }
            return ok(map());
        });
        s.route("POST", "v1/chat/rooms/{}/speakers/remove", c -> {
            Room r = c.room(0);
            User u = c.user();
            String speaker = c.str("speakerUserId");
            if (!u.id.equals(speaker)) a.requireSpeaker(r, u);
            if (!r.speakerIds.remove(speaker)) return error(400, "user is not a speaker");
            r.mics.remove(speaker);
            r.listenerIds.add(speaker);
            a.realtime.toRoom(r.id, "CHAT_CLIENT_REMOVE_SPEAK", map("roomId", r.id, "speakerUserId", speaker));
            a.realtime.toUser(speaker, "CHAT_CLIENT_WAS_REMOVED_FROM_SPEAKER", map("agoraToken", agoraToken(st.users.get(speaker), r)));
            a.roomChanged(r, u.id);
            return ok(map());
        });
        s.route("POST", "v1/chat/messages", c -> {
            User u = c.user();
            Room r = st.rooms.get(c.str("roomId"));
            if (r == null) return error(404, "room not found");
            if (!Store.members(r).contains(u.id)) return error(403, "not in this room");
            if (!r.allowChat) return error(400, "chat is turned off in this room");
            Message msg = new Message();
            msg.id = st.newId("m");
            msg.roomId = r.id;
            msg.userId = u.id;
            msg.fullName = u.fullName == null ? u.username : u.fullName;
            msg.message = c.str("message");
            msg.verified = u.verified;
            msg.serverTimeMs = System.currentTimeMillis();
            r.messages.add(msg);
            a.realtime.toDiscussion(r.id, "CHAT_CLIENT_SEND_MESSAGE", Store.discussionMessage(msg));
            if (c.bool("isPinned")) {
                r.pinned = msg;
                a.realtime.toDiscussion(r.id, "CHAT_CLIENT_PINNED_COMMENT", Store.pinnedMessage(r.id, msg, msg.id, true));
            }
            return ok(map());
        });
        s.route("GET", "v1/chat/rooms/{}/messages", c -> {
            c.user();
            return ok(map("messages", c.room(0).messages.stream().map(Store::discussionMessage).collect(Collectors.toList())));
        });
        s.route("POST", "v1/chat/mic", c -> {
            User u = c.user();
            Room r = st.rooms.get(c.str("roomId"));
            if (r == null) return error(404, "room not found");
            String userId = c.str("userId");
            if (!u.id.equals(userId)) a.requireSpeaker(r, u);
            if (!r.speakerIds.contains(userId)) return error(400, "user is not a speaker");
            // the app sends whether the mic is on as micStatus (MicStateUpdateCoroutine's micEnabled)
            boolean active = c.bool("micStatus");
            r.mics.put(userId, active);
            a.realtime.toRoom(r.id, "CHAT_CLIENT_UPDATE_MIC",
                    map("activeMic", active, "roomId", r.id, "source", u.id.equals(userId) ? "user" : "host", "userId", userId));
            return ok(map());
        });
        s.route("PUT", "v1/chat/rooms/{}/owner/{}", c -> {
            Room r = c.room(0);
            User u = c.user();
            if (!u.id.equals(r.ownerId)) return error(403, "only the room's owner can hand it on");
            String newOwner = c.p(1);
            if (!Store.members(r).contains(newOwner)) return error(400, "the new owner is not in this room");
            r.ownerId = newOwner;
            r.listenerIds.remove(newOwner);
            if (!r.speakerIds.contains(newOwner)) r.speakerIds.add(newOwner);
            r.mics.putIfAbsent(newOwner, false);
            a.realtime.toRoom(r.id, "CHAT_CLIENT_NEW_OWNER", map("roomId", r.id, "newOwnerId", newOwner));
            a.roomChanged(r, u.id);
            return ok(map());
        });
        s.route("GET", "v1/chat/rooms/{}/users", c -> ok(st.usersList(c.room(0), c.user().id)));

        // ---- DiscoApi ----
        s.route("POST", "v1/disco/users/{}/block", c -> {
            User u = c.user();
            User target = a.user(c.p(0));
            u.blocked.add(target.id);
            u.following.remove(target.id);
            target.following.remove(u.id);
            return ok(map());
        });
        s.route("DELETE", "v1/disco/users/{}/block", c -> {
            c.user().blocked.remove(a.user(c.p(0)).id);
            return ok(map());
        });
        s.route("POST", "v1/disco/users/{}/report", c -> {
            User u = c.user();
            User target = a.user(c.p(0));
            st.reports.add(map("reporterId", u.id, "userId", target.id, "reason", c.str("reason"), "reporterEmail",
                    c.str("reporterEmail"), "details", c.str("details"), "roomId", c.str("roomId")));
            System.out.println("[backend stand-in] " + u.id + " reported " + target.id + ": " + c.str("reason"));
            return ok(map());
        });
        s.route("POST", "v1/disco/users/{}/follow", c -> {
            User u = c.user();
            User target = a.user(c.p(0));
            if (u.blocked.contains(target.id) || target.blocked.contains(u.id)) return error(403, "blocked");
            if (!target.id.equals(u.id) && u.following.add(target.id)) st.addActivity(target.id, u.id, "Follow", map());
            return ok(map());
        });
        s.route("DELETE", "v1/disco/users/{}/follow", c -> {
            c.user().following.remove(a.user(c.p(0)).id);
            return ok(map());
        });
        s.route("DELETE", "v1/disco/users/me", c -> {
            User u = c.user();
            for (Room r : st.rooms.values()) {
                if (Store.members(r).contains(u.id)) a.leave(r, u.id);
                r.subscriberIds.remove(u.id);
            }
            for (User other : st.users.values()) other.following.remove(u.id);
            for (Orbit o : st.orbits.values()) o.members.remove(u.id);
            st.sessions.values().removeIf(u.id::equals);
            st.activities.removeIf(act -> u.id.equals(act.userId) || u.id.equals(act.subjectUserId));
            st.users.remove(u.id);
            return ok(map());
        });
        s.route("PATCH", "v1/disco/users/me", c -> {
            User u = c.user();
            String username = c.str("username");
            User taken = username == null ? null : st.userByName(username);
            if (taken != null && taken != u) {
                return BackendServer.json(400, map("fullName", null, "username", "username already exists", "bio", null));
            }
            if (username != null) u.username = username;
            if (c.str("fullName") != null) u.fullName = c.str("fullName");
            if (c.str("bio") != null) u.bio = c.str("bio");
            if (c.str("photoUrl") != null) u.photoUrl = c.str("photoUrl");
            Object dob = c.json().get("dateOfBirth");
            if (dob instanceof Number) u.dateOfBirth = Store.date(((Number) dob).longValue() * 1000); // the app sends seconds
            return ok(st.userResponse(u));
        });
        s.route("POST", "v1/disco/orbits/{}/join", c -> {
            a.orbit(c.p(0)).members.add(c.user().id);
            return ok(map());
        });
        s.route("POST", "v1/disco/orbits/{}/leave", c -> {
            a.orbit(c.p(0)).members.remove(c.user().id);
            return ok(map());
        });
        s.route("POST", "v1/disco/rooms/{}/invite", c -> {
            Room r = c.room(0);
            User u = c.user();
            String ids = c.str("invitedUserIds");
            for (String id : ids == null ? new String[0] : ids.split("[,\\s]+")) {
                if (st.users.containsKey(id)) st.addActivity(id, u.id, "RoomInvite", map("roomId", r.id));
            }
            return ok(map());
        });
        s.route("GET", "v1/disco/rooms/{}/offerings", c -> {
            c.user();
            Room r = c.room(0);
            List<Object> offerings = new ArrayList<>();
            for (Store.Offering o : r.offerings) {
                offerings.add(map("name", o.name, "description", o.description, "image_url", st.abs(o.image_url),
                        "link_url", o.link_url, "category", o.category));
            }
            return ok(map("artistName", r.artistName == null ? "" : r.artistName, "offerings", offerings));
        });
        s.route("PUT", "v1/disco/rooms/{}/orbit", c -> {
            Room r = c.room(0);
            a.requireSpeaker(r, c.user());
            Orbit o = a.orbit(c.str("orbitId"));
            r.orbitId = o.id;
            a.realtime.toRoom(r.id, "CHAT_CLIENT_ORBIT_CHANGED", map("orbitId", o.id, "orbitName", o.name, "roomId", r.id));
            return ok(map());
        });
        s.route("POST", "v1/disco/rooms/{}/subscribe", c -> {
            Room r = c.room(0);
            r.subscriberIds.add(c.user().id);
            return ok(map());
        });
        s.route("DELETE", "v1/disco/rooms/{}/subscribe", c -> {
            Room r = c.room(0);
            r.subscriberIds.remove(c.user().id);
            return ok(map());
        });
        s.route("PUT", "v1/disco/rooms/{}/chat", c -> {
            Room r = c.room(0);
            a.requireSpeaker(r, c.user());
            r.allowChat = c.bool("allowChat");
            a.realtime.toRoom(r.id, "API_CLIENT_ROOM_UPDATED", map("room", st.roomUpdate(r)));
            return ok(r.allowChat);
        });
        s.route("PATCH", "v1/disco/rooms/{}", c -> {
            Room r = c.room(0);
            a.requireSpeaker(r, c.user());
            if (c.str("title") != null) r.title = c.str("title");
            if (c.str("subtitle") != null) r.subtitle = c.str("subtitle");
            a.realtime.toRoom(r.id, "API_CLIENT_ROOM_UPDATED", map("room", st.roomUpdate(r)));
            return ok(map());
        });
        s.route("POST", "v1/disco/rooms/{}/end", c -> {
            Room r = c.room(0);
            User u = c.user();
            if (!u.id.equals(r.ownerId) && !u.admin) return error(403, "only the room's owner can end it");
            a.end(r, "HOST_ENDED_ROOM");
            return ok(map());
        });
        s.route("POST", "v1/disco/rooms/{}/action", c -> {
            c.user();
            c.room(0);
            return ok(map());
        });
        s.route("POST", "v1/disco/warmupLobby", c -> {
            User u = c.user();
            if (a.ownsOpenRoom(u)) return BackendServer.json(400, map("orbitId", null, "error", "User already has room"));
            String orbitId = c.str("orbitId");
            if (orbitId != null && !orbitId.isEmpty() && !st.orbits.containsKey(orbitId)) {
                return BackendServer.json(400, map("orbitId", orbitId, "error", "orbit not found"));
            }
            if (c.bool("hasMusic")) {
                String musicToken = c.bearer("Authorization-s");
                if (u.spotifyId == null || musicToken == null) {
                    return BackendServer.json(400, map("orbitId", null, "error", "SPOTIFY_TOKEN_REQUIRED"));
                }
                if (!u.spotifyId.equals(st.spotifyTokens.get(musicToken))) {
                    return BackendServer.json(400, map("orbitId", null, "error", "SPOTIFY_TOKEN_INVALID"));
                }
            }
            Room r = new Room();
            r.id = st.newId("r");
            r.ownerId = u.id;
            r.title = c.str("title");
            r.subtitle = c.str("subtitle") == null ? "" : c.str("subtitle");
            r.orbitId = orbitId == null || orbitId.isEmpty() ? null : orbitId;
            String password = c.str("password");
            r.password = password == null || password.isEmpty() ? null : password;
            r.recordingEmail = c.str("recordingEmail");
            r.doRecording = c.bool("doRecording");
            r.allowChat = c.bool("allowChat");
            r.hasMusic = c.bool("hasMusic");
            Object hostUris = c.json().get("hostUris");
            if (hostUris instanceof List) for (Object o : (List<?>) hostUris) r.hostUris.add(String.valueOf(o));
            long now = System.currentTimeMillis();
            r.createdAt = Store.date(now);
            r.lifecycleState = "warmup";
            r.warmupAt = Store.date(now);
            r.scheduledForSec = now / 1000;
            r.speakerIds.add(u.id);
            r.mics.put(u.id, false);
            a.leaveCurrentRoom(u);
            u.currentRoomId = r.id;
            st.rooms.put(r.id, r);
            for (String follower : st.followers(u)) st.addActivity(follower, u.id, "WarmupStarted", map("roomId", r.id));
            return ok(map("room", st.roomResponse(r)));
        });

        // ---- NotificationApi ----
        s.route("GET", "v1/notifications/subscriptions/users/{}", c -> {
            User u = c.user();
            return ok(map("frequency", u.subscriptions.getOrDefault("user:" + c.p(0), "NEVER")));
        });
        s.route("PUT", "v1/notifications/subscriptions", c -> {
            c.user().subscriptions.put(c.str("type"), c.str("frequency"));
            return ok(map());
        });
        s.route("PUT", "v1/notifications/subscriptions/{}", c -> {
            User u = c.user();
            a.user(c.p(0));
            u.subscriptions.put("user:" + c.p(0), c.str("frequency"));
            return ok(map());
        });
        s.route("POST", "v1/notifications/mute", c -> {
            User u = c.user();
            Object minutes = c.json().get("durationMins");
            u.mutedUntil = System.currentTimeMillis() + (minutes instanceof Number ? ((Number) minutes).longValue() : 0) * 60_000L;
            return ok(map());
        });
        s.route("GET", "v1/notifications/settings", c -> {
            User u = c.user();
            Map<String, Object> settings = new LinkedHashMap<>();
            u.subscriptions.forEach((k, v) -> {
                if (!k.startsWith("user:")) settings.put(k, v);
            });
            long left = u.mutedUntil - System.currentTimeMillis();
            // the mute end in UTC, as the app reads it ("yyyy-MM-dd'T'HH:mm:ss.SSS", no zone)
            if (left > 0) settings.put("mute", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
                    .withZone(java.time.ZoneOffset.UTC).format(Instant.ofEpochMilli(u.mutedUntil)));
            return ok(settings);
        });
        s.route("GET", "v1/notifications/rooms/count", c -> {
            c.user();
            String days = c.query("sinceDays");
            long since = System.currentTimeMillis() - Long.parseLong(days == null ? "7" : days) * 86_400_000L;
            long count = st.rooms.values().stream().filter(r -> Instant.parse(r.createdAt).toEpochMilli() >= since).count();
            return ok(map("count", count));
        });

        // ---- UploadApi ----
        s.route("POST", "v1/upload", c -> {
            User u = c.user();
            String path = "/users/" + u.id + c.str("uploadPath") + "/" + c.str("filename");
            st.images.put(path, Base64.getMimeDecoder().decode(c.str("file")));
            int slash = path.lastIndexOf('/');
            return ok(map("url", st.abs(path.substring(0, slash) + "/large" + path.substring(slash))));
        });
        return a;
    }

    // ---- room changes, each told on the room's channels ----

    Reply join(User u, Room r, String password) throws Reply {
        if (r.lifecycleState.equals("ended")) return error(400, "This room has ended");
        if (r.lifecycleState.equals("upcoming")) return error(400, "This room has not started");
        if (u.geoBlocked) return ok(map("agoraToken", null, "isBlocked", true, "reason", "JALTEVIA", "disabledFeatures", List.of()));
        if (r.bannedIds.contains(u.id)) {
            return ok(map("agoraToken", null, "isBlocked", true, "reason", "ROOM_BLOCKED", "disabledFeatures", List.of()));
        }
        if (r.hasMusic) {
            if (u.spotifyId == null) return error(402, "SPOTIFY_AUTH_REQUIRED");
            SpotifyAccount account = store.spotifyAccounts.get(u.spotifyId);
            if (account == null || !"premium".equals(account.product)) return error(402, "PREMIUM_REQUIRED");
        }
        if (r.password != null && !r.password.equals(password) && !u.id.equals(r.ownerId) && !Store.members(r).contains(u.id)) {
            return error(403, "Wrong room password");
        }
        if (!r.id.equals(u.currentRoomId)) leaveCurrentRoom(u);
        boolean speaker = u.id.equals(r.ownerId) || r.speakerIds.contains(u.id);
        if (speaker && !r.speakerIds.contains(u.id)) r.speakerIds.add(u.id);
        if (speaker) r.mics.putIfAbsent(u.id, false);
        if (!speaker && !r.listenerIds.contains(u.id)) r.listenerIds.add(u.id);
        u.currentRoomId = r.id;
        realtime.toRoom(r.id, "CHAT_CLIENT_JOIN_ROOM",
                map("roomId", r.id, "userId", u.id, "user", store.chatUser(u), "joinedAs", speaker ? "speaker" : "listener"));
        roomChanged(r, u.id);
        return ok(map("agoraToken", agoraToken(u, r), "isBlocked", false, "reason", null, "disabledFeatures", List.of()));
    }

    void leave(Room r, String userId) {
        if (!Store.members(r).contains(userId)) return;
        store.removeFromRoom(r, userId);
        realtime.toRoom(r.id, "CHAT_CLIENT_LEAVE_ROOM", map("roomId", r.id, "userId", userId));
        roomChanged(r, userId);
        // a room whose last host has left ends
        if (r.speakerIds.isEmpty()) end(r, "ALL_HOSTS_LEFT");
    }

    void leaveCurrentRoom(User u) {
        Room current = u.currentRoomId == null ? null : store.rooms.get(u.currentRoomId);
        if (current != null) leave(current, u.id);
    }

    void end(Room r, String reason) {
        r.lifecycleState = "ended";
        for (String id : Store.members(r)) store.removeFromRoom(r, id);
        realtime.toRoom(r.id, "CHAT_CLIENT_ROOM_ENDED", map("roomId", r.id, "reason", reason));
    }

    /** The room's member list and counts after a change. */
    void roomChanged(Room r, String byUserId) {
        realtime.toRoom(r.id, "CHAT_CLIENT_USERS_LIST", store.usersList(r, byUserId));
        realtime.toRoom(r.id, "CHAT_CLIENT_LISTENER_COUNT", store.listenerCount(r));
    }

    boolean ownsOpenRoom(User u) {
        return store.rooms.values().stream().anyMatch(r -> u.id.equals(r.ownerId)
                && (r.lifecycleState.equals("live") || r.lifecycleState.equals("warmup")));
    }

    void requireSpeaker(Room r, User u) throws Reply {
        if (!r.speakerIds.contains(u.id) && !u.id.equals(r.ownerId) && !u.admin) {
            throw error(403, "only the room's hosts can do this");
        }
    }

    User user(String id) throws Reply {
        User u = store.users.get(id);
        if (u == null) throw error(404, "user not found");
        return u;
    }

    Orbit orbit(String id) throws Reply {
        Orbit o = id == null ? null : store.orbits.get(id);
        if (o == null) throw error(404, "orbit not found");
        return o;
    }

    SpotifyAccount account(String accessToken) throws Reply {
        String id = accessToken == null ? null : store.spotifyTokens.get(accessToken);
        if (id == null) throw error(400, "SPOTIFY_TOKEN_INVALID");
        return store.spotifyAccounts.get(id);
    }

    /** The audio token for a user (and room), as the audio service's stand-in takes any token. */
    static String agoraToken(User u, Room r) {
        return "audio-" + u.id + (r == null ? "" : "-" + r.id) + "-" + UUID.randomUUID().toString().substring(0, 8);
    }
}
