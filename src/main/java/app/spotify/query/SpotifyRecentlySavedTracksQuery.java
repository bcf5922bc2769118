/*
 * Holds a paged GraphQL query for the current user's library tracks, with optional limit and
 * offset. The client sends document() or id(), and serializeVariables writes only the variables
 * whose Optional is Present. The reply is parsed through CurrentUserWrapperAdapter into a chain of
 * holders: Data, Me, Library, Tracks with a list of Item, then Track, TrackData and, for a track
 * node, OnTrack carrying a TrackDetails. me, library, tracks, each item's track and onTrack may
 * all be null, so a reader must check every step on the way to the track details. Every holder
 * defines equals, hashCode and toString over all of its fields, so parsed results compare by
 * content.
 */
package app.spotify.query;

import java.io.IOException;
import java.util.List;

import music.graphql.adapter.CurrentUserWrapperAdapter;

import app.account.TrackDetails;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Query;

import com.apollographql.apollo3.api.json.JsonWriter;

public final class SpotifyRecentlySavedTracksQuery implements Query<SpotifyRecentlySavedTracksQuery.Data> {
    /**
     * Absent leaves the variable out of the request entirely. Present is written even when it
     * wraps null, in which case it is sent as a JSON null.
     */
    @NotNull public final Optional<Integer> limit;
    @NotNull public final Optional<Integer> offset;

    /**
     * Top-level result. me is nullable, so a reply with a null me still parses.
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
            if (!Intrinsics.areEqual((Object) this.me, (Object) data.me)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Me me2 = this.me;
            // A null me hashes to 0, matching equals, which treats two null values as equal.
            if (me2 == null) {
                return 0;
            }
            return me2.hashCode();
        }
    }

    /**
     * Wraps the user's library; library is null when the reply carries none.
     */
    public static final class Me {
        @Nullable public final Library library;

        public Me(@Nullable Library library2) {
            this.library = library2;
        }

        @Override
        @NotNull public final String toString() {
            StringBuilder sb = new StringBuilder("Me(library=");
            sb.append(this.library);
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
            if (!Intrinsics.areEqual((Object) this.library, (Object) me.library)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Library library2 = this.library;
            if (library2 == null) {
                return 0;
            }
            return library2.hashCode();
        }
    }

    /**
     * Wraps the tracks connection requested with limit and offset. tracks is null when the reply
     * returns null for it.
     */
    public static final class Library {
        @Nullable public final Tracks tracks;

        public Library(@Nullable Tracks tracks2) {
            this.tracks = tracks2;
        }

        @Override
        @NotNull public final String toString() {
            StringBuilder sb = new StringBuilder("Library(tracks=");
            sb.append(this.tracks);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Library)) {
                return false;
            }
            Library library = (Library) obj;
            if (!Intrinsics.areEqual((Object) this.tracks, (Object) library.tracks)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Tracks tracks2 = this.tracks;
            if (tracks2 == null) {
                return 0;
            }
            return tracks2.hashCode();
        }
    }

    /**
     * The returned page of library entries. The list reference is non-null, but it can hold no
     * items.
     */
    public static final class Tracks {
        @NotNull public final List<Item> items;

        public Tracks(@NotNull List<Item> list) {
            this.items = list;
        }

        @Override
        @NotNull public final String toString() {
            StringBuilder sb = new StringBuilder("Tracks(items=");
            sb.append(this.items);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Tracks)) {
                return false;
            }
            Tracks tracks = (Tracks) obj;
            if (!Intrinsics.areEqual((Object) this.items, (Object) tracks.items)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the list hash, which depends on both element hashes and their order.
            return this.items.hashCode();
        }
    }

    /**
     * One library entry. track is null when the entry carries no track object.
     */
    public static final class Item {
        @Nullable public final Track track;

        public Item(@Nullable Track track2) {
            this.track = track2;
        }

        @Override
        @NotNull public final String toString() {
            StringBuilder sb = new StringBuilder("Item(track=");
            sb.append(this.track);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            if (!Intrinsics.areEqual((Object) this.track, (Object) item.track)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Track track2 = this.track;
            if (track2 == null) {
                return 0;
            }
            return track2.hashCode();
        }
    }

    /**
     * data is non-null, but its concrete GraphQL type is only known from TrackData.typename.
     */
    public static final class Track {
        @NotNull public final TrackData data;

        public Track(@NotNull TrackData trackData) {
            this.data = trackData;
        }

        @Override
        @NotNull public final String toString() {
            StringBuilder sb = new StringBuilder("Track(data=");
            sb.append(this.data);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Track)) {
                return false;
            }
            Track track = (Track) obj;
            if (!Intrinsics.areEqual((Object) this.data, (Object) track.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.data.hashCode();
        }
    }

    /**
     * Node of a polymorphic type. typename records the concrete type, and onTrack holds the "...
     * on Track" selection or is null when that branch was not read.
     */
    public static final class TrackData {
        @Nullable public final OnTrack onTrack;
        @NotNull public final String typename;

        public TrackData(@NotNull String str, @Nullable OnTrack onTrack2) {
            // Throws at construction if typename is null; the nullable onTrack is stored without a
            // check.
            Intrinsics.checkNotNullParameter(str, "__typename");
            this.typename = str;
            this.onTrack = onTrack2;
        }

        @Override
        @NotNull public final String toString() {
            StringBuilder sb = new StringBuilder("Data1(__typename=");
            sb.append(this.typename);
            sb.append(", onTrack=");
            sb.append(this.onTrack);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TrackData)) {
                return false;
            }
            TrackData trackData = (TrackData) obj;
            if (!Intrinsics.areEqual((Object) this.typename, (Object) trackData.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.onTrack, (Object) trackData.onTrack)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computes typename hash times 31 plus the onTrack hash, using 0 when onTrack is
            // absent; for example, a typename hash of 2 with a null onTrack gives 62.
            int hashCode = this.typename.hashCode() * 31;
            OnTrack onTrack2 = this.onTrack;
            return hashCode + (onTrack2 == null ? 0 : onTrack2.hashCode());
        }
    }

    /**
     * The "... on Track" branch: its own __typename plus the TrackDetails fragment result, which
     * holds the track fields named in the document.
     */
    public static final class OnTrack {
        @NotNull public final String typename;
        @NotNull public final TrackDetails trackDetails;

        public OnTrack(@NotNull String str, @NotNull TrackDetails trackDetails2) {
            this.typename = str;
            this.trackDetails = trackDetails2;
        }

        @Override
        @NotNull public final String toString() {
            StringBuilder sb = new StringBuilder("OnTrack(__typename=");
            sb.append(this.typename);
            sb.append(", trackDetails=");
            sb.append(this.trackDetails);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnTrack)) {
                return false;
            }
            OnTrack onTrack = (OnTrack) obj;
            if (!Intrinsics.areEqual((Object) this.typename, (Object) onTrack.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.trackDetails, (Object) onTrack.trackDetails)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Same scheme as the other holders: typename hash times 31 plus the details hash.
            return this.trackDetails.hashCode() + (this.typename.hashCode() * 31);
        }
    }

    /**
     * Both variables are Absent, so serializeVariables writes neither and the request leaves both
     * arguments unset.
     */
    public SpotifyRecentlySavedTracksQuery() {
        Optional.Absent absent = Optional.Absent.INSTANCE;
        this.limit = absent;
        this.offset = absent;
    }

    /**
     * Arguments are stored as given. Wrap a value in Optional.Present to send it, or pass
     * Optional.Absent to omit just that variable.
     */
    public SpotifyRecentlySavedTracksQuery(@NotNull Optional<Integer> optional, @NotNull Optional<Integer> optional2) {
        this.limit = optional;
        this.offset = optional2;
    }

    @Override
    @NotNull public final String document() {
        // limit and offset are passed only to tracks(...). Each track lists at most five artists,
        // and TrackDetails repeats TrackInfo for a relinked track, so that nested data also ends
        // up inside TrackDetails.
        return "query SpotifyRecentlySavedTracks($limit: Int, $offset: Int) { me { library { tracks(limit: $limit, offset: $offset) { items { track { data { __typename ... on Track { __typename ...TrackDetails } } } } } } } }  fragment TrackInfo on Track { id uri name saved albumOfTrack { coverArt { sources { url } } } artists(limit: 5, offset: 0) { items { profile { name } } } duration { totalMilliseconds } playability { playable reason } live { blocked } contentRating { label } }  fragment TrackDetails on Track { __typename ...TrackInfo relinkingInformation { linkedTrack { __typename ... on Track { __typename ...TrackInfo } } } }";
    }

    @Override
    @NotNull public final String id() {
        // A fixed constant that is returned as-is and is not derived from document() here.
        return "04006b77774390f9f4f5bc275f817dc309a3ea68bbdd19ff329327c3ddc94fe8";
    }

    @Override
    @NotNull public final String name() {
        return "SpotifyRecentlySavedTracks";
    }

    @Override
    public final void serializeVariables(@NotNull JsonWriter jsonWriter, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
        // Each variable is written only when it is Present, so the output holds zero, one or both
        // keys. For example, limit Present(20) with offset Absent yields only "limit": 20.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Optional<Integer> optional = this.limit;
        if (optional instanceof Optional.Present) {
            // The name has to be written before the value. PresentAdapter then unwraps the
            // Optional and writes the Integer through NullableIntAdapter.
            jsonWriter.name("limit");
            new PresentAdapter<>(Adapters.NullableIntAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optional);
        }
        Optional<Integer> optional2 = this.offset;
        if (optional2 instanceof Optional.Present) {
            jsonWriter.name("offset");
            new PresentAdapter<>(Adapters.NullableIntAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optional2);
        }
    }

    @Override
    @NotNull
    public final Adapter<Data> adapter() {
        // The false flag makes ObjectAdapter read the object straight from the stream without
        // buffering it.
        return new ObjectAdapter<>(CurrentUserWrapperAdapter.INSTANCE, false);
    }

    @Override
    @NotNull public final String toString() {
        StringBuilder sb = new StringBuilder("SpotifyRecentlySavedTracksQuery(limit=");
        sb.append(this.limit);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares both Optionals, so Absent and Present(null) count as different queries.
        if (!(obj instanceof SpotifyRecentlySavedTracksQuery)) {
            return false;
        }
        SpotifyRecentlySavedTracksQuery spotifyRecentlySavedTracksQuery = (SpotifyRecentlySavedTracksQuery) obj;
        if (!Intrinsics.areEqual((Object) this.limit, (Object) spotifyRecentlySavedTracksQuery.limit)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.offset, (Object) spotifyRecentlySavedTracksQuery.offset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes limit hash times 31 plus offset hash; with both Absent, the result is 32 times
        // the Absent hash.
        return this.offset.hashCode() + (this.limit.hashCode() * 31);
    }

    @Override
    public com.apollographql.apollo3.api.CompiledField rootField() {
        // Root field named data on the Query type, built from only its name and type.
        return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
    }
}
