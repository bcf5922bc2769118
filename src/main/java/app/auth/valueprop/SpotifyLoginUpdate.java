/*
 * One-argument function that resets an AuthButtonState to a visible, idle button. It sets the
 * title to the spotify_login string, the loading flag to false and the alpha to 1, whatever the
 * previous state was.
 */
package app.auth.valueprop;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.features.auth.valueprop.ValuePropViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpotifyLoginUpdate extends Lambda implements Function1 {
  public final ValuePropViewModel viewModel;

  public SpotifyLoginUpdate(ValuePropViewModel valuePropViewModel) {
    super(1);
    viewModel = valuePropViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    AuthButtonState authButtonState = (AuthButtonState) obj;
    Intrinsics.checkNotNullParameter(authButtonState, "$this$updateState");
    String string = viewModel.stringProvider.getString(R.string.spotify_login);
    return authButtonState.copy(string, false, 1.0f);
  }
}
