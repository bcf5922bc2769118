/*
 * Immutable snapshot of the room header: the title state, an optional subtitle and orbit title,
 * the recording flag and time text, the isLiveOnSpotify flag, and the visibility of the leave and
 * end buttons. Equality and hashing cover all eight fields in constructor order, so two headers
 * that differ in any one field are unequal.
 */
package app.room.stage;

public final class HeaderState {
    public final boolean endRoomButtonVisibility;
    public final app.room.stage.HeaderTitleState headerTitleState;
    public final boolean isLiveOnSpotify;
    public final boolean isRecording;
    public final boolean leaveRoomButtonVisibility;
    /**
     * This field and roomSubtitle are nullable; toString, equals and hashCode all tolerate null
     * here.
     */
    public final java.lang.String orbitTitle;
    public final java.lang.String recordingTimeString;
    public final java.lang.String roomSubtitle;

    public HeaderState(app.room.stage.HeaderTitleState headerTitleState, java.lang.String roomSubtitle, java.lang.String orbitTitle, boolean isRecording, java.lang.String recordingTimeString, boolean isLiveOnSpotify, boolean leaveRoomButtonVisibility, boolean endRoomButtonVisibility) {
        // Only the time text is null-checked. headerTitleState is not checked, yet hashCode
        // dereferences it, and both subtitles may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordingTimeString, "recordingTimeString");
        this.headerTitleState = headerTitleState;
        this.roomSubtitle = roomSubtitle;
        this.orbitTitle = orbitTitle;
        this.isRecording = isRecording;
        this.recordingTimeString = recordingTimeString;
        this.isLiveOnSpotify = isLiveOnSpotify;
        this.leaveRoomButtonVisibility = leaveRoomButtonVisibility;
        this.endRoomButtonVisibility = endRoomButtonVisibility;
    }

    @Override
    public final int hashCode() {
        // Folds the eight fields with multiplier 31 in constructor order, and a null subtitle or
        // orbit title counts as 0: a title hash of 2 and a null subtitle give (2*31+0)*31 = 1922
        // before the orbit title is added.
        int subtitleHash = ((this.roomSubtitle == null ? 0 : this.roomSubtitle.hashCode()) + this.headerTitleState.hashCode() * 31) * 31;
        int orbitHash = ((this.orbitTitle == null ? 0 : this.orbitTitle.hashCode()) + subtitleHash) * 31;
        // isRecording is added before the time text, matching the constructor's parameter order.
        int recordingHash = (this.recordingTimeString.hashCode() + (orbitHash + (this.isRecording ? 1 : 0)) * 31) * 31;
        int spotifyHash = (recordingHash + (this.isLiveOnSpotify ? 1 : 0)) * 31;
        int leaveHash = (spotifyHash + (this.leaveRoomButtonVisibility ? 1 : 0)) * 31;
        // The last flag is added without a further multiply, so flipping endRoomButtonVisibility
        // changes the hash by exactly one.
        return leaveHash + (this.endRoomButtonVisibility ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "HeaderState(headerTitleState=" + this.headerTitleState + ", roomSubtitle=" + this.roomSubtitle + ", orbitTitle=" + ((Object) this.orbitTitle) + ", isRecording=" + this.isRecording + ", recordingTimeString=" + this.recordingTimeString + ", isLiveOnSpotify=" + this.isLiveOnSpotify + ", leaveRoomButtonVisibility=" + this.leaveRoomButtonVisibility + ", endRoomButtonVisibility=" + this.endRoomButtonVisibility + ')';
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.room.stage.HeaderState)) {
            return false;
        }
        app.room.stage.HeaderState headerState = (app.room.stage.HeaderState) obj;
        // Uses the same field order as the hash; areEqual lets the nullable titles compare without
        // a null check.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.headerTitleState, headerState.headerTitleState)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.roomSubtitle, headerState.roomSubtitle)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orbitTitle, headerState.orbitTitle)) {
            return false;
        }
        if (this.isRecording != headerState.isRecording) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recordingTimeString, headerState.recordingTimeString)) {
            return false;
        }
        if (this.isLiveOnSpotify != headerState.isLiveOnSpotify) {
            return false;
        }
        if (this.leaveRoomButtonVisibility != headerState.leaveRoomButtonVisibility) {
            return false;
        }
        if (this.endRoomButtonVisibility != headerState.endRoomButtonVisibility) {
            return false;
        }
        return true;
    }
}
