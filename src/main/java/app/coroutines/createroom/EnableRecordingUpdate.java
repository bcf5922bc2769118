package app.coroutines.createroom;

public final class EnableRecordingUpdate extends dm.j_2 implements cm.l_2 {

    public static final EnableRecordingUpdate INSTANCE = new EnableRecordingUpdate();

    @Override
    public final Object invoke(Object o) {
        InternalData $this$updateInternalData = (InternalData) o;
        l5.a_2.j($this$updateInternalData, "$this$updateInternalData");

        // This uses the same mask as ResetInternalDataUpdate, 131069, but passes true, so only
        // isRecordingEnabled changes, here to true.
        return InternalData.copy$default($this$updateInternalData, null, true, null, null, false, null, null, null, false, false, null, null, false, null,
                131069);
    }

    public EnableRecordingUpdate() {
        super(1);
    }
}
