/*
 * Value holder for the header title text and a host flag, with equality and hashing over both.
 */
package app.room.stage;

public final class HeaderTitleState {
    public final boolean isHost;
    public final java.lang.String roomTitle;

    public HeaderTitleState(java.lang.String roomTitle, boolean isHost) {
        this.roomTitle = roomTitle;
        this.isHost = isHost;
    }

    @Override
    public final int hashCode() {
        // roomTitle must be non-null for hashing even though the constructor does not check it; a
        // title hash of t gives t*31+1 when isHost is true and t*31 otherwise.
        int hashCode = this.roomTitle.hashCode() * 31;
        return hashCode + (this.isHost ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "HeaderTitleState(roomTitle=" + this.roomTitle + ", isHost=" + this.isHost + ')';
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.room.stage.HeaderTitleState)) {
            return false;
        }
        app.room.stage.HeaderTitleState headerTitleState = (app.room.stage.HeaderTitleState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.roomTitle, headerTitleState.roomTitle)) {
            return false;
        }
        if (this.isHost != headerTitleState.isHost) {
            return false;
        }
        return true;
    }
}
