/*
 * Holds a GraphQL query with no variables that fetches the current user's account product and
 * country plus profile id and uri, for an Apollo Kotlin client. The client takes the query text
 * from document() and its identity from id() and name(). It writes no variables and passes the
 * response JSON to adapter(), whose MeQueryAdapter builds the nested Data and Me holders. Me keeps
 * the response's __typename beside the fragment result, parsed as an AccountDetails. The query
 * carries no fields of its own, so every instance compares equal to every other and all share one
 * hash code.
 */
package app.spotify.query;

import music.graphql.adapter.MeQueryAdapter;

import kotlin.jvm.internal.Reflection;

import app.account.AccountDetails;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Query;

import com.apollographql.apollo3.api.json.JsonWriter;

public final class SpotifyAccountQuery implements Query<SpotifyAccountQuery.Data> {
    @Override
    @NotNull public final String document() {
        // The fields are selected through the SpotifyAccountDetails fragment, so account and
        // profile data end up inside AccountDetails rather than on Me itself. A field added here
        // must also be read by the adapter returned from adapter().
        return "query SpotifyAccount { me { __typename ...SpotifyAccountDetails } }  fragment SpotifyAccountDetails on Me { account { product country } profile { id uri } }";
    }

    @Override
    @NotNull
    public final String id() {
        // A fixed constant that is returned as-is and is not computed from document(), so editing
        // the query text leaves it unchanged.
        return "897bb4d03e59244a05f318e0888083126dc2a5683e491210e020dda7a5fd6bb2";
    }

    @Override
    @NotNull
    public final String name() {
        return "SpotifyAccount";
    }

    @Override
    public final void serializeVariables(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters) {
        // The query declares no variables, so nothing is written. Only the adapters argument is
        // checked for null.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    @NotNull
    public final Adapter<Data> adapter() {
        // The false flag makes ObjectAdapter read the object straight from the stream without
        // buffering it first.
        return new ObjectAdapter<>(MeQueryAdapter.INSTANCE, false);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Equality depends on the class alone: any non-null object whose runtime class maps to the
        // same Kotlin class is equal. This fits a query that has no state.
        return obj != null && Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(obj.getClass()), Reflection.getOrCreateKotlinClass(SpotifyAccountQuery.class));
    }

    @Override
    public final int hashCode() {
        // Hashes the class object, which matches equals: every instance yields the same value.
        return Reflection.getOrCreateKotlinClass(SpotifyAccountQuery.class).hashCode();
    }

    /**
     * One "me" node from the response. typename holds the returned __typename, and
     * spotifyAccountDetails holds the parsed fragment.
     */
    public static final class Me {
        @NotNull public final AccountDetails spotifyAccountDetails;
        @NotNull public final String typename;

        public Me(@NotNull String str, @NotNull AccountDetails accountDetails) {
            this.typename = str;
            this.spotifyAccountDetails = accountDetails;
        }

        @Override
        @NotNull public final String toString() {
            StringBuilder sb = new StringBuilder("Me(__typename=");
            sb.append(this.typename);
            sb.append(", spotifyAccountDetails=");
            sb.append(this.spotifyAccountDetails);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Me)) {
                return false;
            }
            Me me = (Me) obj;
            if (!Intrinsics.areEqual(this.typename, me.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.spotifyAccountDetails, me.spotifyAccountDetails)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The typename hash is weighted by 31 and added to the details hash, so both fields
            // that equals compares are covered; for example, hashes 1 and 5 give 36.
            return this.spotifyAccountDetails.hashCode() + (this.typename.hashCode() * 31);
        }
    }

    /**
     * Top-level result. me is nullable, so a response whose me is null still produces a Data.
     */
    public static final class Data implements Query.Data {
        @Nullable public final Me me;

        public Data(@Nullable Me me2) {
            this.me = me2;
        }

        @Override
        @NotNull public final String toString() {
            StringBuilder sb = new StringBuilder("Data(me=");
            sb.append(this.me);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            if (!Intrinsics.areEqual(this.me, data.me)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Me me2 = this.me;
            // A null me hashes to 0, which stays consistent with equals treating two null values
            // as equal.
            if (me2 == null) {
                return 0;
            }
            return me2.hashCode();
        }
    }

    @Override
    public com.apollographql.apollo3.api.CompiledField rootField() {
        // Root field named data on the Query type, built from only its name and type.
        return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
    }
}
