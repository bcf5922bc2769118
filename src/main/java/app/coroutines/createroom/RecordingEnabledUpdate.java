package app.coroutines.createroom;

/**
 * Applied to the current state to produce a new InternalData; the old instance is left as it was,
 * and all fields except musicStreamingEnabled carry over.
 */
public final class RecordingEnabledUpdate extends dm.j_2 implements cm.l_2 {

    public final boolean recordingEnabled;

    @Override
    public final Object invoke(Object o) {
        InternalData $this$updateInternalData = (InternalData) o;
        l5.a_2.j($this$updateInternalData, "$this$updateInternalData");

        // the value lands in musicStreamingEnabled (mask bit 0x800 is clear)
        return InternalData.copy$default($this$updateInternalData, null, false, null, null, false, null, null, null, false, recordingEnabled, null, null, false, null, 129023);
    }

    public RecordingEnabledUpdate(boolean enabled) {
        super(1);
        this.recordingEnabled = enabled;
    }
}
