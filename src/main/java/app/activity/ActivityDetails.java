/*
 * Immutable value classes for one activity entry: an id, an update time, the subject user, an
 * event string and the event data, with nested classes for each part. `EventData` keeps the
 * `__typename` plus three optional variant payloads (orbit invite, room invite, warm-up started);
 * `EventDataAdapter` fills in only the ones whose type check passes. Every class implements
 * `equals`, `hashCode` and `toString` over all its fields in declaration order. `equals` uses
 * `Intrinsics.areEqual`, so null fields compare without throwing. `ActivityDetailsAdapter` builds
 * the top-level object, and only after all five of its values are non-null.
 */
package app.activity;

import android.support.v4.media.b_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import hashing.Hashing;

public final class ActivityDetails {
    public final String id;
    public final String updatedAt;
    public final SubjectUser subjectUser;
    public final String event;
    /**
     * The constructor does not check this or the other four fields; the non-null guarantee comes
     * from `ActivityDetailsAdapter.fromJson`, which checks each value before constructing.
     */
    public final EventData eventData;

    /**
     * At most the variants whose type check matched `typeName` are non-null; when `typeName`
     * matches none of the three, all three metadata fields are null but the object is still valid.
     */
    public static final class EventData {
        public final String typeName;
        public final OnOrbitInviteActivityMetadata onOrbitInviteActivityMetadata;
        public final OnRoomInviteActivityMetadata onRoomInviteActivityMetadata;
        public final OnWarmupStartedActivityMetadata onWarmupStartedActivityMetadata;

        public EventData(String typeName, OnOrbitInviteActivityMetadata orbitMetadata, OnRoomInviteActivityMetadata roomMetadata, OnWarmupStartedActivityMetadata warmupMetadata) {
            // `typeName` is the only argument checked, and null throws at once; this is what lets
            // `hashCode` call `typeName.hashCode()` without a guard while the three metadata
            // fields are guarded.
            Intrinsics.checkNotNullParameter(typeName, "__typename");
            this.typeName = typeName;
            this.onOrbitInviteActivityMetadata = orbitMetadata;
            this.onRoomInviteActivityMetadata = roomMetadata;
            this.onWarmupStartedActivityMetadata = warmupMetadata;
        }

        @Override
        public final String toString() {
            // Absent variants print as the text null through `StringBuilder.append`, e.g.
            // `EventData(__typename=T, onOrbitInviteActivityMetadata=null,
            // onRoomInviteActivityMetadata=null, onWarmupStartedActivityMetadata=null)`.
            StringBuilder sb = b_2.a("EventData(__typename=");
            sb.append(this.typeName);
            sb.append(", onOrbitInviteActivityMetadata=");
            sb.append(this.onOrbitInviteActivityMetadata);
            sb.append(", onRoomInviteActivityMetadata=");
            sb.append(this.onRoomInviteActivityMetadata);
            sb.append(", onWarmupStartedActivityMetadata=");
            sb.append(this.onWarmupStartedActivityMetadata);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EventData)) {
                return false;
            }
            EventData eventData = (EventData) o;
            // Short-circuits at the first differing field; two events with the same `typeName` and
            // all variants null compare equal, since `areEqual` treats two nulls as equal.
            if (!Intrinsics.areEqual(this.typeName, eventData.typeName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onOrbitInviteActivityMetadata, eventData.onOrbitInviteActivityMetadata)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onRoomInviteActivityMetadata, eventData.onRoomInviteActivityMetadata)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onWarmupStartedActivityMetadata, eventData.onWarmupStartedActivityMetadata)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Each null variant contributes 0 before the next multiply by 31, so with `typeName`
            // hash h and no variants the result is ((h*31+0)*31+0)*31+0 = h*29791; int overflow
            // simply wraps.
            int typeNameHash = this.typeName.hashCode() * 31;
            OnOrbitInviteActivityMetadata orbitMetadata = this.onOrbitInviteActivityMetadata;
            int warmupHash = 0;
            int withOrbit = (typeNameHash + (orbitMetadata == null ? 0 : orbitMetadata.hashCode())) * 31;
            OnRoomInviteActivityMetadata roomMetadata = this.onRoomInviteActivityMetadata;
            int withRoom = (withOrbit + (roomMetadata == null ? 0 : roomMetadata.hashCode())) * 31;
            OnWarmupStartedActivityMetadata warmupMetadata = this.onWarmupStartedActivityMetadata;
            if (warmupMetadata != null) {
                warmupHash = warmupMetadata.hashCode();
            }
            return withRoom + warmupHash;
        }
    }

    /**
     * Wraps a single `Orbit`; `equals` tolerates a null orbit, while `hashCode` dereferences it,
     * so hashing needs a non-null orbit.
     */
    public static final class OnOrbitInviteActivityMetadata {
        public final Orbit orbit;

        public OnOrbitInviteActivityMetadata(Orbit orbit) {
            this.orbit = orbit;
        }

        @Override
        public final String toString() {
            StringBuilder sb = b_2.a("OnOrbitInviteActivityMetadata(orbit=");
            sb.append(this.orbit);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnOrbitInviteActivityMetadata)) {
                return false;
            }
            return Intrinsics.areEqual(this.orbit, ((OnOrbitInviteActivityMetadata) o).orbit);
        }

        @Override
        public final int hashCode() {
            return this.orbit.hashCode();
        }
    }

    public static final class Orbit {
        public final String id;
        public final String name;

        public Orbit(String id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public final String toString() {
            StringBuilder sb = b_2.a("Orbit(id=");
            sb.append(this.id);
            sb.append(", name=");
            return d_2.a(sb, this.name, ')');
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Orbit)) {
                return false;
            }
            Orbit orbit = (Orbit) o;
            if (!Intrinsics.areEqual(this.id, orbit.id)) {
                return false;
            }
            return Intrinsics.areEqual(this.name, orbit.name);
        }

        @Override
        public final int hashCode() {
            // Equals `id.hashCode()*31 + name.hashCode()`; for id "a" (97) and name "b" (98) that
            // is 3007 + 98 = 3105. Both fields must be non-null to hash.
            return this.name.hashCode() + (this.id.hashCode() * 31);
        }
    }

    public static final class OnRoomInviteActivityMetadata {
        public final String roomId;
        public final String title;
        /**
         * Boxed `Boolean`, so null (unknown) stays distinct from false in `equals` and `hashCode`.
         */
        public final Boolean live;

        public OnRoomInviteActivityMetadata(String roomId, String title, Boolean live) {
            this.roomId = roomId;
            this.title = title;
            this.live = live;
        }

        @Override
        public final String toString() {
            StringBuilder sb = b_2.a("OnRoomInviteActivityMetadata(roomId=");
            sb.append(this.roomId);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", live=");
            sb.append(this.live);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnRoomInviteActivityMetadata)) {
                return false;
            }
            OnRoomInviteActivityMetadata onRoomInviteActivityMetadata = (OnRoomInviteActivityMetadata) o;
            if (!Intrinsics.areEqual(this.roomId, onRoomInviteActivityMetadata.roomId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, onRoomInviteActivityMetadata.title)) {
                return false;
            }
            return Intrinsics.areEqual(this.live, onRoomInviteActivityMetadata.live);
        }

        @Override
        public final int hashCode() {
            String roomIdValue = this.roomId;
            int liveHash = 0;
            // Every field is null-guarded, so all-null hashes to 0. Only live=TRUE gives 1231
            // (`Boolean.TRUE`'s hash). Only roomId "a" gives 97*31*31 = 93217.
            int roomIdHash = (roomIdValue == null ? 0 : roomIdValue.hashCode()) * 31;
            String titleValue = this.title;
            int withTitle = (roomIdHash + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
            Boolean liveValue = this.live;
            if (liveValue != null) {
                liveHash = liveValue.hashCode();
            }
            return withTitle + liveHash;
        }
    }

    public static final class OnWarmupStartedActivityMetadata {
        public final Room room;

        public OnWarmupStartedActivityMetadata(Room room) {
            this.room = room;
        }

        @Override
        public final String toString() {
            StringBuilder sb = b_2.a("OnWarmupStartedActivityMetadata(room=");
            sb.append(this.room);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnWarmupStartedActivityMetadata)) {
                return false;
            }
            return Intrinsics.areEqual(this.room, ((OnWarmupStartedActivityMetadata) o).room);
        }

        @Override
        public final int hashCode() {
            // Like the orbit wrapper, `equals` tolerates a null room, but hashing requires a
            // non-null one.
            return this.room.hashCode();
        }
    }

    /**
     * Pairs a GraphQL `__typename` with a `RoomDetails` value; both take part in `equals` and
     * `hashCode`.
     */
    public static final class Room {
        public final String typeName;
        public final RoomDetails roomDetails;

        public Room(String typeName, RoomDetails roomDetails) {
            this.typeName = typeName;
            this.roomDetails = roomDetails;
        }

        @Override
        public final String toString() {
            StringBuilder sb = b_2.a("Room(__typename=");
            sb.append(this.typeName);
            sb.append(", roomDetails=");
            sb.append(this.roomDetails);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Room)) {
                return false;
            }
            Room room = (Room) o;
            if (!Intrinsics.areEqual(this.typeName, room.typeName)) {
                return false;
            }
            return Intrinsics.areEqual(this.roomDetails, room.roomDetails);
        }

        @Override
        public final int hashCode() {
            // Computed as `typeName.hashCode()*31 + roomDetails.hashCode()`, the same two-field
            // pattern as `Orbit`, with no null guard on either field.
            return this.roomDetails.hashCode() + (this.typeName.hashCode() * 31);
        }
    }

    /**
     * Same shape as `Room`: a `__typename` plus one nested details object, compared and hashed the
     * same two-field way.
     */
    public static final class SubjectUser {
        public final String typeName;
        public final IsFollowingUserDetails isFollowingUserDetails;

        public SubjectUser(String typeName, IsFollowingUserDetails isFollowingUserDetails) {
            this.typeName = typeName;
            this.isFollowingUserDetails = isFollowingUserDetails;
        }

        @Override
        public final String toString() {
            StringBuilder sb = b_2.a("SubjectUser(__typename=");
            sb.append(this.typeName);
            sb.append(", isFollowingUserDetails=");
            sb.append(this.isFollowingUserDetails);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubjectUser)) {
                return false;
            }
            SubjectUser other = (SubjectUser) o;
            if (!Intrinsics.areEqual(this.typeName, other.typeName)) {
                return false;
            }
            return Intrinsics.areEqual(this.isFollowingUserDetails, other.isFollowingUserDetails);
        }

        @Override
        public final int hashCode() {
            return this.isFollowingUserDetails.hashCode() + (this.typeName.hashCode() * 31);
        }
    }

    /**
     * Stores the five values as given, with no checks; the nested objects are shared, not copied.
     */
    public ActivityDetails(String id, String updatedAt, SubjectUser subjectUser, String event, EventData eventData) {
        this.id = id;
        this.updatedAt = updatedAt;
        this.subjectUser = subjectUser;
        this.event = event;
        this.eventData = eventData;
    }

    @Override
    public final int hashCode() {
        // Starts from `id.hashCode()*31`, passes that through `Hashing.combine` with `updatedAt`,
        // adds `subjectUser`'s hash and multiplies by 31, passes the result through
        // `Hashing.combine` with `event`, then adds `eventData`'s hash. `id`, `subjectUser` and
        // `eventData` are dereferenced, so they must be non-null.
        return this.eventData.hashCode() + Hashing.combine(this.event, (this.subjectUser.hashCode() + Hashing.combine(this.updatedAt, this.id.hashCode() * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = b_2.a("ActivityDetails(id=");
        sb.append(this.id);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", subjectUser=");
        sb.append(this.subjectUser);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(", eventData=");
        sb.append(this.eventData);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivityDetails)) {
            return false;
        }
        ActivityDetails activityDetails = (ActivityDetails) o;
        // Compares in declaration order and stops at the first mismatch; `subjectUser` and
        // `eventData` comparisons recurse into the nested `equals` methods.
        if (!Intrinsics.areEqual(this.id, activityDetails.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, activityDetails.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjectUser, activityDetails.subjectUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, activityDetails.event)) {
            return false;
        }
        return Intrinsics.areEqual(this.eventData, activityDetails.eventData);
    }
}
