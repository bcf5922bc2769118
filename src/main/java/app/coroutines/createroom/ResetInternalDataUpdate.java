package app.coroutines.createroom;

public final class ResetInternalDataUpdate extends dm.j_2 implements cm.l_2 {

    public static final ResetInternalDataUpdate INSTANCE = new ResetInternalDataUpdate();

    @Override
    public final Object invoke(Object o) {
        InternalData $this$updateInternalData = (InternalData) o;
        l5.a_2.j($this$updateInternalData, "$this$updateInternalData");

        // Mask 131069 clears only bit 0x2, so the sole change is isRecordingEnabled becoming
        // false; every other field carries over.
        return InternalData.copy$default($this$updateInternalData, null, false, null, null, false, null, null, null, false, false, null, null, false, null,
                131069);
    }

    public ResetInternalDataUpdate() {
        super(1);
    }
}
