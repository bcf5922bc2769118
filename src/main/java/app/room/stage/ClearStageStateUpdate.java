package app.room.stage;

/**
 * Returns a new RoomInternalData rather than changing the receiver. The last argument decides
 * which positions copy$default keeps from the receiver.
 */
public final class ClearStageStateUpdate extends kotlin.jvm.internal.Lambda<app.room.stage.RoomInternalData> implements kotlin.jvm.functions.Function1<app.room.stage.RoomInternalData, app.room.stage.RoomInternalData> {
    public static final app.room.stage.ClearStageStateUpdate INSTANCE = new app.room.stage.ClearStageStateUpdate();

    public ClearStageStateUpdate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final app.room.stage.RoomInternalData invoke(app.room.stage.RoomInternalData roomInternalData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomInternalData, "$this$updateInternalData");
        return app.room.stage.RoomInternalData.copy$default(roomInternalData, null, null, null, null, false, null, false, false, false, false, null, null, null, 0, false, null, null, false, false, null, false, 14680063);
    }
}
