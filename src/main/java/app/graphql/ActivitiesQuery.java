/*
 * Describes the Activities GraphQL operation. It holds two optional paging variables, supplies the
 * query text and operation name, writes the present variables in a(), and hands result parsing to
 * ActivitiesAdapter through b(). The parsed result is ActivitiesData, a list of ActivitiesActivity
 * entries that each pair a __typename with ActivityDetails. The variable names written in a() must
 * match $startingIndex and $quantity in c(), which maps them to offset and limit.
 */
package app.graphql;

import com.apollographql.apollo3.api.Optional;
import app.activity.ActivityDetails;
import app.graphql.adapter.ActivitiesAdapter;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ActivitiesQuery implements r4.b0_2<ActivitiesQuery.ActivitiesData> {
    /**
     * Sent as the limit argument; when it is Absent, a() leaves the quantity key out entirely.
     */
    public final Optional<Integer> quantity;
    /**
     * Sent as the offset argument; when both variables are present, a() writes it before quantity.
     */
    public final Optional<Integer> startingIndex;

    /**
     * Result type named in b()'s return type and in the class's type parameter.
     */
    public static final class ActivitiesData implements r4.y_2.a_2 {
        public final List<ActivitiesActivity> activities;

        public ActivitiesData(List<ActivitiesActivity> list) {
            this.activities = list;
        }

        @Override
        public final String toString() {
            return u0.a_2.b(android.support.v4.media.b_2.a("Data(activities="), this.activities, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActivitiesData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.activities, ((ActivitiesData) obj).activities)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Requires a non-null list: a null one throws NullPointerException here, even though
            // equals compares it with the null-tolerant areEqual.
            return this.activities.hashCode();
        }
    }

    public static final class ActivitiesActivity {
        public final ActivityDetails activityDetails;
        public final String typename;

        /**
         * The constructor takes typename first and details second, which is the reverse of the
         * field declaration order.
         */
        public ActivitiesActivity(String str, ActivityDetails activityDetails2) {
            this.typename = str;
            this.activityDetails = activityDetails2;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Activity(__typename=");
            sb.append(this.typename);
            sb.append(", activityDetails=");
            sb.append(this.activityDetails);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActivitiesActivity)) {
                return false;
            }
            ActivitiesActivity activitiesActivity = (ActivitiesActivity) obj;
            if (!Intrinsics.areEqual(this.typename, activitiesActivity.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.activityDetails, activitiesActivity.activityDetails)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the same two fields as equals, with typename weighted by 31; a typename hash of
            // 2 and a details hash of 5 give 2*31+5 = 67.
            return this.activityDetails.hashCode() + (this.typename.hashCode() * 31);
        }
    }

    /**
     * The first argument is startingIndex and the second is quantity, so swapping them swaps
     * offset and limit in the request.
     */
    public ActivitiesQuery(Optional<Integer> optional, Optional<Integer> optional2) {
        this.startingIndex = optional;
        this.quantity = optional2;
    }

    @Override
    public final r4.a_2<ActivitiesData> b() {
        // ActivitiesAdapter is passed to r4.c_2.c with false, and the result must be an adapter
        // for ActivitiesData to fit this method's type.
        return r4.c_2.c(ActivitiesAdapter.INSTANCE, false);
    }

    @Override
    public final String c() {
        // ActivityDetails pulls in IsFollowingUserDetails, which pulls in UserDetails, and it also
        // pulls in RoomDetails. Every fragment that is spread must be defined in this one string
        // for the GraphQL document to be valid.
        return "query Activities($startingIndex: Int, $quantity: Int) { activities(limit: $quantity, offset: $startingIndex) { __typename ...ActivityDetails } }  fragment UserDetails on User { id photoUrl fullName username verified }  fragment IsFollowingUserDetails on User { __typename ...UserDetails isFollowing }  fragment RoomDetails on Room { id createdAt ownerId title subtitle orbit { id name } password prioritized allowChat hasMusic doRecording atCapacity lifecycleState isLiveOnSpotify hostUris artistDetails { name images { width height url } } roomFeatures { isLiveOnSpotify hasOfferingsEnabled contentType } lifecycleMetadata { __typename ... on UpcomingRoomMetadata { hosts { __typename ...UserDetails } scheduledForSec description isSubscribed } ... on WarmupLobbyMetadata { speakers(limit: 21) { __typename ...UserDetails } warmupAt } ... on LiveRoomMetadata { speakers(limit: 21) { __typename ...UserDetails } listeners(limit: 20) { __typename ...UserDetails } listenerCount totalUserCount guestCount startedAt } } }  fragment ActivityDetails on Activity { id updatedAt subjectUser { __typename ...IsFollowingUserDetails } event eventData { __typename ... on OrbitInviteActivityMetadata { orbit { id name } } ... on RoomInviteActivityMetadata { roomId title live } ... on WarmupStartedActivityMetadata { room { __typename ...RoomDetails } } } }";
    }

    @Override
    public final String name() {
        // Matches the operation name declared at the start of c().
        return "Activities";
    }

    public ActivitiesQuery() {
        // Both variables hold the Absent singleton, so a() writes neither key and the request
        // carries no paging values.
        Optional.Absent absent = Optional.Absent.INSTANCE;
        this.startingIndex = absent;
        this.quantity = this.startingIndex;
    }

    @Override
    public final String id() {
        return "e4dd8e2d6cc9dab5ec4a1a85e6d34007fbcf6d9cd72cfb8e3aa62157eabcf9a6";
    }

    @Override
    public final void a(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Optional<Integer> optional = this.startingIndex;
        if (optional instanceof Optional.Present) {
            jsonWriter.X0("startingIndex");
            // Integer variables are written through r4.c_2.g inside r4.c_2.d; the string-ID
            // queries in this package use r4.c_2.f instead.
            r4.c_2.d(r4.c_2.g).d(jsonWriter, customScalarAdapters, (Optional.Present) optional);
        }
        Optional<Integer> optional2 = this.quantity;
        if (optional2 instanceof Optional.Present) {
            jsonWriter.X0("quantity");
            r4.c_2.d(r4.c_2.g).d(jsonWriter, customScalarAdapters, (Optional.Present) optional2);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActivitiesQuery(startingIndex=");
        sb.append(this.startingIndex);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivitiesQuery)) {
            return false;
        }
        ActivitiesQuery activitiesQuery = (ActivitiesQuery) obj;
        if (!Intrinsics.areEqual(this.startingIndex, activitiesQuery.startingIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantity, activitiesQuery.quantity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mirrors equals with startingIndex weighted by 31, so swapping the two values generally
        // changes the hash.
        return this.quantity.hashCode() + (this.startingIndex.hashCode() * 31);
    }

    @Override
    public com.apollographql.apollo3.api.CompiledField rootField() {
        // Describes the response root as field "data" on object type "Query", built the same way
        // in each query class here.
        return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
    }
}
