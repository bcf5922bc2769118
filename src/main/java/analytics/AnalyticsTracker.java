/*
 * Forwards AnalyticsEvent values to Heap analytics, either as a user identity with user properties
 * or as named tracked events with string properties. trackEvent checks the event against each
 * subclass in turn and handles only the matching one. For room events it also keeps per-instance
 * state: a TrackingSource set through setSource that the next room event consumes, and the id and
 * join time of the last entered room, which are used to report time spent when that room is left.
 */
package analytics;

import com.heapanalytics.android.Heap;

import heap.HeapCrashHandler;

import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import app.chat.PreferenceStore;

import app.share.Logger2;

import text.StringUtils;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker {

    /**
     * Read for the current user's id, which is compared with a room's owner to decide the role
     * prefix.
     */
    public final PreferenceStore tracker;

    /**
     * Applies only to the next room event, which resets it to UNKNOWN.
     */
    public TrackingSource source;
    /**
     * Set on entering a room and cleared on leaving that same room; null means no stay is being
     * timed.
     */
    public Date joinedAt;
    public String trackedRoomId;

    /**
     * The tracker starts with an UNKNOWN source and no room being timed.
     */
    public AnalyticsTracker(PreferenceStore tracker, Logger2 logger) {
        this.tracker = tracker;
        this.source = TrackingSource.UNKNOWN;
    }

    public void trackEvent(AnalyticsEvent event) {
        if (event instanceof AnalyticsEvent.UpdateUserEvent) {
            String id = ((AnalyticsEvent.UpdateUserEvent) event).user.getId();
            // A ThreadDeath is rethrown so a thread stop still proceeds, while any other Throwable
            // from identify goes to HeapCrashHandler.disable instead of reaching the caller.
            try {
                Heap.identify(id);
            } catch (ThreadDeath death) {
                throw death;
            } catch (Throwable t) {
                HeapCrashHandler.disable(t);
            }

            Map<String, String> map = new LinkedHashMap<>();

            final String username = ((AnalyticsEvent.UpdateUserEvent) event).user.getUsername();


            // A null username adds nothing, which leaves the map empty, so the addUserProperties
            // call is skipped.
            if (username != null) {
                map.put("handle", username);
            }

            if (!map.isEmpty()) {
                // An IllegalArgumentException propagates to the caller, while any other Exception
                // is dropped.
                try {
                    Heap.addUserProperties(map);
                } catch (IllegalArgumentException e) {
                    throw e;
                } catch (Exception e) {
                    // any other failure while setting user properties is ignored
                }
            }
        }


        if (event instanceof AnalyticsEvent.DateOfBirthEvent) {
            // Converts the epoch seconds into an ISO-8601 UTC string before storing it as a user
            // property.
            String dob = DateTimeFormatter.ISO_INSTANT.format(
                            java.time.Instant.ofEpochSecond(
                                    ((AnalyticsEvent.DateOfBirthEvent) event).dobSeconds
                            )
            );

            Map<String, String> properties = MapsKt.mapOf(new Pair("dateOfBirth", dob));
            try {
                Heap.addUserProperties(properties);
            } catch (IllegalArgumentException e) {
                throw e;
            } catch (Exception e) {
                // any other failure while setting user properties is ignored
            }
        }

        if (event instanceof AnalyticsEvent.TrackOrbitEvent) {
            String event_name = ((AnalyticsEvent.TrackOrbitEvent) event).joined ? "JoinChannel" : "LeaveChannel";
            String orbitId = ((AnalyticsEvent.TrackOrbitEvent) event).orbitId;

            Heap.track(event_name, MapsKt.mapOf(new Pair("channelId", orbitId)));
        }

        if (event instanceof AnalyticsEvent.TrackFollowEvent) {
            String event_name = ((AnalyticsEvent.TrackFollowEvent) event).following ? "FollowUser" : "UnfollowUser";
            String userId = ((AnalyticsEvent.TrackFollowEvent) event).userId;

            Heap.track(event_name, MapsKt.mapOf(new Pair("userId", userId)));
        }

        if (event instanceof AnalyticsEvent.PaidFeatureSnackbarEvent) {
            String feature = ((AnalyticsEvent.PaidFeatureSnackbarEvent) event).feature;

            Heap.track("PaidFeatureSnackbarShown", MapsKt.mapOf(new Pair("feature", feature)));
        }

        if (event instanceof AnalyticsEvent.TrackRoomEvent) {
            // The user counts as Creator only when the room's owner id equals the stored user id,
            // and as Participant otherwise.
            Boolean isCreator = Intrinsics.areEqual(((AnalyticsEvent.TrackRoomEvent) event).room.getOwnerId(), tracker.getUserId());

            String role = isCreator ? "Creator" : "Participant";
            String actionName = ((AnalyticsEvent.TrackRoomEvent) event).joined ? "EnterRoom" : "LeftRoom";
            String event_name = StringUtils.concat(role, actionName);

            // This records when the event was tracked, not when the user actually entered or left.
            String timestamp =
                    java.time.format.DateTimeFormatter.ISO_INSTANT.format(java.time.Instant.ofEpochMilli(System.currentTimeMillis()));

            // The map must be mutable because the time spent is added after it is built; a room
            // with an empty title is sent with the name Live Now.
            Map<String, String> data = MapsKt.mutableMapOf(
                    new Pair("roomId", ((AnalyticsEvent.TrackRoomEvent) event).room.getId()),
                    new Pair(
                            "roomName",
                        ((AnalyticsEvent.TrackRoomEvent) event).room.getTitle().isEmpty() ? "Live Now" : ((AnalyticsEvent.TrackRoomEvent) event).room.getTitle()
                    ),
                    new Pair("source", source.getTag()),
                    new Pair(StringUtils.concat(event_name, "Timestamp"), timestamp)
            );

            // The source is reset before the join or leave handling, so a source set for one room
            // navigation is never reused by a later room event.
            source = TrackingSource.UNKNOWN;
            // Kept before the enter branch overwrites joinedAt, so the leave branch sees the
            // earlier join time.
            Date prevJoinedAt = joinedAt;

            // Entering a room while another is being timed overwrites the earlier room and time
            // without reporting them.
            if (((AnalyticsEvent.TrackRoomEvent) event).joined) {
                trackedRoomId = ((AnalyticsEvent.TrackRoomEvent) event).room.getId();
                joinedAt = new Date();
            } else if (Intrinsics.areEqual(trackedRoomId, ((AnalyticsEvent.TrackRoomEvent) event).room.getId()) && prevJoinedAt != null) {
                // Integer division truncates the result, so a stay of 90,500 ms is reported as 90
                // seconds; a leave for a different room, or with no recorded join, adds no
                // duration.
                long timeSpentSeconds = (new Date().getTime() - prevJoinedAt.getTime()) / 1000;
                data.put(StringUtils.concat(role, "TimeSpentSeconds"), String.valueOf(timeSpentSeconds));

                // Clearing both fields means a repeated leave for the same room reports no second
                // duration.
                trackedRoomId = null;
                joinedAt = null;
            }

            Heap.track(event_name, data);
        }

        if (event instanceof AnalyticsEvent.ProfilePhotoSizeEvent) {
            String sizeInKB = String.valueOf(((AnalyticsEvent.ProfilePhotoSizeEvent) event).sizeInKB);

            Heap.track("SizeOfProfilePhotoSelected", MapsKt.mapOf(new Pair("sizeInKB", sizeInKB)));
        }
    }

    /**
     * Each tag is sent as the source property of the next room event.
     */
    public enum TrackingSource {
        HOME_FEED_CARD("home_feed_card"),
        PUSH_NOTIFICATION("push_notification"),
        EXTERNAL_LINK("external_link"),
        NOTIFICATIONS_VIEW("notifications_view"),
        HOME_CARD_CREATE_ROOM("home_card_create_room"),
        UPCOMING_VIEW_CREATE_ROOM("upcoming_view_create_room"),
        UNKNOWN("unknown");

        private final String tag;

        TrackingSource(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }

    /**
     * This must be called before the room event it describes, because that event reads the source
     * and then resets it.
     */
    public void setSource(TrackingSource source) {
        this.source = source;
    }
}
