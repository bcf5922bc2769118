package audioquality;

import cm.l_2;

import dm.j_2;

import io.lordarel.disco.ui.features.profile.audioqualitysettings.AudioQualitySettingsViewModel;

/**
 * Holds no state, so the shared INSTANCE serves every call; it writes STANDARD's value, 1, into
 * the copied state.
 */
public final class SetStandardQuality extends j_2 implements l_2 {
  public static final SetStandardQuality INSTANCE = new SetStandardQuality();

  public SetStandardQuality() {
    super(1);
  }

  @Override
  public final Object invoke(Object p0) {
    AudioQualitySettingsViewModel.ViewState updateState = (AudioQualitySettingsViewModel.ViewState) p0;
    l5.a_2.j(updateState, "$this$updateState");
    return AudioQualitySettingsViewModel.ViewState.copy(updateState, AudioQuality.STANDARD.getValue());
  }
}
