/*
 * Describes one GraphQL query for the Apollo client: it writes a list of track URIs as the uris
 * variable, sends the fixed query text from document(), and reads the reply into Data through the
 * adapter from adapter(). Data holds a list of Track values, and the OnTrack part of each carries
 * the TrackDetails fields. Two queries with equal URI lists are equal and hash alike, so the list
 * is the query's whole identity.
 */
package app.spotify.query;

import music.graphql.adapter.TracksListWrapperAdapter;

import app.account.TrackDetails;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Adapter;
import r4.ApolloUtils;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Query;

import com.apollographql.apollo3.api.json.JsonWriter;

public final class SpotifyTracksQuery implements Query<SpotifyTracksQuery.Data> {
    /**
     * The passed list is stored as is, so later changes to it also change what is serialized and
     * how the query compares.
     */
    public final List<String> uris;

    public SpotifyTracksQuery(List<String> uris) {
        this.uris = uris;
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.name("uris");
        Adapter adapter = ApolloUtils.StringAdapter;
        List list = uris;
        // A null list is rejected here, after the field name has already been written, while an
        // empty list still writes an empty array.
        Intrinsics.checkNotNullParameter(list, "value");
        // Each URI goes through the string adapter in list order, so a list of "a" and "b" becomes
        // a two-element JSON array.
        writer.beginArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            adapter.toJson(writer, customScalarAdapters, it.next());
        }
        writer.endArray();
    }

    @Override
    public final Adapter<Data> adapter() {
        // Response parsing is delegated to the shared list wrapper adapter, wrapped as an object
        // adapter by ApolloUtils.obj.
        return ApolloUtils.obj(TracksListWrapperAdapter.INSTANCE, false);
    }

    public final String toString() {
        return text.StringBuilderUtils.appendWithSuffix(android.support.v4.media.StringBuilderFactory.create("SpotifyTracksQuery(uris="), uris, ')');
    }

    @Override
    public final String document() {
        // The query takes a non-null list of non-null IDs and reads each result through
        // TrackDetails, which applies TrackInfo to the track and again to its relinked
        // linkedTrack, with at most five artists per track.
        return "query SpotifyTracks($uris: [ID!]!) { tracks(uris: $uris) { __typename ... on Track { __typename ...TrackDetails } } }  fragment TrackInfo on Track { id uri name saved albumOfTrack { coverArt { sources { url } } } artists(limit: 5, offset: 0) { items { profile { name } } } duration { totalMilliseconds } playability { playable reason } live { blocked } contentRating { label } }  fragment TrackDetails on Track { __typename ...TrackInfo relinkingInformation { linkedTrack { __typename ... on Track { __typename ...TrackInfo } } } }";
    }

    @Override
    public final String id() {
        // Fixed operation identifier returned unchanged, alongside the name from name().
        return "e5f20363309a1af080806298e34f79479af08910a4eca03b4c2343d605c8d5e8";
    }

    @Override
    public final String name() {
        return "SpotifyTracks";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpotifyTracksQuery)) {
            return false;
        }
        // Only uris is compared, so two queries are equal exactly when their URI lists are equal
        // element by element.
        if (!Intrinsics.areEqual(uris, ((SpotifyTracksQuery) other).uris)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes only the list to match equals, so uris must not be null here.
        return uris.hashCode();
    }

    /**
     * Root of the parsed reply, whose tracks list may be null and then hashes as 0.
     */
    public static final class Data implements Query.Data {
        public final List<Track> tracks;

        public Data(List<Track> list) {
            this.tracks = list;
        }

        public final String toString() {
            return text.StringBuilderUtils.appendWithSuffix(android.support.v4.media.StringBuilderFactory.create("Data(tracks="), tracks, ')');
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            if (!Intrinsics.areEqual(tracks, ((Data) other).tracks)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            List<Track> list = tracks;
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }
    }

    /**
     * One entry of the tracks list, whose typename is checked non-null at construction while
     * onTrack may be null.
     */
    public static final class Track {
        public final String typename;
        public final OnTrack onTrack;

        public Track(String typename, OnTrack onTrack) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = typename;
            this.onTrack = onTrack;
        }

        public final String toString() {
            StringBuilder sb = android.support.v4.media.StringBuilderFactory.create("Track(__typename=");
            sb.append(typename);
            sb.append(", onTrack=");
            sb.append(onTrack);
            sb.append(')');
            return sb.toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Track)) {
                return false;
            }
            Track track = (Track) other;
            if (!Intrinsics.areEqual(typename, track.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(onTrack, track.onTrack)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // The hash is the typename hash times 31 plus the onTrack hash, and a null onTrack
            // adds 0, e.g. a typename hash of 7 with no onTrack gives 217.
            int hashCode = typename.hashCode() * 31;
            OnTrack onTrackValue = onTrack;
            if (onTrackValue == null) {
                return hashCode;
            }
            return hashCode + onTrackValue.hashCode();
        }
    }

    /**
     * Track-specific part of an entry, pairing its typename with the TrackDetails fragment data.
     */
    public static final class OnTrack {
        public final String typename;
        public final TrackDetails trackDetails;

        public OnTrack(String typename, TrackDetails trackDetails) {
            this.typename = typename;
            this.trackDetails = trackDetails;
        }

        public final String toString() {
            StringBuilder sb = android.support.v4.media.StringBuilderFactory.create("OnTrack(__typename=");
            sb.append(typename);
            sb.append(", trackDetails=");
            sb.append(trackDetails);
            sb.append(')');
            return sb.toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnTrack)) {
                return false;
            }
            OnTrack onTrack = (OnTrack) other;
            if (!Intrinsics.areEqual(typename, onTrack.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(trackDetails, onTrack.trackDetails)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Uses the same 31-based mix as Track, but both fields are dereferenced, so neither
            // may be null when hashing.
            return trackDetails.hashCode() + (typename.hashCode() * 31);
        }
    }

    @Override
    public com.apollographql.apollo3.api.CompiledField rootField() {
        // Root field for the operation: a field named data whose type is the Query object type.
        return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
    }
}
