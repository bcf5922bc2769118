/*
 * Update function that derives a new RoomStateData from the given one, passing the captured
 * discussion item as the seventeenth copy argument.
 */
package app.room.stage;

public final class SetStageInfoUpdate extends kotlin.jvm.internal.Lambda<app.room.stage.RoomStateData> implements kotlin.jvm.functions.Function1<app.room.stage.RoomStateData, app.room.stage.RoomStateData> {
    public final app.discussion.DiscussionItem stageInfo;

    public SetStageInfoUpdate(app.discussion.DiscussionItem discussionItem) {
        super(1);
        this.stageInfo = discussionItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final app.room.stage.RoomStateData invoke(app.room.stage.RoomStateData roomInternalData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomInternalData, "$this$updateInternalData");
        // The receiver is not changed; callers have to keep the returned copy for the new stage
        // info to take effect.
        return app.room.stage.RoomStateData.copy$default(roomInternalData, null, null, null, null, false, null, false, false, false, false, null, null, null, 0, false, null, this.stageInfo, false, false, null, false, 16252927);
    }
}
