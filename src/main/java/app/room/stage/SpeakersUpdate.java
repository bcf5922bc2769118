/*
 * Update function that returns a RoomStateData copy with the speaker list replaced and all other
 * fields kept.
 */
package app.room.stage;

import app.room.model.StageUser;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpeakersUpdate extends Lambda implements Function1 {
    public final List<StageUser> speakers;

    @Override
    public final Object invoke(Object rsd) {
        RoomStateData rsd1 = (RoomStateData) rsd;
        Intrinsics.checkNotNullParameter(rsd1, "$this$updateInternalData");
        // 16760831 clears only bit 16384. The list is stored as given, and a null list makes copy
        // throw, since speakers is checked.
        return RoomStateData.copy(rsd1, null, null, null, null, false, null, false, false, false, false, null, speakers, null, 0, false, null, null, false, false, null, false, 16760831);
    }

    public SpeakersUpdate(List<StageUser> speakers) {
        super(1);
        this.speakers = speakers;
    }
}
