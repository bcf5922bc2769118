package app.room.stage;

/**
 * Copies the receiver with only the enabled flag replaced. The receiver itself is left unchanged.
 */
public final class SetEnabledUpdate extends kotlin.jvm.internal.Lambda<app.room.stage.RoomInternalData> implements kotlin.jvm.functions.Function1<app.room.stage.RoomInternalData, app.room.stage.RoomInternalData> {
    public final boolean enabled;

    public SetEnabledUpdate(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final app.room.stage.RoomInternalData invoke(app.room.stage.RoomInternalData roomInternalData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomInternalData, "$this$updateInternalData");
        return app.room.stage.RoomInternalData.copy$default(roomInternalData, null, null, null, null, false, null, false, false, false, this.enabled, null, null, null, 0, false, null, null, false, false, null, false, 16776191);
    }
}
