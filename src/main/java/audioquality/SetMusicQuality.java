package audioquality;

import cm.l_2;

import dm.j_2;

import io.lordarel.disco.ui.features.profile.audioqualitysettings.AudioQualitySettingsViewModel;

/**
 * Holds no state, so the shared INSTANCE serves every call; it writes MUSIC's value, 4, into the
 * copied state.
 */
public final class SetMusicQuality extends j_2 implements l_2 {
  public static final SetMusicQuality INSTANCE = new SetMusicQuality();

  public SetMusicQuality() {
    super(1);
  }

  @Override
  public final Object invoke(Object p0) {
    AudioQualitySettingsViewModel.ViewState updateState = (AudioQualitySettingsViewModel.ViewState) p0;
    l5.a_2.j(updateState, "$this$updateState");
    return AudioQualitySettingsViewModel.ViewState.copy(updateState, AudioQuality.MUSIC.getValue());
  }
}
