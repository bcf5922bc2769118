/*
 * UI state for the SylaBex queue: the loaded queue page wrapped in a Resource, whether an item is
 * being dragged, the swiped track whose options are revealed, and a feature flag. copy builds a
 * changed instance from a bitmask of fields to keep, and equals, hashCode and toString cover all
 * four fields.
 */
package app.sylabex;

import ui.base.UiState;
import app.share.Resource;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SylaBexInternalData implements UiState {
    public final Resource<QueuePageInfo> queuePageInfo;

    public final boolean isDragging;

    /**
     * May be null; hashCode maps null to 0 and equals compares it null-safely.
     */
    public final String swipedTrackWithRevealedOptions;

    public final boolean isSpotifyPlaylistsInQueueFeatureFlagEnabled;

    public SylaBexInternalData(Resource<QueuePageInfo> queuePageInfo, boolean isDragging, String swipedTrackWithRevealedOptions, boolean isSpotifyPlaylistsInQueueFeatureFlagEnabled) {
        this.queuePageInfo = queuePageInfo;
        this.isDragging = isDragging;
        this.swipedTrackWithRevealedOptions = swipedTrackWithRevealedOptions;
        this.isSpotifyPlaylistsInQueueFeatureFlagEnabled = isSpotifyPlaylistsInQueueFeatureFlagEnabled;
    }

    // Copies the data; a set bit in the mask keeps the existing value, the feature flag otherwise becomes false.
    public static SylaBexInternalData copy(SylaBexInternalData sylaBexInternalData, Resource resource, boolean z, String str, int i) {
        // Mask bits: 1 keeps queuePageInfo, 2 keeps isDragging, 4 keeps the swiped track, 8 keeps
        // the flag. For example mask 9 keeps the page and the flag but takes z and str from the
        // arguments.
        Resource<QueuePageInfo> queuePageInfo = (i & 1) != 0 ? sylaBexInternalData.queuePageInfo : resource;
        boolean isDragging = (i & 2) != 0 ? sylaBexInternalData.isDragging : z;
        String swipedTrackWithRevealedOptions = (i & 4) != 0 ? sylaBexInternalData.swipedTrackWithRevealedOptions : str;
        // There is no argument for the flag, so a clear bit 8 forces it to false: mask 0 on a copy
        // whose flag is true yields false.
        boolean isSpotifyPlaylistsInQueueFeatureFlagEnabled = (i & 8) != 0 ? sylaBexInternalData.isSpotifyPlaylistsInQueueFeatureFlagEnabled : false;
        // Throws for a null source even when the mask keeps nothing, since the fields above are
        // only read for set bits.
        Objects.requireNonNull(sylaBexInternalData);
        // A null resource passed with bit 1 clear is rejected here.
        Intrinsics.checkNotNullParameter(queuePageInfo, "queuePageInfo");
        return new SylaBexInternalData(queuePageInfo, isDragging, swipedTrackWithRevealedOptions, isSpotifyPlaylistsInQueueFeatureFlagEnabled);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SylaBexInternalData)) {
            return false;
        }
        SylaBexInternalData sylaBexInternalData = (SylaBexInternalData) o;
        if (!Intrinsics.areEqual(this.queuePageInfo, sylaBexInternalData.queuePageInfo)) {
            return false;
        }
        if (this.isDragging != sylaBexInternalData.isDragging) {
            return false;
        }
        if (Intrinsics.areEqual(this.swipedTrackWithRevealedOptions, sylaBexInternalData.swipedTrackWithRevealedOptions) && this.isSpotifyPlaylistsInQueueFeatureFlagEnabled == sylaBexInternalData.isSpotifyPlaylistsInQueueFeatureFlagEnabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.queuePageInfo.hashCode() * 31;
        boolean z = this.isDragging;
        // Booleans count as 1 or 0; for example page hash 10, dragging true, no swiped track and
        // flag false give ((10*31+1)*31+0)*31+0 = 298871.
        int iHashCode2 = (iHashCode + (z ? 1 : 0)) * 31;
        String str = this.swipedTrackWithRevealedOptions;
        return ((iHashCode2 + (str == null ? 0 : str.hashCode())) * 31) + (this.isSpotifyPlaylistsInQueueFeatureFlagEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("InternalData(queuePageInfo=");
        builder.append(this.queuePageInfo);
        builder.append(", isDragging=");
        builder.append(this.isDragging);
        builder.append(", swipedTrackWithRevealedOptions=");
        builder.append(this.swipedTrackWithRevealedOptions);
        builder.append(", isSpotifyPlaylistsInQueueFeatureFlagEnabled=");
        return t.q.b(builder, this.isSpotifyPlaylistsInQueueFeatureFlagEnabled, ')');
    }
}
