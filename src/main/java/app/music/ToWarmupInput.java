/*
 * Input holder for a warmup request: an upcoming id and three Apollo Optional fields, with value
 * equality over all four fields.
 */
package app.music;

import com.apollographql.apollo3.api.Optional;
import kotlin.jvm.internal.Intrinsics;

public final class ToWarmupInput {
    public final String upcomingId;
    public final Optional<Boolean> doRecording;
    public final Optional<String> recordingEmail;
    public final Optional<Boolean> allowChat;

    public ToWarmupInput(String upcomingId, Optional<Boolean> doRecording,
                         Optional<String> recordingEmail, Optional<Boolean> allowChat) {
        this.upcomingId = upcomingId;
        this.doRecording = doRecording;
        this.recordingEmail = recordingEmail;
        this.allowChat = allowChat;
    }

    @Override
    public String toString() {
        return "ToWarmupInput(upcomingId=" + this.upcomingId + ", doRecording=" + this.doRecording
            + ", recordingEmail=" + this.recordingEmail + ", allowChat=" + this.allowChat + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToWarmupInput)) return false;

        ToWarmupInput that = (ToWarmupInput) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals. Fields are
        // compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(upcomingId, that.upcomingId)) return false;
        if (!Intrinsics.areEqual(doRecording, that.doRecording)) return false;
        if (!Intrinsics.areEqual(recordingEmail, that.recordingEmail)) return false;
        if (!Intrinsics.areEqual(allowChat, that.allowChat)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order, multiplying by 31 before adding the next hash.
        // Example: hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int h = upcomingId.hashCode();
        h = h * 31 + doRecording.hashCode();
        h = h * 31 + recordingEmail.hashCode();
        h = h * 31 + allowChat.hashCode();
        return h;
    }
}
