package app.room.stage;

public final class TotalUserCountUpdate extends dm.j_2 implements cm.l_2 {
    public final int totalUserCount;

    @Override
    public final Object invoke(Object rsd) {
        RoomStateData rsd1 = (RoomStateData) rsd;
        l5.a_2.j(rsd1, "$this$updateInternalData");
        // Mask 16711679 is 16777215 minus 65536, so only totalUserCountTag takes this count.
        return RoomStateData.copy(rsd1, null, null, null, null, false, null, false, false, false, false, null, null, null, totalUserCount, false, null, null, false, false, null, false, 16711679);
    }

    public TotalUserCountUpdate(int totalUserCount) {
        super(1);
        this.totalUserCount = totalUserCount;
    }
}
