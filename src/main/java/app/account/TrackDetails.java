/*
 * Holds a track result in value classes. TrackDetails holds a type name, optional relinking
 * information and the track's TrackInfo; RelinkingInformation holds one LinkedTrack; LinkedTrack
 * holds its own type name plus an optional OnTrack, which carries another TrackInfo. Each class
 * has field-by-field equals, hashCode and toString. The null rules differ by field:
 * relinkingInformation and onTrack may be null, while the hashCode methods dereference the other
 * fields. The adapters in this package check type names and linkedTrack for null before
 * construction.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class TrackDetails {
    public final String typeName;
    public final RelinkingInformation relinkingInformation;

    public final TrackInfo trackInfo;

    /**
     * No argument is checked here, unlike LinkedTrack's constructor.
     */
    public TrackDetails(String typeName, RelinkingInformation relinkingInformation, TrackInfo trackInfo) {
        this.typeName = typeName;
        this.relinkingInformation = relinkingInformation;
        this.trackInfo = trackInfo;
    }

    @Override
    public final String toString() {
        // The label __typename stands for the typeName field, matching the key the adapters use.
        return android.support.v4.media.b_2.a("TrackDetails(__typename=")
                .append(typeName).append(", relinkingInformation=")
                .append(relinkingInformation).append(", trackInfo=")
                .append(trackInfo).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackDetails)) {
            return false;
        }
        TrackDetails other = (TrackDetails) obj;
        if (!Intrinsics.areEqual(typeName, other.typeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(relinkingInformation, other.relinkingInformation)) {
            return false;
        }
        return Intrinsics.areEqual(trackInfo, other.trackInfo);
    }

    @Override
    public final int hashCode() {
        // Worked example: with h(typeName)=t, a null relinkingInformation and h(trackInfo)=i, the
        // result is (t*31 + 0)*31 + i = 961t + i, and int overflow simply wraps.
        int hashCode = typeName.hashCode() * 31;
        RelinkingInformation relinkingInformation = this.relinkingInformation;
        int hashCode2 = (hashCode + (relinkingInformation == null ? 0 : relinkingInformation.hashCode())) * 31;
        return trackInfo.hashCode() + hashCode2;
    }

    public static final class RelinkingInformation {
        public final LinkedTrack linkedTrack;

        public RelinkingInformation(LinkedTrack linkedTrack) {
            this.linkedTrack = linkedTrack;
        }

        @Override
        public final String toString() {
            return android.support.v4.media.b_2.a("RelinkingInformation(linkedTrack=").append(linkedTrack).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RelinkingInformation)) {
                return false;
            }
            // Two RelinkingInformation objects are equal exactly when their linkedTrack values are
            // equal, and two null values also count as equal.
            return Intrinsics.areEqual(linkedTrack, ((RelinkingInformation) obj).linkedTrack);
        }

        @Override
        public final int hashCode() {
            // Equal to linkedTrack's own hash, so a RelinkingInformation hashes like its
            // LinkedTrack. It relies on the non-null linkedTrack that
            // RelinkingInformationAdapter.e checks for.
            return linkedTrack.hashCode();
        }
    }

    public static final class LinkedTrack {
        public final String typeName;

        public final OnTrack onTrack;

        public LinkedTrack(String typeName, OnTrack onTrack) {
            // typeName goes through Intrinsics.checkNotNullParameter under the label __typename before it is stored.
            // onTrack is not checked.
            Intrinsics.checkNotNullParameter(typeName, "__typename");
            this.typeName = typeName;
            this.onTrack = onTrack;
        }

        @Override
        public final String toString() {
            return android.support.v4.media.b_2.a("LinkedTrack(__typename=").append(typeName).append(", onTrack=").append(onTrack).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LinkedTrack)) {
                return false;
            }
            LinkedTrack other = (LinkedTrack) obj;
            if (!Intrinsics.areEqual(typeName, other.typeName)) {
                return false;
            }
            return Intrinsics.areEqual(onTrack, other.onTrack);
        }

        @Override
        public final int hashCode() {
            int hashCode = typeName.hashCode() * 31;
            OnTrack onTrack = this.onTrack;
            // A missing OnTrack adds 0, in line with equals treating two null onTrack values as
            // equal.
            return hashCode + (onTrack == null ? 0 : onTrack.hashCode());
        }
    }

    /**
     * Built by OnTrackAdapter.e, which checks typeName and leaves trackInfo as TrackAdapter.e
     * returned it.
     */
    public static final class OnTrack {
        public final String typeName;

        public final TrackInfo trackInfo;

        public OnTrack(String typeName, TrackInfo trackInfo) {
            this.typeName = typeName;
            this.trackInfo = trackInfo;
        }

        @Override
        public final String toString() {
            return android.support.v4.media.b_2.a("OnTrack(__typename=").append(typeName).append(", trackInfo=").append(trackInfo).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnTrack)) {
                return false;
            }
            OnTrack other = (OnTrack) obj;
            if (!Intrinsics.areEqual(typeName, other.typeName)) {
                return false;
            }
            return Intrinsics.areEqual(trackInfo, other.trackInfo);
        }

        @Override
        public final int hashCode() {
            // Equal to 31*h(typeName) + h(trackInfo); the order of the addition does not change
            // the sum.
            return trackInfo.hashCode() + (typeName.hashCode() * 31);
        }
    }
}
