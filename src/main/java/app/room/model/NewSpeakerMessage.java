/*
 * Immutable value carrying a room id, initiator and listener user ids, an accepted flag and an
 * optional StageUser. equals, hashCode and toString all cover the same five fields, so messages
 * with equal fields hash alike, act as the same map key and print identically.
 */
package app.room.model;

import android.support.v4.media.StringBuilders;

import hash.Hashing;
import kotlin.jvm.internal.Intrinsics;

public final class NewSpeakerMessage {
    public final boolean accepted;
    public final String initiatorUserId;
    public final String listenerUserId;
    public final String roomId;
    public final StageUser user;

    /**
     * Throws at once if any of the three ids is null; user has no check and may be null, which
     * equals, hashCode and toString each tolerate.
     */
    public NewSpeakerMessage(String roomId, String initiatorUserId, String listenerUserId, boolean accepted, StageUser user) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(initiatorUserId, "initiatorUserId");
        Intrinsics.checkNotNullParameter(listenerUserId, "listenerUserId");
        this.roomId = roomId;
        this.initiatorUserId = initiatorUserId;
        this.listenerUserId = listenerUserId;
        this.accepted = accepted;
        this.user = user;
    }

    /**
     * Compares fields in constructor order and stops at the first mismatch; user goes through
     * Intrinsics.areEqual, so two null users count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewSpeakerMessage)) {
            return false;
        }
        NewSpeakerMessage newSpeakerMessage = (NewSpeakerMessage) obj;
        if (!Intrinsics.areEqual(this.roomId, newSpeakerMessage.roomId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initiatorUserId, newSpeakerMessage.initiatorUserId)) {
            return false;
        }
        return Intrinsics.areEqual(this.listenerUserId, newSpeakerMessage.listenerUserId) && this.accepted == newSpeakerMessage.accepted && Intrinsics.areEqual(this.user, newSpeakerMessage.user);
    }

    /**
     * Folds roomId, then initiatorUserId and listenerUserId, through Hashing.combine, adds 1 for
     * accepted or 0 otherwise, multiplies by 31 and adds the user's hash, or 0 when user is null.
     */
    @Override
    public final int hashCode() {
        return (this.user == null ? 0 : this.user.hashCode()) + ((Hashing.combine(this.listenerUserId, Hashing.combine(this.initiatorUserId, this.roomId.hashCode() * 31, 31), 31) + (this.accepted ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.create("NewSpeakerMessage(roomId=");
        builder.append(this.roomId);
        builder.append(", initiatorUserId=");
        builder.append(this.initiatorUserId);
        builder.append(", listenerUserId=");
        builder.append(this.listenerUserId);
        builder.append(", accepted=");
        builder.append(this.accepted);
        builder.append(", user=");
        builder.append(this.user);
        builder.append(')');
        return builder.toString();
    }
}
