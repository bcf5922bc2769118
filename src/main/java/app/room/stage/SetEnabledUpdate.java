/*
 * Update function that derives a new RoomStateData from the given one, passing the captured
 * enabled flag as the tenth copy argument.
 */
package app.room.stage;

public final class SetEnabledUpdate extends kotlin.jvm.internal.Lambda<app.room.stage.RoomStateData> implements kotlin.jvm.functions.Function1<app.room.stage.RoomStateData, app.room.stage.RoomStateData> {
    public final boolean enabled;

    public SetEnabledUpdate(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final app.room.stage.RoomStateData invoke(app.room.stage.RoomStateData roomInternalData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomInternalData, "$this$updateInternalData");
        // The input object is left unchanged; the trailing mask tells copy$default which of the
        // filler arguments to ignore in favour of the receiver's values.
        return app.room.stage.RoomStateData.copy$default(roomInternalData, null, null, null, null, false, null, false, false, false, this.enabled, null, null, null, 0, false, null, null, false, false, null, false, 16776191);
    }
}
