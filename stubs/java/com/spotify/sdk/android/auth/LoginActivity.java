// Stand-in for the login screen of the music service's Android auth SDK (the maker's packages are not taken here).
// It shows nothing and asks nothing: it finishes at once with the request's redirect URI carrying an authorization
// code (code flow) or an error (any other response type).
package com.spotify.sdk.android.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class LoginActivity extends Activity {
    static final String EXTRA_CLIENT_ID = "client_id";
    static final String EXTRA_RESPONSE_TYPE = "response_type";
    static final String EXTRA_REDIRECT_URI = "redirect_uri";
    static final String CODE = "local-authorization-code";

    static Intent createIntent(Context context, AuthorizationRequest request) {
        return new Intent(context, LoginActivity.class)
                .putExtra(EXTRA_CLIENT_ID, request.getClientId())
                .putExtra(EXTRA_RESPONSE_TYPE, request.getResponseType().name())
                .putExtra(EXTRA_REDIRECT_URI, request.getRedirectUri());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri.Builder redirect = Uri.parse(request.getStringExtra(EXTRA_REDIRECT_URI)).buildUpon();
        if (AuthorizationResponse.Type.CODE.name().equals(request.getStringExtra(EXTRA_RESPONSE_TYPE))) {
            redirect.appendQueryParameter("code", CODE);
        } else {
            redirect.appendQueryParameter("error", "unsupported_response_type");
        }
        setResult(RESULT_OK, new Intent().setData(redirect.build()));
        finish();
    }
}
