/*
 * Fixed looks for the microphone button, each holding a label string, a tint color and an icon as
 * resource ids. UnmuteState uses the unmute label, disco_red and the mic-off icon; MuteState uses
 * the mute label, white and the mic icon.
 */
package app.room.stage;

import io.lordarel.disco.R;

public abstract class MicButtonState {
  public final int stringRes;
  public final int colorRes;
  public final int iconRes;

  public static final class UnmuteState extends MicButtonState {
    public static final UnmuteState instance = new UnmuteState();
    public UnmuteState() {
      super(R.string.unmute, R.color.disco_red, R.drawable.encore_icon_mic_off_24);
    }
  }

  public static final class MuteState extends MicButtonState {
    public static final MuteState instance = new MuteState();
    public MuteState() {
      super(R.string.mute, R.color.white, R.drawable.encore_icon_mic_24);
    }
  }

  public MicButtonState(int stringRes, int colorRes, int iconRes) {
    this.stringRes = stringRes;
    this.colorRes = colorRes;
    this.iconRes = iconRes;
  }
}
