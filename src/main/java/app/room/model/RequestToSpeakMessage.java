/*
 * Immutable value carrying a room id, three user ids (userId, listenerUserId, receiverUserId) and
 * an optional StageUser. equals and hashCode use all five fields, so equal messages always hash
 * alike, and toString prints the fields in constructor order.
 */
package app.room.model;

import android.support.v4.media.StringBuilders;

import hash.Hashing;
import kotlin.jvm.internal.Intrinsics;

public final class RequestToSpeakMessage {
    public final String listenerUserId;
    public final String receiverUserId;
    public final String roomId;
    public final StageUser user;
    public final String userId;

    /**
     * All four ids are checked and the call throws at once when one is null; user is unchecked and
     * may be null.
     */
    public RequestToSpeakMessage(String roomId, String userId, String listenerUserId, String receiverUserId, StageUser user) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(listenerUserId, "listenerUserId");
        Intrinsics.checkNotNullParameter(receiverUserId, "receiverUserId");
        this.roomId = roomId;
        this.userId = userId;
        this.listenerUserId = listenerUserId;
        this.receiverUserId = receiverUserId;
        this.user = user;
    }

    /**
     * Returns false at the first differing field, in constructor order; the nullable user is
     * compared with Intrinsics.areEqual, so two nulls match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestToSpeakMessage)) {
            return false;
        }
        RequestToSpeakMessage requestToSpeakMessage = (RequestToSpeakMessage) obj;
        if (!Intrinsics.areEqual(this.roomId, requestToSpeakMessage.roomId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, requestToSpeakMessage.userId)) {
            return false;
        }
        return Intrinsics.areEqual(this.listenerUserId, requestToSpeakMessage.listenerUserId) && Intrinsics.areEqual(this.receiverUserId, requestToSpeakMessage.receiverUserId) && Intrinsics.areEqual(this.user, requestToSpeakMessage.user);
    }

    /**
     * Starts from roomId's hash times 31 and folds userId, listenerUserId and receiverUserId in
     * that order through Hashing.combine; the user's hash, or 0 for null, is added last, outside
     * the combine chain.
     */
    @Override
    public final int hashCode() {
        return (this.user == null ? 0 : this.user.hashCode()) + Hashing.combine(this.receiverUserId, Hashing.combine(this.listenerUserId, Hashing.combine(this.userId, this.roomId.hashCode() * 31, 31), 31), 31);
    }

    /**
     * Appends each field after its label and ends with ')'; a null user is appended as the text
     * null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.create("RequestToSpeakMessage(roomId=");
        builder.append(this.roomId);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", listenerUserId=");
        builder.append(this.listenerUserId);
        builder.append(", receiverUserId=");
        builder.append(this.receiverUserId);
        builder.append(", user=");
        builder.append(this.user);
        builder.append(')');
        return builder.toString();
    }
}
