/*
 * Describes the User GraphQL operation, which fetches one user by an optional ID and expands it
 * through the FullUserDetails fragment. a() writes userId only when it is present, and b() hands
 * parsing to UserFragmentWrapperAdapter. The result nests as UserData holding a UserUser, which
 * pairs __typename with FullUserDetails.
 */
package app.graphql;

import com.apollographql.apollo3.api.Optional;
import app.activity.FullUserDetails;
import app.graphql.adapter.UserFragmentWrapperAdapter;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class UserQuery implements r4.b0_2<UserQuery.UserData> {
    /**
     * Written under the key userId, matching $userId in c().
     */
    public final Optional<String> userId;

    public static final class UserData implements r4.y_2.a_2 {
        public final UserUser user;

        public UserData(UserUser userUser) {
            this.user = userUser;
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
            if (!(obj instanceof UserData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.user, ((UserData) obj).user)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // user must be non-null when hashed; equals is null-safe, but this call is not.
            return this.user.hashCode();
        }
    }

    public static final class UserUser {
        public final FullUserDetails fullUserDetails;
        public final String typename;

        /**
         * Typename comes first and details second, though the fields are declared in the opposite
         * order.
         */
        public UserUser(String str, FullUserDetails fullUserDetails2) {
            this.typename = str;
            this.fullUserDetails = fullUserDetails2;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("User(__typename=");
            sb.append(this.typename);
            sb.append(", fullUserDetails=");
            sb.append(this.fullUserDetails);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserUser)) {
                return false;
            }
            UserUser userUser = (UserUser) obj;
            if (!Intrinsics.areEqual(this.typename, userUser.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fullUserDetails, userUser.fullUserDetails)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Typename hash times 31 plus the details hash, over the two fields equals compares;
            // hashes of 1 and 10 give 41.
            int hashCode = this.typename.hashCode() * 31;
            return this.fullUserDetails.hashCode() + hashCode;
        }
    }

    public UserQuery(Optional<String> optional) {
        this.userId = optional;
    }

    @Override
    public final r4.a_2<UserData> b() {
        // UserFragmentWrapperAdapter is passed to r4.c_2.c with false, as in the other queries,
        // and must yield UserData.
        return r4.c_2.c(UserFragmentWrapperAdapter.INSTANCE, false);
    }

    @Override
    public final String c() {
        // FullUserDetails spreads IsFollowingUserDetails, GaltaZa, AffiliateDetails,
        // YouTubeChannelDetails and SpotifyAccountConnectionDetails. Each of them must stay
        // defined in this string.
        return "query User($userId: ID) { user(id: $userId) { __typename ...FullUserDetails } }  fragment UserDetails on User { id photoUrl fullName username verified }  fragment IsFollowingUserDetails on User { __typename ...UserDetails isFollowing }  fragment GaltaZa on Orbit { id name description status }  fragment AffiliateDetails on AffiliateUserMetadata { id name logoUrl url }  fragment YouTubeChannelDetails on YoutubeUserMetadata { channelName channelUrl }  fragment SpotifyAccountConnectionDetails on SpotifyUserMetadata { spotifyId }  fragment FullUserDetails on User { __typename ...IsFollowingUserDetails bio twitterUsername profileInfo { greenlitSpotifyURI } followerCount followingCount didBlock blockedMe orbits { __typename ...GaltaZa } affiliateMetadata { __typename ...AffiliateDetails } youtubeMetadata { __typename ...YouTubeChannelDetails } spotifyMetadata { __typename ...SpotifyAccountConnectionDetails } }";
    }

    @Override
    public final String name() {
        // Matches the operation name User declared in c().
        return "User";
    }

    public UserQuery() {
        Optional.Absent absent = Optional.Absent.INSTANCE;
        // With Absent, a() leaves userId out of the variables.
        this.userId = absent;
    }

    @Override
    public final String id() {
        return "1748982a6ba3c2963b70c4a4dc76a37e67ef6950a4f5d6180c8a61120affa0ce";
    }

    @Override
    public final void a(v4.f_2 jsonWriter, r4.m_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Optional<String> optional = this.userId;
        if (optional instanceof Optional.Present) {
            jsonWriter.X0("userId");
            // Present values go through r4.c_2.f, the adapter these query classes use for string
            // IDs.
            r4.c_2.d(r4.c_2.f).d(jsonWriter, customScalarAdapters, (Optional.Present) optional);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserQuery(userId=");
        sb.append(this.userId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, ((UserQuery) obj).userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // userId is the only field equals compares, so hashing it alone is enough.
        return this.userId.hashCode();
    }

    @Override
    public com.apollographql.apollo3.api.CompiledField rootField() {
        // Response root is field "data" on type "Query", built as in the other query classes.
        return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
    }
}
