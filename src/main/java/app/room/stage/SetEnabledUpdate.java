package app.room.stage;

/**
 * Copies the receiver with only the enabled flag replaced. The receiver itself is left unchanged.
 */
public final class SetEnabledUpdate extends dm.Lambda implements cm.Function1<app.room.stage.RoomInternalData, app.room.stage.RoomInternalData> {
    public final boolean enabled;

    public SetEnabledUpdate(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }

    @Override // cm.Function1
    public final app.room.stage.RoomInternalData invoke(app.room.stage.RoomInternalData roomInternalData) {
        l5.Intrinsics.checkNotNullParameter(roomInternalData, "$this$updateInternalData");
        return app.room.stage.RoomInternalData.copy$default(roomInternalData, null, null, null, null, false, null, false, false, false, this.enabled, null, null, null, 0, false, null, null, false, false, null, false, 16776191);
    }
}
