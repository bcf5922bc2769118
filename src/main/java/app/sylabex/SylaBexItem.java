/*
 * List entries for the queue adapter, each keyed by a track ID that Track takes from its
 * SpotifyTrackDomain; Track adds the swipe-reveal state and value equality.
 */
package app.sylabex;

import io.lordarel.disco.data.models.domain.SpotifyTrackDomain;
import kotlin.jvm.internal.Intrinsics;

public abstract class SylaBexItem {
    /**
     * Read by the adapter's diff to match rows between the old and new lists; no null check is
     * made.
     */
    public final String trackId;

    public SylaBexItem(String trackId) {
        this.trackId = trackId;
    }

    public static final class Track extends SylaBexItem {
        public final SpotifyTrackDomain track;
        public final boolean swipedToReveal;

        public Track(SpotifyTrackDomain track, boolean swipedToReveal) {
            // track must be non-null, since its ID is read before the field is set.
            super(track.getId());
            this.track = track;
            this.swipedToReveal = swipedToReveal;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Track(track=");
            builder.append(this.track);
            builder.append(", swipedToRevealOptions=");
            builder.append(this.swipedToReveal);
            builder.append(')');
            return builder.toString();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Track)) {
                return false;
            }
            Track track = (Track) other;
            if (!Intrinsics.areEqual(this.track, track.track)) {
                return false;
            }
            return this.swipedToReveal == track.swipedToReveal;
        }

        /**
         * Example: a track hash of 5 with swipedToReveal true gives 5 * 31 + 1 = 156; with false
         * it gives 155.
         */
        public int hashCode() {
            int hashCode = this.track.hashCode() * 31;
            int swipedHash = this.swipedToReveal ? 1 : 0;
            return hashCode + swipedHash;
        }
    }
}
