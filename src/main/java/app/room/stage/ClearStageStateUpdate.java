package app.room.stage;

/**
 * Returns a new RoomStateData rather than changing the receiver. The last argument decides
 * which positions copy$default keeps from the receiver.
 */
public final class ClearStageStateUpdate extends kotlin.jvm.internal.Lambda<app.room.stage.RoomStateData> implements kotlin.jvm.functions.Function1<app.room.stage.RoomStateData, app.room.stage.RoomStateData> {
    public static final app.room.stage.ClearStageStateUpdate INSTANCE = new app.room.stage.ClearStageStateUpdate();

    public ClearStageStateUpdate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final app.room.stage.RoomStateData invoke(app.room.stage.RoomStateData roomInternalData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomInternalData, "$this$updateInternalData");
        return app.room.stage.RoomStateData.copy$default(roomInternalData, null, null, null, null, false, null, false, false, false, false, null, null, null, 0, false, null, null, false, false, null, false, 14680063);
    }
}
