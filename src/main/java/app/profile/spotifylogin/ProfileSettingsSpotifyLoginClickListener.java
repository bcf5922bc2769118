/*
 * Click listener for the profile settings screen chosen by clickType: 0 sets OpenEditProfile, 1
 * builds a Spotify authorization request and sets it inside a SpotifyLoginResult event, and every
 * other value sets ReturnToProfile. The request asks for a code response with the view model's
 * redirect URI, the user-read-email scope and an empty map of extra parameters.
 */
package app.profile.spotifylogin;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.spotify.sdk.android.auth.AuthorizationRequest;
import com.spotify.sdk.android.auth.AuthorizationResponse;

import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsActivity;
import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsViewModel;

import java.util.HashMap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSettingsSpotifyLoginClickListener implements View.OnClickListener {
  public final ProfileSettingsActivity activity;
  public final int clickType;

  public ProfileSettingsSpotifyLoginClickListener(ProfileSettingsActivity activity, int clickType) {
    this.clickType = clickType;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    switch (clickType) {
      case 0:
        {
          ProfileSettingsActivity activity = this.activity;
          ProfileSettingsActivity.Companion companion = ProfileSettingsActivity.Companion;
          HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
          Intrinsics.checkNotNullParameter(activity, "this$0");
          activity.getViewModel().events.setValue(ProfileSettingsViewModel.Event.OpenEditProfile.INSTANCE);
          return;
        }
      case 1:
        {
          ProfileSettingsActivity activity = this.activity;
          ProfileSettingsActivity.Companion companion = ProfileSettingsActivity.Companion;
          HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
          Intrinsics.checkNotNullParameter(activity, "this$0");
          ProfileSettingsViewModel model = activity.getViewModel();
          // Checks the view model before its redirect URI is read; a null model throws
          // NullPointerException here.
          Objects.requireNonNull(model);
          // Builds a Spotify authorization request for the code flow.
          AuthorizationResponse.Type responseType = AuthorizationResponse.Type.CODE;
          String redirectUri = model.getRedirectUri();
          // Passed as the request's extra parameters; nothing is ever added to it.
          HashMap map = new HashMap<>();
          if (responseType == null) {
            throw new IllegalArgumentException("Response type can't be null");
          }
          // A null or empty redirect URI aborts the click with IllegalArgumentException before any
          // event is set, so no login request reaches the view model; null and "" are treated
          // alike.
          if (redirectUri == null || redirectUri.length() == 0) {
            throw new IllegalArgumentException("Redirect URI can't be null or empty");
          }
          // Only the email-read scope is requested.
          String[] scopes = {"user-read-email"};
          AuthorizationRequest request = new AuthorizationRequest("YOUR_SPOTIFY_CLIENT_ID",
              responseType, redirectUri, scopes, map);
          // The request is not sent from here; it is only wrapped in the event and set on the view
          // model's events holder.
          model.events.setValue(new ProfileSettingsViewModel.Event.SpotifyLoginResult(request));
          return;
        }
      default:
        {
          ProfileSettingsActivity activity = this.activity;
          ProfileSettingsActivity.Companion companion = ProfileSettingsActivity.Companion;
          HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
          Intrinsics.checkNotNullParameter(activity, "this$0");
          activity.getViewModel().events.setValue(ProfileSettingsViewModel.Event.ReturnToProfile.INSTANCE);
          return;
        }
    }
  }
}
