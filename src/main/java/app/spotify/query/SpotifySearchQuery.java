/*
 * Holds a GraphQL search over tracks that takes a required query string and optional limit and
 * offset. The client sends document() or id(), writes variables through
 * SpotifySearchVariablesAdapter, and parses the reply through SearchV2WrapperAdapter into nested
 * holders. The chain runs Data, then SearchV2 (the returned query plus tracksV2), then TracksV2
 * with a list of SearchItem, each wrapping an Item whose TrackData carries an OnTrack with
 * TrackDetails for a track hit. searchV2, tracksV2 and onTrack may be null, while the list and the
 * SearchItem, Item and TrackData links under it are typed non-null. Every holder compares and
 * hashes by content.
 */
package app.spotify.query;

import variables.SpotifySearchVariablesAdapter;

import music.graphql.adapter.SearchV2WrapperAdapter;

import app.account.TrackDetails;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Query;

import com.apollographql.apollo3.api.json.JsonWriter;

public final class SpotifySearchQuery implements Query<SpotifySearchQuery.Data> {
    /**
     * Absent leaves the variable out of the request. How a Present value is written is decided by
     * SpotifySearchVariablesAdapter.
     */
    @NotNull
    public final Optional<Integer> limit;
    @NotNull
    public final Optional<Integer> offset;
    /**
     * The search text. The constructor checks it for null, and the document declares it as
     * String!, so it must be supplied.
     */
    @NotNull
    public final String query;

    /**
     * Top-level result. searchV2 is nullable, so a null search field still parses into a Data.
     */
    public static final class Data implements Query.Data {
        @Nullable
        public final SearchV2 searchV2;

        public Data(@Nullable SearchV2 searchV2) {
            this.searchV2 = searchV2;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Data(searchV2=");
            sb.append(this.searchV2);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            if (!Intrinsics.areEqual(this.searchV2, data.searchV2)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SearchV2 searchV2 = this.searchV2;
            return searchV2 == null ? 0 : searchV2.hashCode();
        }
    }

    /**
     * query is the value the reply returns in searchV2.query. tracksV2 is null when the reply has
     * no track results object.
     */
    public static final class SearchV2 {
        @NotNull
        public final String query;
        @Nullable
        public final TracksV2 tracksV2;

        public SearchV2(@NotNull String str, @Nullable TracksV2 tracksV2) {
            this.query = str;
            this.tracksV2 = tracksV2;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SearchV2(query=");
            sb.append(this.query);
            sb.append(", tracksV2=");
            sb.append(this.tracksV2);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchV2)) {
                return false;
            }
            SearchV2 searchV2 = (SearchV2) obj;
            if (!Intrinsics.areEqual(this.query, searchV2.query)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tracksV2, searchV2.tracksV2)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes query hash times 31 plus the tracksV2 hash, using 0 when tracksV2 is null;
            // for example, a query hash of 3 with null tracksV2 gives 93.
            int hashCode = this.query.hashCode() * 31;
            TracksV2 tracksV2 = this.tracksV2;
            return hashCode + (tracksV2 == null ? 0 : tracksV2.hashCode());
        }
    }

    /**
     * Holds the track hits. The list reference is non-null, but it may be empty.
     */
    public static final class TracksV2 {
        @NotNull
        public final List<SearchItem> items;

        public TracksV2(@NotNull List<SearchItem> items2) {
            this.items = items2;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("TracksV2(items=");
            sb.append(this.items);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TracksV2)) {
                return false;
            }
            TracksV2 tracksV2 = (TracksV2) obj;
            if (!Intrinsics.areEqual(this.items, tracksV2.items)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.items.hashCode();
        }
    }

    /**
     * Wraps a single hit. Its toString prints the label Item, while the nested Item prints Item1,
     * which tells them apart in logs.
     */
    public static final class SearchItem {
        @NotNull
        public final Item item;

        public SearchItem(@NotNull Item item2) {
            this.item = item2;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Item(item=");
            sb.append(this.item);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchItem)) {
                return false;
            }
            SearchItem searchItem = (SearchItem) obj;
            if (!Intrinsics.areEqual(this.item, searchItem.item)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.item.hashCode();
        }
    }

    /**
     * Holds the data node, whose concrete GraphQL type is given by TrackData.typename.
     */
    public static final class Item {
        @NotNull
        public final TrackData data;

        public Item(@NotNull TrackData trackData) {
            this.data = trackData;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Item1(data=");
            sb.append(this.data);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            if (!Intrinsics.areEqual(this.data, item.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }
    }

    /**
     * Node of a polymorphic type. onTrack carries the "... on Track" selection and is null when
     * that branch was not read.
     */
    public static final class TrackData {
        @Nullable
        public final OnTrack onTrack;
        @NotNull
        public final String typename;

        public TrackData(@NotNull String str, @Nullable OnTrack onTrack2) {
            // Throws at construction on a null typename; onTrack may be null.
            Intrinsics.checkNotNullParameter(str, "__typename");
            this.typename = str;
            this.onTrack = onTrack2;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Data1(__typename=");
            sb.append(this.typename);
            sb.append(", onTrack=");
            sb.append(this.onTrack);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TrackData)) {
                return false;
            }
            TrackData trackData = (TrackData) obj;
            if (!Intrinsics.areEqual(this.typename, trackData.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onTrack, trackData.onTrack)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes typename hash times 31 plus the onTrack hash, using 0 for null; for
            // example, hashes 2 and 4 give 66.
            int hashCode = this.typename.hashCode() * 31;
            OnTrack onTrack2 = this.onTrack;
            return hashCode + (onTrack2 == null ? 0 : onTrack2.hashCode());
        }
    }

    /**
     * Track branch of a hit: its own __typename plus the parsed TrackDetails fragment.
     */
    public static final class OnTrack {
        @NotNull
        public final String typename;
        @NotNull
        public final TrackDetails trackDetails;

        public OnTrack(@NotNull String str, @NotNull TrackDetails trackDetails2) {
            this.typename = str;
            this.trackDetails = trackDetails2;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnTrack(__typename=");
            sb.append(this.typename);
            sb.append(", trackDetails=");
            sb.append(this.trackDetails);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnTrack)) {
                return false;
            }
            OnTrack onTrack = (OnTrack) obj;
            if (!Intrinsics.areEqual(this.typename, onTrack.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.trackDetails, onTrack.trackDetails)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.trackDetails.hashCode() + (this.typename.hashCode() * 31);
        }
    }

    /**
     * Only query is null-checked. limit and offset are stored as given, and Optional.Absent omits
     * either one from the request.
     */
    public SpotifySearchQuery(@NotNull String str, @NotNull Optional<Integer> optional, @NotNull Optional<Integer> optional2) {
        Intrinsics.checkNotNullParameter(str, "query");
        this.query = str;
        this.limit = optional;
        this.offset = optional2;
    }

    @Override
    @NotNull
    public String document() {
        // $query is String! and must always be sent, while $limit and $offset feed searchV2
        // directly. The fragments are the same as in the saved-tracks query, so both parse into
        // the same TrackDetails type.
        return "query SpotifySearch($query: String!, $limit: Int, $offset: Int) { searchV2(query: $query, limit: $limit, offset: $offset) { query tracksV2 { items { item { data { __typename ... on Track { __typename ...TrackDetails } } } } } } }  fragment TrackInfo on Track { id uri name saved albumOfTrack { coverArt { sources { url } } } artists(limit: 5, offset: 0) { items { profile { name } } } duration { totalMilliseconds } playability { playable reason } live { blocked } contentRating { label } }  fragment TrackDetails on Track { __typename ...TrackInfo relinkingInformation { linkedTrack { __typename ... on Track { __typename ...TrackInfo } } } }";
    }

    @Override
    @NotNull
    public String id() {
        // A fixed constant that is returned as-is and is not computed from document() here.
        return "14e52a019eced0920c8b638c507f80b44ce819460e97a1e81540a2232d0dd05f";
    }

    @Override
    @NotNull
    public String name() {
        return "SpotifySearch";
    }

    @Override
    public void serializeVariables(@NotNull JsonWriter jsonWriter, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // All variable writing is delegated to SpotifySearchVariablesAdapter, which receives this
        // whole query object; here only the adapters argument is null-checked.
        SpotifySearchVariablesAdapter.INSTANCE.serializeVariables(jsonWriter, customScalarAdapters, this);
    }

    @Override
    @NotNull
    public Adapter<Data> adapter() {
        // SearchV2WrapperAdapter builds Data. The false flag reads the object from the stream
        // without buffering.
        return new ObjectAdapter<>(SearchV2WrapperAdapter.INSTANCE, false);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SpotifySearchQuery(query=");
        sb.append(this.query);
        sb.append(", limit=");
        sb.append(this.limit);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpotifySearchQuery)) {
            return false;
        }
        SpotifySearchQuery spotifySearchQuery = (SpotifySearchQuery) obj;
        // query, limit and offset must all match, and Absent is not equal to Present(null).
        if (!Intrinsics.areEqual(this.query, spotifySearchQuery.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limit, spotifySearchQuery.limit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offset, spotifySearchQuery.offset)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (q*31 + l)*31 + o over the query, limit and offset hashes; for example, q=1,
        // l=2 and o=3 give 1026.
        return (((this.query.hashCode() * 31) + this.limit.hashCode()) * 31) + this.offset.hashCode();
    }

    @Override
    public com.apollographql.apollo3.api.CompiledField rootField() {
        // Root field named data on the Query type, built from only its name and type.
        return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
    }
}
