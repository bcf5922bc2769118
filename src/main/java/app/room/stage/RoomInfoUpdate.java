package app.room.stage;

import io.lordarel.disco.data.models.domain.RoomInfo;

public final class RoomInfoUpdate extends dm.j_2 implements cm.l_2 {
    public final RoomInfo roomInfo;

    @Override
    public final Object invoke(Object rsd) {
        RoomStateData rsd1 = (RoomStateData) rsd;
        l5.a_2.j(rsd1, "$this$updateInternalData");
        // Mask 16777213 is 16777215 minus 2, so only roomInfo changes. A null roomInfo is stored
        // as null.
        return RoomStateData.copy(rsd1, null, roomInfo, null, null, false, null, false, false, false, false, null, null, null, 0, false, null, null, false, false, null, false, 16777213);
    }

    public RoomInfoUpdate(RoomInfo roomInfo) {
        super(1);
        this.roomInfo = roomInfo;
    }
}
