/*
 * Navigation directions from the create-room screen to a room, carrying a room id and an optional
 * push notification. getActionId returns the action resource fixed in the constructor, and
 * getArguments packs both values into a Bundle under the keys "roomId" and "pushNotification".
 * equals and hashCode use only roomId and pushNotification, so two instances built from equal
 * values compare equal.
 */
package app.coroutines.createroom;

import android.os.Bundle;
import android.os.Parcelable;

import io.lordarel.disco.R;
import io.lordarel.disco.utils.PushNotification;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ActionNavigateCreateRoomToRoom implements androidx.navigation.NavDirections {
    public final String roomId;
    public final PushNotification pushNotification;
    public final int actionId;

    /**
     * roomId gets no null check here, but hashCode calls roomId.hashCode() directly, so roomId
     * must be non-null for hashCode to work.
     */
    public ActionNavigateCreateRoomToRoom(String roomId, PushNotification pushNotification) {

        this.roomId = roomId;
        this.pushNotification = pushNotification;
        this.actionId = R.id.action_navigation_create_room_to_navigation_room;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("roomId", this.roomId);
        // The test is on the declared class, not on the instance, so every instance takes the same
        // branch. A null pushNotification is still stored under its key. If the class is neither
        // Parcelable nor Serializable, the key is left out.
        if (Parcelable.class.isAssignableFrom(PushNotification.class)) {
            result.putParcelable("pushNotification", (Parcelable) (Object) this.pushNotification);
        }
        else if (Serializable.class.isAssignableFrom(PushNotification.class)) {
            result.putSerializable("pushNotification", (Serializable) this.pushNotification);
        }
        return result;
    }

    @Override
    public final String toString() {
        return "ActionNavigationCreateRoomToNavigationRoom(roomId=" + roomId + ", pushNotification=" + pushNotification + ')';
    }

    @Override
    public final int hashCode() {
        return (this.roomId.hashCode() * 31) + ((this.pushNotification == null) ? 0 : this.pushNotification.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ActionNavigateCreateRoomToRoom))
            return false;
        ActionNavigateCreateRoomToRoom o = (ActionNavigateCreateRoomToRoom) other;
        if (!Intrinsics.areEqual(this.roomId, o.roomId))
            return false;
        if (!Intrinsics.areEqual(this.pushNotification, o.pushNotification))
            return false;
        return true;
    }
}
