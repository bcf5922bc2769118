/*
 * One-argument function that maps an AuthButtonState to a new copy. The captured flag chooses
 * between a hidden loading state (empty title, loading, alpha 0) and a visible idle state (the
 * spotify_login string, not loading, alpha 1).
 */
package app.auth.valueprop;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.features.auth.valueprop.ValuePropViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonStateUpdate extends Lambda implements Function1 {
  public final boolean $showSpotifyLoginHidden;
  public final ValuePropViewModel viewModel;

  public ButtonStateUpdate(boolean z, ValuePropViewModel valuePropViewModel) {
    super(1);
    $showSpotifyLoginHidden = z;
    this.viewModel = valuePropViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    AuthButtonState authButtonState = (AuthButtonState) obj;
    Intrinsics.checkNotNullParameter(authButtonState, "$this$updateState");
    // The string provider is only called when the button is shown, so hiding it needs no resource
    // lookup.
    String string = $showSpotifyLoginHidden ? "" : this.viewModel.stringProvider.getString(R.string.spotify_login);
    boolean z = $showSpotifyLoginHidden;
    // The same flag drives both the loading state and the alpha, so a loading button is always
    // fully transparent.
    return authButtonState.copy(string, z, z ? 0.0f : 1.0f);
  }
}
