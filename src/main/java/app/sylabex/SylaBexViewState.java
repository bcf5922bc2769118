/*
 * Immutable UI model for the queue screen. It holds a feature-flag boolean and a ContentState that
 * is Empty, Loading or Populated. Populated carries the queue items, the playback state, the
 * current track and whether controls show. Value equality on the model and on Populated makes two
 * states built from equal parts compare equal. Empty and Loading are shared INSTANCE objects
 * compared by identity.
 */
package app.sylabex;

import app.music.MusicState;
import io.lordarel.disco.data.models.domain.SpotifyTrackDomain;
import kotlin.jvm.internal.Intrinsics;
import ui.base.UiModel;

public final class SylaBexViewState implements UiModel {
    public final boolean isSpotifyPlaylistsInQueueFeatureFlagEnabled;
    /**
     * May be null; equals and hashCode both handle that.
     */
    public final ContentState contentState;

    public static abstract class ContentState {

        public static final class Empty extends ContentState {
            public static final Empty INSTANCE = new Empty();
        }

        public static final class Loading extends ContentState {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Populated extends ContentState {
            /**
             * Not null-checked in the constructor, yet hashCode calls its hashCode directly, so it
             * must be non-null before a Populated is hashed.
             */
            public final SylaBexState queueItemsState;
            public final MusicState trackState;
            /**
             * Nullable: equals and hashCode both handle null here, hashing it as 0.
             */
            public final SpotifyTrackDomain currentlyPlayingTrack;
            public final boolean shouldShowMusicControls;

            public Populated(SylaBexState queueItemsState, MusicState trackState, SpotifyTrackDomain spotifyTrackDomain, boolean shouldShowMusicControls) {
                Intrinsics.checkNotNullParameter(trackState, "trackState");
                this.queueItemsState = queueItemsState;
                this.trackState = trackState;
                this.currentlyPlayingTrack = spotifyTrackDomain;
                this.shouldShowMusicControls = shouldShowMusicControls;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("Populated(queueItemsState=");
                builder.append(this.queueItemsState);
                builder.append(", trackState=");
                builder.append(this.trackState);
                builder.append(", currentlyPlayingTrack=");
                builder.append(this.currentlyPlayingTrack);
                builder.append(", shouldShowMusicControls=");
                builder.append(this.shouldShowMusicControls);
                builder.append(')');
                return builder.toString();
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Populated)) {
                    return false;
                }
                Populated populated = (Populated) other;
                if (!Intrinsics.areEqual(this.queueItemsState, populated.queueItemsState)) {
                    return false;
                }
                // trackState is compared by reference, not with equals, so two distinct but equal
                // MusicState objects make the states unequal.
                if (this.trackState != populated.trackState) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.currentlyPlayingTrack, populated.currentlyPlayingTrack)) {
                    return false;
                }
                return this.shouldShowMusicControls == populated.shouldShowMusicControls;
            }

            /**
             * Folds the fields in declaration order with multiplier 31; example: field hashes 1
             * and 2, no current track and controls shown give ((1*31 + 2)*31 + 0)*31 + 1 = 31714.
             */
            public int hashCode() {
                int hashCode = this.queueItemsState.hashCode() * 31;
                int hashCode2 = (this.trackState.hashCode() + hashCode) * 31;
                SpotifyTrackDomain spotifyTrackDomain = this.currentlyPlayingTrack;
                int hashCode3 = (hashCode2 + (spotifyTrackDomain == null ? 0 : spotifyTrackDomain.hashCode())) * 31;
                int controlsHash = this.shouldShowMusicControls ? 1 : 0;
                return hashCode3 + controlsHash;
            }
        }
    }

    public SylaBexViewState(boolean isSpotifyPlaylistsInQueueFeatureFlagEnabled, ContentState contentState) {
        this.isSpotifyPlaylistsInQueueFeatureFlagEnabled = isSpotifyPlaylistsInQueueFeatureFlagEnabled;
        this.contentState = contentState;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ViewState(isSpotifyPlaylistsInQueueFeatureFlagEnabled=");
        builder.append(this.isSpotifyPlaylistsInQueueFeatureFlagEnabled);
        builder.append(", contentState=");
        builder.append(this.contentState);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The flag is checked first, then contentState through Intrinsics.areEqual, which treats two
     * nulls as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SylaBexViewState)) {
            return false;
        }
        SylaBexViewState sylaBexViewState = (SylaBexViewState) other;
        if (this.isSpotifyPlaylistsInQueueFeatureFlagEnabled != sylaBexViewState.isSpotifyPlaylistsInQueueFeatureFlagEnabled) {
            return false;
        }
        return Intrinsics.areEqual(this.contentState, sylaBexViewState.contentState);
    }

    /**
     * Example: flag true and a contentState hash of 100 give 100 + 1*31 = 131; a null contentState
     * with flag false gives 0.
     */
    public int hashCode() {
        int flagHash = this.isSpotifyPlaylistsInQueueFeatureFlagEnabled ? 1 : 0;
        return (this.contentState == null ? 0 : this.contentState.hashCode()) + (flagHash * 31);
    }
}
