/*
 * Update function that derives a new RoomStateData from the given one, passing the captured
 * listener list as the thirteenth copy argument.
 */
package app.room.stage;

public final class SetUsersUpdate extends kotlin.jvm.internal.Lambda<app.room.stage.RoomStateData> implements kotlin.jvm.functions.Function1<app.room.stage.RoomStateData, app.room.stage.RoomStateData> {
    public final java.util.List<listeners.ListenerItem> users;

    public SetUsersUpdate(java.util.List<listeners.ListenerItem> list) {
        super(1);
        // Keeps the caller's list reference without copying, so changes the caller makes to that
        // list before invoke runs are what the update sees.
        this.users = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final app.room.stage.RoomStateData invoke(app.room.stage.RoomStateData roomInternalData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomInternalData, "$this$updateInternalData");
        return app.room.stage.RoomStateData.copy$default(roomInternalData, null, null, null, null, false, null, false, false, false, false, null, null, this.users, 0, false, null, null, false, false, null, false, 16744447);
    }
}
