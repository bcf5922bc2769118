/*
 * Shared state-update function that takes an audio settings ViewState and returns a copy whose
 * quality is STANDARD's code, 1.
 */
package audioquality;



import io.lordarel.disco.ui.features.profile.audioqualitysettings.AudioQualitySettingsViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetStandardQuality extends Lambda implements Function1 {
  /**
   * Holds no state, so one shared instance serves every update.
   */
  public static final SetStandardQuality INSTANCE = new SetStandardQuality();

  public SetStandardQuality() {
    super(1);
  }

  @Override
  public final Object invoke(Object p0) {
    AudioQualitySettingsViewModel.ViewState updateState = (AudioQualitySettingsViewModel.ViewState) p0;
    // A null state fails here, before any copy is made.
    Intrinsics.checkNotNullParameter(updateState, "$this$updateState");
    return AudioQualitySettingsViewModel.ViewState.copy(updateState, AudioQuality.STANDARD.getValue());
  }
}
