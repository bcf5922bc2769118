/*
 * Defines the analytics events that AnalyticsTracker.trackEvent tells apart with instanceof
 * checks: a user update, a date of birth, joining or leaving a channel, following or unfollowing a
 * user, entering or leaving a room, a selected profile photo size and a shown paid-feature
 * snackbar. Every subclass is final, holds only final fields set by its constructor, and defines
 * equals and hashCode over all of those fields, so two events with the same data compare equal.
 */
package analytics;

import io.lordarel.disco.data.models.domain.RoomInfo;
import io.lordarel.disco.data.models.domain.UserDomain;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no members of its own; each subclass carries only its data, and the tracker decides
 * what to send based on the subclass.
 */
public abstract class AnalyticsEvent {

    public static final class UpdateUserEvent extends AnalyticsEvent {
        /**
         * The tracker sends this user's getId to Heap.identify and, when present, the username as
         * the handle property.
         */
        public final UserDomain user;

        public UpdateUserEvent(UserDomain user) {
            this.user = user;
        }

        @Override
        public String toString() {
            return "UpdateUser(user=" + user + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateUserEvent)) {
                return false;
            }
            UpdateUserEvent other = (UpdateUserEvent) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to the user's
            // own equals.
            return Intrinsics.areEqual(user, other.user);
        }

        @Override
        public int hashCode() {
            // Uses only the user's hash, matching equals, which compares only the user.
            return user.hashCode();
        }
    }

    public static final class DateOfBirthEvent extends AnalyticsEvent {
        /**
         * Seconds since the Unix epoch; the tracker formats the value with ISO_INSTANT, so 0
         * becomes 1970-01-01T00:00:00Z.
         */
        public final long dobSeconds;

        public DateOfBirthEvent(long dobSeconds) {
            this.dobSeconds = dobSeconds;
        }

        @Override
        public String toString() {
            return "DateOfBirth(dobSeconds=" + dobSeconds + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DateOfBirthEvent)) {
                return false;
            }
            DateOfBirthEvent other = (DateOfBirthEvent) o;
            return dobSeconds == other.dobSeconds;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high and low 32 bits together with XOR.
            return Long.hashCode(dobSeconds);
        }
    }

    public static final class TrackOrbitEvent extends AnalyticsEvent {
        public final String orbitId;
        /**
         * True makes the tracker send JoinChannel, false sends LeaveChannel, both with the id
         * under channelId.
         */
        public final boolean joined;

        public TrackOrbitEvent(String orbitId, boolean joined) {
            this.orbitId = orbitId;
            this.joined = joined;
        }

        @Override
        public String toString() {
            return "TrackOrbit(orbitId=" + orbitId + ", joined=" + joined + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TrackOrbitEvent)) {
                return false;
            }
            TrackOrbitEvent other = (TrackOrbitEvent) o;
            if (!Intrinsics.areEqual(orbitId, other.orbitId)) {
                return false;
            }
            return joined == other.joined;
        }

        @Override
        public int hashCode() {
            // Uses the usual multiply-by-31 combination; for an orbitId whose hash is 97, a join
            // gives 97*31+1 = 3008 and a leave gives 3007, so the two directions hash differently.
            return orbitId.hashCode() * 31 + (joined ? 1 : 0);
        }
    }

    public static final class TrackFollowEvent extends AnalyticsEvent {
        public final String userId;
        /**
         * Selects FollowUser when true and UnfollowUser when false; the id is sent under userId.
         */
        public final boolean following;

        public TrackFollowEvent(String userId, boolean following) {
            this.userId = userId;
            this.following = following;
        }

        @Override
        public String toString() {
            // The label says isFollowing even though the field is named following.
            return "TrackFollow(userId=" + userId + ", isFollowing=" + following + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TrackFollowEvent)) {
                return false;
            }
            TrackFollowEvent other = (TrackFollowEvent) o;
            if (!Intrinsics.areEqual(userId, other.userId)) {
                return false;
            }
            return following == other.following;
        }

        @Override
        public int hashCode() {
            return userId.hashCode() * 31 + (following ? 1 : 0);
        }
    }

    public static final class TrackRoomEvent extends AnalyticsEvent {
        /**
         * The tracker compares the room's owner id with the stored user id to pick the Creator or
         * Participant prefix, and uses the room id to pair an enter with its leave.
         */
        public final RoomInfo room;
        /**
         * True starts timing a stay in this room; false ends it only if this room is the one being
         * timed.
         */
        public final boolean joined;

        public TrackRoomEvent(RoomInfo room, boolean joined) {
            this.room = room;
            this.joined = joined;
        }

        @Override
        public String toString() {
            return "TrackRoom(room=" + room + ", joined=" + joined + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TrackRoomEvent)) {
                return false;
            }
            TrackRoomEvent other = (TrackRoomEvent) o;
            if (!Intrinsics.areEqual(room, other.room)) {
                return false;
            }
            return joined == other.joined;
        }

        @Override
        public int hashCode() {
            return room.hashCode() * 31 + (joined ? 1 : 0);
        }
    }

    public static final class ProfilePhotoSizeEvent extends AnalyticsEvent {
        /**
         * Sent to Heap as a decimal string under sizeInKB.
         */
        public final long sizeInKB;

        public ProfilePhotoSizeEvent(long sizeInKB) {
            this.sizeInKB = sizeInKB;
        }

        @Override
        public String toString() {
            // This label differs from the class name and matches the Heap event name the tracker
            // uses.
            return "SizeOfProfilePhotoSelected(sizeInKB=" + sizeInKB + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProfilePhotoSizeEvent)) {
                return false;
            }
            ProfilePhotoSizeEvent other = (ProfilePhotoSizeEvent) o;
            return sizeInKB == other.sizeInKB;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(sizeInKB);
        }
    }

    public static final class PaidFeatureSnackbarEvent extends AnalyticsEvent {
        /**
         * Sent under the feature property of the PaidFeatureSnackbarShown event.
         */
        public final String feature;

        public PaidFeatureSnackbarEvent(String feature) {
            this.feature = feature;
        }

        @Override
        public String toString() {
            // The label includes a Track prefix that the Heap event name itself leaves out.
            return "TrackPaidFeatureSnackbarShown(feature=" + feature + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PaidFeatureSnackbarEvent)) {
                return false;
            }
            PaidFeatureSnackbarEvent other = (PaidFeatureSnackbarEvent) o;
            return Intrinsics.areEqual(feature, other.feature);
        }

        @Override
        public int hashCode() {
            return feature.hashCode();
        }
    }
}
