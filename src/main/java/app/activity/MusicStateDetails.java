/*
 * Immutable value for a playback snapshot: a MusicState, a track URI, a position and the time it
 * was sent, compared and hashed field by field. Only timeSent is treated as required, because
 * hashCode dereferences it without a null check.
 */
package app.activity;

import app.music.MusicState;
import kotlin.jvm.internal.Intrinsics;

public final class MusicStateDetails {

    public final MusicState state;

    public final String trackUri;

    public final Integer currentPosition;

    public final String timeSent;

    public MusicStateDetails(MusicState state, String trackUri, Integer currentPosition, String timeSent) {
        this.state = state;
        this.trackUri = trackUri;
        this.currentPosition = currentPosition;
        this.timeSent = timeSent;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MusicStateDetails(state=");
        sb.append(this.state);
        sb.append(", trackUri=");
        sb.append(this.trackUri);
        sb.append(", currentPosition=");
        sb.append(this.currentPosition);
        sb.append(", timeSent=");
        return androidx.activity.result.d_2.a(sb, this.timeSent, ')');
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicStateDetails)) {
            return false;
        }
        MusicStateDetails musicStateDetails = (MusicStateDetails) obj;
        // state is compared by reference with ==, while the other three fields go through the
        // null-safe Intrinsics.areEqual.
        return this.state == musicStateDetails.state && Intrinsics.areEqual(this.trackUri, musicStateDetails.trackUri) && Intrinsics.areEqual(this.currentPosition, musicStateDetails.currentPosition) && Intrinsics.areEqual(this.timeSent, musicStateDetails.timeSent);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        MusicState state = this.state;
        int hashCode = (state == null ? 0 : state.hashCode()) * 31;
        String trackUri = this.trackUri;
        int hashCode2 = (hashCode + (trackUri == null ? 0 : trackUri.hashCode())) * 31;
        Integer currentPosition = this.currentPosition;
        // Nullable fields count as 0 in the hash. Example: with state, trackUri and
        // currentPosition all null, hashCode and hashCode2 are both 0, so the result is just
        // timeSent.hashCode().
        return this.timeSent.hashCode() + ((hashCode2 + (currentPosition != null ? currentPosition.hashCode() : 0)) * 31);
    }
}
