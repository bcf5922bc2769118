/*
 * Apollo query that carries three Optional search variables, passes them to
 * SearchOrbitsVariablesAdapter, and parses the reply through OrbitListWrapperAdapter. The reply
 * becomes Data, then Orbits, then a list of OrbitResult, and each result may hold Users with
 * UserResult entries. Every nested type's equals compares all its fields, treating two nulls as
 * equal. The null checks in each hashCode show which fields may be missing, and this differs from
 * type to type.
 */
package app.graphql;

import app.graphql.adapter.OrbitListWrapperAdapter;
import android.support.v4.media.b_2;
import app.activity.FullGaltaZa;
import app.activity.UserDetails;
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
import variables.SearchOrbitsVariablesAdapter;

/**
 * Searches orbits by text, paged by startingIndex and quantity; each hit carries FullGaltaZa
 * plus a short list of users.
 */
public final class SearchOrbitsQuery implements Query<SearchOrbitsQuery.Data> {
    /**
     * Sent as the orbits limit argument, while startingIndex goes to offset: quantity 10 with
     * startingIndex 20 asks for ten orbits after skipping twenty.
     */
    public final Optional<Integer> quantity;
    /**
     * Search text bound to $query; Optional.Absent marks it as not given.
     */
    public final Optional<String> query;
    public final Optional<Integer> startingIndex;

    /**
     * The constructor order is query, startingIndex, quantity, unlike the field order. Every
     * argument must be non-null, and the checks throw before any field is set.
     */
    public SearchOrbitsQuery(Optional<String> query, Optional<Integer> startingIndex, Optional<Integer> quantity) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(startingIndex, "startingIndex");
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        this.query = query;
        this.startingIndex = startingIndex;
        this.quantity = quantity;
    }

    @Override
    public String document() {
        // Defines FullGaltaZa by spreading GaltaZa and adding counts, and each result also selects
        // users(limit: 3), so at most three users come per orbit. Changes to these selections must
        // be mirrored in OrbitListWrapperAdapter and the nested types.
        return "query SearchOrbits($query: String, $startingIndex: Int, $quantity: Int) { orbits(query: $query, limit: $quantity, offset: $startingIndex) { query results { __typename ...FullGaltaZa users(limit: 3) { results { __typename ...UserDetails } } } } }  fragment GaltaZa on Orbit { id name description status }  fragment FullGaltaZa on Orbit { __typename ...GaltaZa subCount totalRoomCount liveRoomCount }  fragment UserDetails on User { id photoUrl fullName username verified }";
    }

    @Override
    public String id() {
        return "02a92dc6b1291d3bc539c9e927a590ff22c7023922e038ba26ee3c360bf60470";
    }

    @Override
    public String name() {
        return "SearchOrbits";
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // SearchOrbitsVariablesAdapter reads the Optional fields from this query and writes them.
        SearchOrbitsVariablesAdapter.INSTANCE.serializeVariables(jsonWriter, customScalarAdapters, this);
    }

    @Override
    public Adapter<Data> adapter() {
        // OrbitListWrapperAdapter turns the response into Data.
        return ApolloUtils.wrap(OrbitListWrapperAdapter.INSTANCE, false);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchOrbitsQuery)) {
            return false;
        }
        SearchOrbitsQuery searchOrbitsQuery = (SearchOrbitsQuery) obj;
        if (!Intrinsics.areEqual(this.query, searchOrbitsQuery.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startingIndex, searchOrbitsQuery.startingIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantity, searchOrbitsQuery.quantity)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the hashes as (query*31 + startingIndex)*31 + quantity, in the same order
        // equals checks them; hashes 0, 1 and 2 give (0+1)*31+2 = 33.
        return this.quantity.hashCode() + ((this.startingIndex.hashCode() + (this.query.hashCode() * 31)) * 31);
    }

    public String toString() {
        StringBuilder builder = b_2.a("SearchOrbitsQuery(query=");
        builder.append(this.query);
        builder.append(", startingIndex=");
        builder.append(this.startingIndex);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(')');
        return builder.toString();
    }

    /**
     * All three variables default to Optional.Absent, so neither search text nor paging is given.
     */
    public SearchOrbitsQuery() {
        this(Optional.Absent.INSTANCE, Optional.Absent.INSTANCE, Optional.Absent.INSTANCE);
    }

    /**
     * One search hit. users may be null; __typename and fullGaltaZa may not, since hashCode
     * dereferences them.
     */
    public static final class OrbitResult {
        /**
         * The GraphQL __typename of the hit, kept alongside the fragment data.
         */
        public final String __typename;
        public final Users users;
        public final FullGaltaZa fullGaltaZa;

        public OrbitResult(String typename, Users users, FullGaltaZa fullGaltaZa) {
            this.__typename = typename;
            this.users = users;
            this.fullGaltaZa = fullGaltaZa;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrbitResult)) {
                return false;
            }
            OrbitResult orbitResult = (OrbitResult) obj;
            if (!Intrinsics.areEqual(this.__typename, orbitResult.__typename)) {
                return false;
            }
            // Two results with null users match on this field, because Intrinsics.areEqual treats
            // two nulls as equal.
            if (!Intrinsics.areEqual(this.users, orbitResult.users)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fullGaltaZa, orbitResult.fullGaltaZa)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hashCode = this.__typename.hashCode() * 31;
            Users users = this.users;
            // A null users contributes 0: with a __typename hash of 2 and a fullGaltaZa hash of 5,
            // the result is (2*31 + 0)*31 + 5 = 1927.
            int hashCode2 = (hashCode + (users == null ? 0 : users.hashCode())) * 31;
            return this.fullGaltaZa.hashCode() + hashCode2;
        }

        public String toString() {
            // Labels itself Result rather than OrbitResult, so log output shows Result(...) for
            // these entries.
            StringBuilder builder = b_2.a("Result(__typename=");
            builder.append(this.__typename);
            builder.append(", users=");
            builder.append(this.users);
            builder.append(", fullGaltaZa=");
            builder.append(this.fullGaltaZa);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * The orbits field of the response: the query text returned with the hits, which may be null,
     * and the list of hits, which must be non-null for hashCode.
     */
    public static final class Orbits {
        public final String query;
        public final List<OrbitResult> results;

        public Orbits(String query, List<OrbitResult> results) {
            this.query = query;
            this.results = results;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Orbits)) {
                return false;
            }
            Orbits orbits = (Orbits) obj;
            if (!Intrinsics.areEqual(this.query, orbits.query)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.results, orbits.results)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.query;
            // A null query hashes as 0 before the results hash is added, so Orbits(null, list)
            // hashes to list.hashCode().
            return this.results.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
        }

        public String toString() {
            StringBuilder builder = b_2.a("Orbits(query=");
            builder.append(this.query);
            builder.append(", results=");
            return StringBuilderOutline.appendAndClose(builder, this.results, ')');
        }
    }

    /**
     * Wraps the users selection of one hit; results must be non-null, because hashCode
     * dereferences it.
     */
    public static final class Users {
        public final List<UserResult> results;

        public Users(List<UserResult> results) {
            this.results = results;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Users)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.results, ((Users) obj).results)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.results.hashCode();
        }

        public String toString() {
            return StringBuilderOutline.appendAndClose(b_2.a("Users(results="), this.results, ')');
        }
    }

    /**
     * One user inside a hit: __typename plus the UserDetails fragment data, both of which hashCode
     * requires to be non-null.
     */
    public static final class UserResult {
        public final String __typename;
        public final UserDetails userDetails;

        public UserResult(String typename, UserDetails userDetails) {
            this.__typename = typename;
            this.userDetails = userDetails;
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
            if (!Intrinsics.areEqual(this.userDetails, userResult.userDetails)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.userDetails.hashCode() + (this.__typename.hashCode() * 31);
        }

        public String toString() {
            // Prints as Result1 rather than UserResult, which is the label to look for in logs.
            StringBuilder builder = b_2.a("Result1(__typename=");
            builder.append(this.__typename);
            builder.append(", userDetails=");
            builder.append(this.userDetails);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Root of the response; orbits may be null, and hashCode returns 0 in that case.
     */
    public static final class Data implements Query.Data {
        public final Orbits orbits;

        public Data(Orbits orbits) {
            this.orbits = orbits;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.orbits, ((Data) obj).orbits)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            Orbits orbits = this.orbits;
            if (orbits == null) {
                return 0;
            }
            return orbits.hashCode();
        }

        public String toString() {
            StringBuilder builder = b_2.a("Data(orbits=");
            builder.append(this.orbits);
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
