/*
 * Models the rows of the listener list as three immutable subtypes sharing a stableKey: a stage
 * user keyed by its uid, and guest and Spotify count rows keyed by fixed strings. The key decides
 * which rows are the same item and equals decides whether such a row changed, so each subtype
 * defines value equality with a hashCode that agrees with it.
 */
package listeners;

import app.room.model.StageUser;

import text.StringConcat;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListenerItem {
    /**
     * Two items with equal keys are treated as one row; every GuestUsers has the same key whatever
     * its count, and so does every SpotifyUsers.
     */
    public final String stableKey;

    public ListenerItem(final String stableKey) {
        this.stableKey = stableKey;
    }

    public static final class AccountUser extends ListenerItem {
        public final StageUser stageUser;

        public AccountUser(final StageUser stageUser) {
            // The key is read from stageUser before the null check below, so a null argument fails
            // on that field access instead.
            super(stageUser.uid);
            Intrinsics.checkNotNullParameter(stageUser, "stageUser");
            this.stageUser = stageUser;
        }

        @Override
        public String toString() {
            final StringBuilder builder = android.support.v4.media.b_2.a("AccountUser(stageUser=");
            builder.append(this.stageUser);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AccountUser)) {
                return false;
            }
            // Equality, and so the diff's content check, rests on StageUser's own equals, and
            // hashCode below follows the same field.
            if (!Intrinsics.areEqual((Object)this.stageUser, (Object)((AccountUser)obj).stageUser)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.stageUser.hashCode();
        }
    }

    public static final class SpotifyUsers extends ListenerItem {
        public final int spotifyCount;

        @Override
        public String toString() {
            final StringBuilder builder = android.support.v4.media.b_2.a("SpotifyUsers(spotifyCount=");
            return StringConcat.build(builder, this.spotifyCount, ')');
        }

        public SpotifyUsers(final int spotifyCount) {
            super("SpotifyUsers");
            this.spotifyCount = spotifyCount;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SpotifyUsers)) {
                return false;
            }
            // Only the count is compared, so SpotifyUsers(5) equals any other SpotifyUsers(5).
            if (this.spotifyCount != ((SpotifyUsers)obj).spotifyCount) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.spotifyCount);
        }
    }

    public static final class GuestUsers extends ListenerItem {
        public final int guestCount;

        @Override
        public String toString() {
            final StringBuilder builder = android.support.v4.media.b_2.a("GuestUsers(guestCount=");
            return StringConcat.build(builder, this.guestCount, ')');
        }

        /**
         * GuestUsers(2) and GuestUsers(7) share the key "GuestUsers" yet differ in equals, which a
         * diff reads as one row whose count changed.
         */
        public GuestUsers(final int guestCount) {
            super("GuestUsers");
            this.guestCount = guestCount;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GuestUsers)) {
                return false;
            }
            if (this.guestCount != ((GuestUsers)obj).guestCount) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.guestCount);
        }
    }
}
