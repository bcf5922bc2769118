/*
 * Describes the UserOrbits GraphQL operation, which fetches the orbits of one user chosen by an
 * optional ID. a() writes userId only when it is present, and b() hands parsing to
 * UserWrapperAdapter. The result nests as UserOrbitsData, which holds a UserOrbitsUser, which
 * holds a list of UserOrbitsOrbit. Each UserOrbitsOrbit carries the seven fields the query
 * selects, in the same order that c() lists them.
 */
package app.graphql;

import com.apollographql.apollo3.api.Optional;
import app.graphql.adapter.UserWrapperAdapter;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserOrbitsQuery implements r4.b0_2<UserOrbitsQuery.UserOrbitsData> {
    /**
     * Either Absent or Present; only a Present value is written, under the key userId.
     */
    public final Optional<String> userId;

    public static final class UserOrbitsData implements r4.y_2.a_2 {
        public final UserOrbitsUser user;

        public UserOrbitsData(UserOrbitsUser userOrbitsUser) {
            this.user = userOrbitsUser;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Data(user=");
            sb.append(this.user);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserOrbitsData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.user, ((UserOrbitsData) obj).user)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Needs a non-null user: equals compares user null-safely, but this line calls a
            // method on it.
            return this.user.hashCode();
        }
    }

    public static final class UserOrbitsUser {
        /**
         * May be null: hashCode maps a null list to 0, and equals treats two null lists as equal.
         */
        public final List<UserOrbitsOrbit> orbits;

        public UserOrbitsUser(List<UserOrbitsOrbit> list) {
            this.orbits = list;
        }

        @Override
        public final String toString() {
            return u0.a_2.b(android.support.v4.media.b_2.a("User(orbits="), this.orbits, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserOrbitsUser)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.orbits, ((UserOrbitsUser) obj).orbits)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null list hashes to 0, while an empty list hashes to 1 under the List contract, so
            // null and empty stay distinct.
            List<UserOrbitsOrbit> list = this.orbits;
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }
    }

    public static final class UserOrbitsOrbit {
        public final int liveRoomCount;
        public final String orbitDescription;
        public final String orbitId;
        public final String orbitName;
        public final String orbitStatus;
        public final int subCount;
        public final int totalRoomCount;

        /**
         * Parameters run id, name, description, status, liveRoomCount, totalRoomCount, subCount,
         * the same order c() selects them in. The three counts are primitive ints, so unlike the
         * strings they cannot be null.
         */
        public UserOrbitsOrbit(String str, String str2, String str3, String str4, int i, int i2, int i3) {
            this.orbitId = str;
            this.orbitName = str2;
            this.orbitDescription = str3;
            this.orbitStatus = str4;
            this.liveRoomCount = i;
            this.totalRoomCount = i2;
            this.subCount = i3;
        }

        @Override
        public final int hashCode() {
            // Feeds in all seven fields that equals compares, starting from orbitId's hash times
            // 31 and passing 31 at each step. orbitId must be non-null because its hashCode is
            // called directly.
            return Integer.hashCode(this.subCount) + androidx.appcompat.widget.z_2.a(this.totalRoomCount, androidx.appcompat.widget.z_2.a(this.liveRoomCount, p2.t_2.a(this.orbitStatus, p2.t_2.a(this.orbitDescription, p2.t_2.a(this.orbitName, this.orbitId.hashCode() * 31, 31), 31), 31), 31), 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = android.support.v4.media.b_2.a("Orbit(id=");
            sb.append(this.orbitId);
            sb.append(", name=");
            sb.append(this.orbitName);
            sb.append(", description=");
            sb.append(this.orbitDescription);
            sb.append(", status=");
            sb.append(this.orbitStatus);
            sb.append(", liveRoomCount=");
            sb.append(this.liveRoomCount);
            sb.append(", totalRoomCount=");
            sb.append(this.totalRoomCount);
            sb.append(", subCount=");
            return k1.a_2.b(sb, this.subCount, ')');
        }

        /**
         * Strings are compared with areEqual, which treats two nulls as equal, and the counts with
         * !=; all seven fields must match for equality.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserOrbitsOrbit)) {
                return false;
            }
            UserOrbitsOrbit userOrbitsOrbit = (UserOrbitsOrbit) obj;
            if (!Intrinsics.areEqual(this.orbitId, userOrbitsOrbit.orbitId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.orbitName, userOrbitsOrbit.orbitName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.orbitDescription, userOrbitsOrbit.orbitDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.orbitStatus, userOrbitsOrbit.orbitStatus)) {
                return false;
            }
            if (this.liveRoomCount != userOrbitsOrbit.liveRoomCount) {
                return false;
            }
            if (this.totalRoomCount != userOrbitsOrbit.totalRoomCount) {
                return false;
            }
            if (this.subCount != userOrbitsOrbit.subCount) {
                return false;
            }
            return true;
        }
    }

    /**
     * Pass Optional.Present with a user ID to select that user.
     */
    public UserOrbitsQuery(Optional<String> optional) {
        this.userId = optional;
    }

    @Override
    public final r4.a_2<UserOrbitsData> b() {
        // UserWrapperAdapter is passed to r4.c_2.c with false and must yield UserOrbitsData.
        return r4.c_2.c(UserWrapperAdapter.INSTANCE, false);
    }

    @Override
    public final String c() {
        // The selection has no fragments, so any field added here needs a matching field and
        // constructor parameter in UserOrbitsOrbit.
        return "query UserOrbits($userId: ID) { user(id: $userId) { orbits { id name description status liveRoomCount totalRoomCount subCount } } }";
    }

    @Override
    public final String name() {
        // Same as the operation name declared in c().
        return "UserOrbits";
    }

    public UserOrbitsQuery() {
        Optional.Absent absent = Optional.Absent.INSTANCE;
        // With Absent, a() leaves the userId key out, so $userId receives no value.
        this.userId = absent;
    }

    @Override
    public final String id() {
        return "05b76eda23e1b06d1e12f10c4c0cf4123fc34020bebf5dcd8509b36a99e1c05b";
    }

    @Override
    public final void a(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Optional<String> optional = this.userId;
        if (optional instanceof Optional.Present) {
            jsonWriter.X0("userId");
            // String variables go through r4.c_2.f; the Integer variables in ActivitiesQuery use
            // r4.c_2.g instead.
            r4.c_2.d(r4.c_2.f).d(jsonWriter, customScalarAdapters, (Optional.Present) optional);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserOrbitsQuery(userId=");
        sb.append(this.userId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserOrbitsQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, ((UserOrbitsQuery) obj).userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the only field that equals compares.
        return this.userId.hashCode();
    }

    @Override
    public com.apollographql.apollo3.api.CompiledField rootField() {
        // Response root is field "data" on type "Query".
        return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
    }
}
