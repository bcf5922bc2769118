package audioquality;

import cm.l_2;

import dm.j_2;

import io.lordarel.disco.ui.features.profile.audioqualitysettings.AudioQualitySettingsViewModel;

/**
 * Holds no state, so the shared INSTANCE serves every call; it writes HIGH's value, 2, into the
 * copied state.
 */
public final class SetHighQuality extends j_2 implements l_2 {
  public static final SetHighQuality INSTANCE = new SetHighQuality();

  public SetHighQuality() {
    super(1);
  }

  @Override
  public final Object invoke(Object p0) {
    AudioQualitySettingsViewModel.ViewState updateState = (AudioQualitySettingsViewModel.ViewState) p0;
    l5.a_2.j(updateState, "$this$updateState");
    return AudioQualitySettingsViewModel.ViewState.copy(updateState, AudioQuality.HIGH.getValue());
  }
}
