// Stand-in for the music service's Android auth SDK class com.spotify.sdk.android.auth.AuthorizationClient (the
// maker's packages are not taken here). openLoginActivity starts the stand-in LoginActivity for a result; that
// login hands back an authorization code, which the app exchanges at the token route of the local backend.
package com.spotify.sdk.android.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class AuthorizationClient {
    private AuthorizationClient() {
    }

    public static void openLoginActivity(Activity activity, int requestCode, AuthorizationRequest request) {
        activity.startActivityForResult(LoginActivity.createIntent(activity, request), requestCode);
    }

    public static AuthorizationResponse getResponse(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return AuthorizationResponse.fromUri(null);
        }
        return AuthorizationResponse.fromUri(intent.getData());
    }

    public static void clearCookies(Context context) {
    }
}
