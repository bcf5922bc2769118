package app.coroutines.createroom;

public final class TextChatEnabledUpdate extends dm.j_2 implements cm.l_2 {

    public final boolean textChatEnabled;

    @Override
    public final Object invoke(Object o) {
        InternalData $this$updateInternalData = (InternalData) o;
        l5.a_2.j($this$updateInternalData, "$this$updateInternalData");

        // Mask 130815 (0x1FEFF) clears only bit 0x100, so textChatEnabled takes the given value
        // and every other field is kept.
        return InternalData.copy$default($this$updateInternalData, null, false, null, null, false, null, null, null, textChatEnabled, false, null, null, false, null, 130815);
    }

    public TextChatEnabledUpdate(boolean enabled) {
        super(1);
        this.textChatEnabled = enabled;
    }
}
