/*
 * Apollo query that searches users by text, with an onlyFollowers flag, paged by startingIndex and
 * quantity. SearchUsersVariablesAdapter writes the four Optional variables, and UsersAdapter2
 * parses the reply into Data, then Users, then a list of UserResult. Each UserResult carries the
 * IsFollowingUserDetails fragment and a bio. Equality and hashing cover every field, and the null
 * checks in hashCode show that the users root, the query text and bio may be missing.
 */
package app.graphql;

import app.graphql.adapter.UsersAdapter2;
import android.support.v4.media.b_2;
import variables.SearchUsersVariablesAdapter;
import app.activity.IsFollowingUserDetails;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import r4.ApolloUtils;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Query;
import u0.StringBuilderOutline;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class SearchUsersQuery implements Query<SearchUsersQuery.Data> {
    /**
     * Absent and a present false are different Optional values, so two queries that differ only in
     * this way are not equal.
     */
    public final Optional<Boolean> onlyFollowers;
    /**
     * Sent as limit, with startingIndex as offset: quantity 25 and startingIndex 50 ask for 25
     * users after skipping 50.
     */
    public final Optional<Integer> quantity;
    public final Optional<String> query;
    public final Optional<Integer> startingIndex;

    /**
     * The order is query, onlyFollowers, startingIndex, quantity. Each argument is checked in that
     * order, and the exception names the first null parameter.
     */
    public SearchUsersQuery(Optional<String> query, Optional<Boolean> onlyFollowers, Optional<Integer> startingIndex, Optional<Integer> quantity) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(onlyFollowers, "onlyFollowers");
        Intrinsics.checkNotNullParameter(startingIndex, "startingIndex");
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        this.query = query;
        this.onlyFollowers = onlyFollowers;
        this.startingIndex = startingIndex;
        this.quantity = quantity;
    }

    @Override
    public String document() {
        // Each result spreads IsFollowingUserDetails, which itself spreads UserDetails and adds
        // isFollowing, and selects bio beside it. UsersAdapter2 and the nested types must match
        // these selections.
        return "query SearchUsers($query: String, $onlyFollowers: Boolean, $startingIndex: Int, $quantity: Int) { users(query: $query, onlyFollowers: $onlyFollowers, limit: $quantity, offset: $startingIndex) { query results { __typename ...IsFollowingUserDetails bio } } }  fragment UserDetails on User { id photoUrl fullName username verified }  fragment IsFollowingUserDetails on User { __typename ...UserDetails isFollowing }";
    }

    @Override
    public String id() {
        return "da40340ab3148dc958d389fcff6d2c58ffea5ee6c9b86bf8928ad526d8bb72d3";
    }

    @Override
    public String name() {
        return "SearchUsers";
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // SearchUsersVariablesAdapter reads the four Optional fields from this query and writes
        // them.
        SearchUsersVariablesAdapter.INSTANCE.serializeVariables(jsonWriter, customScalarAdapters, this);
    }

    @Override
    public Adapter<Data> adapter() {
        // UsersAdapter2 parses the response into Data.
        return ApolloUtils.wrap(UsersAdapter2.INSTANCE, false);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchUsersQuery)) {
            return false;
        }
        SearchUsersQuery searchUsersQuery = (SearchUsersQuery) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise compares the Optional
        // wrappers through their own equals.
        if (!Intrinsics.areEqual(this.query, searchUsersQuery.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onlyFollowers, searchUsersQuery.onlyFollowers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startingIndex, searchUsersQuery.startingIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantity, searchUsersQuery.quantity)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines query, onlyFollowers, startingIndex and quantity with a factor of 31, in the
        // order equals checks them; hashes 1, 0, 2 and 3 give ((1*31+0)*31+2)*31+3 = 29856.
        return this.quantity.hashCode() + ((this.startingIndex.hashCode() + ((this.onlyFollowers.hashCode() + (this.query.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder builder = b_2.a("SearchUsersQuery(query=");
        builder.append(this.query);
        builder.append(", onlyFollowers=");
        builder.append(this.onlyFollowers);
        builder.append(", startingIndex=");
        builder.append(this.startingIndex);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Every variable defaults to Optional.Absent.
     */
    public SearchUsersQuery() {
        this(Optional.Absent.INSTANCE, Optional.Absent.INSTANCE, Optional.Absent.INSTANCE, Optional.Absent.INSTANCE);
    }

    /**
     * The users field of the response: query text that may be null, plus a results list that must
     * be non-null.
     */
    public static final class Users {
        public final String query;
        public final List<UserResult> results;

        public Users(String query, List<UserResult> results) {
            this.query = query;
            this.results = results;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Users)) {
                return false;
            }
            Users users = (Users) obj;
            if (!Intrinsics.areEqual(this.query, users.query)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.results, users.results)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.query;
            // A null query adds 0, so the hash reduces to results.hashCode().
            return this.results.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
        }

        public String toString() {
            StringBuilder builder = b_2.a("Users(query=");
            builder.append(this.query);
            builder.append(", results=");
            return StringBuilderOutline.appendAndClose(builder, this.results, ')');
        }
    }

    /**
     * One hit: __typename, a bio that may be null, and IsFollowingUserDetails; __typename and the
     * fragment must be non-null for hashCode.
     */
    public static final class UserResult {
        public final String __typename;
        public final String bio;
        public final IsFollowingUserDetails isFollowingUserDetails;

        public UserResult(String typename, String bio, IsFollowingUserDetails isFollowingUserDetails) {
            this.__typename = typename;
            this.bio = bio;
            this.isFollowingUserDetails = isFollowingUserDetails;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserResult)) {
                return false;
            }
            UserResult userResult = (UserResult) obj;
            if (!Intrinsics.areEqual(this.__typename, userResult.__typename)) {
                return false;
            }
            // Two results with no bio match on this field, since two nulls compare equal.
            if (!Intrinsics.areEqual(this.bio, userResult.bio)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isFollowingUserDetails, userResult.isFollowingUserDetails)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hashCode = this.__typename.hashCode() * 31;
            String str = this.bio;
            // With a __typename hash of 2, a null bio and a fragment hash of 7, this is (2*31 +
            // 0)*31 + 7 = 1929.
            return this.isFollowingUserDetails.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
        }

        public String toString() {
            // Prints as Result rather than UserResult.
            StringBuilder builder = b_2.a("Result(__typename=");
            builder.append(this.__typename);
            builder.append(", bio=");
            builder.append(this.bio);
            builder.append(", isFollowingUserDetails=");
            builder.append(this.isFollowingUserDetails);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Response root; users may be null, and it then hashes to 0.
     */
    public static final class Data implements Query.Data {
        public final Users users;

        public Data(Users users) {
            this.users = users;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.users, ((Data) obj).users)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            Users users = this.users;
            if (users == null) {
                return 0;
            }
            return users.hashCode();
        }

        public String toString() {
            StringBuilder builder = b_2.a("Data(users=");
            builder.append(this.users);
            builder.append(')');
            return builder.toString();
        }
    }

    @Override
    public com.apollographql.apollo3.api.CompiledField rootField() {
        // Describes the response root as a field named data of object type Query.
        return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
    }
}
