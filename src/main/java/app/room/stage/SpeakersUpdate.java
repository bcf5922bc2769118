package app.room.stage;

import app.room.model.StageUser;

import java.util.List;

public final class SpeakersUpdate extends dm.j_2 implements cm.l_2 {
    public final List<StageUser> speakers;

    @Override
    public final Object invoke(Object rsd) {
        RoomStateData rsd1 = (RoomStateData) rsd;
        l5.a_2.j(rsd1, "$this$updateInternalData");
        // Mask 16760831 is 16777215 minus 16384, the speakers bit. The list is stored as passed.
        return RoomStateData.copy(rsd1, null, null, null, null, false, null, false, false, false, false, null, speakers, null, 0, false, null, null, false, false, null, false, 16760831);
    }

    public SpeakersUpdate(List<StageUser> speakers) {
        super(1);
        this.speakers = speakers;
    }
}
