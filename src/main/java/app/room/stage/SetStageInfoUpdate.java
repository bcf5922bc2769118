package app.room.stage;

/**
 * Copies the receiver with stageInfo placed in its slot. The mask picks which other positions keep
 * the receiver's values.
 */
public final class SetStageInfoUpdate extends kotlin.jvm.internal.Lambda<app.room.stage.RoomInternalData> implements kotlin.jvm.functions.Function1<app.room.stage.RoomInternalData, app.room.stage.RoomInternalData> {
    public final app.discussion.DiscussionItem stageInfo;

    public SetStageInfoUpdate(app.discussion.DiscussionItem discussionItem) {
        super(1);
        this.stageInfo = discussionItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final app.room.stage.RoomInternalData invoke(app.room.stage.RoomInternalData roomInternalData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomInternalData, "$this$updateInternalData");
        // The null and false arguments are placeholders wherever the mask keeps the receiver's
        // value.
        return app.room.stage.RoomInternalData.copy$default(roomInternalData, null, null, null, null, false, null, false, false, false, false, null, null, null, 0, false, null, this.stageInfo, false, false, null, false, 16252927);
    }
}
