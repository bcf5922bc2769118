// Stand-in for the music service's Android auth SDK class com.spotify.sdk.android.auth.AuthorizationRequest (the
// maker's packages are not taken here): what the app asks the login for.
package com.spotify.sdk.android.auth;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds what a login is asked for. The builder checks the response type and redirect URI, but it
 * lacks the library's setters for scopes and extra parameters, so build always gives null scopes
 * and an empty parameter map.
 */
public class AuthorizationRequest {
    private final String clientId;
    private final AuthorizationResponse.Type responseType;
    private final String redirectUri;
    private final String[] scopes;
    private final Map<String, String> customParams;

    public AuthorizationRequest(String clientId, AuthorizationResponse.Type responseType, String redirectUri,
                                String[] scopes, Map<String, String> customParams) {
        this.clientId = clientId;
        this.responseType = responseType;
        this.redirectUri = redirectUri;
        this.scopes = scopes;
        this.customParams = customParams;
    }

    public String getClientId() {
        return clientId;
    }

    public AuthorizationResponse.Type getResponseType() {
        return responseType;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public String[] getScopes() {
        return scopes;
    }

    public Map<String, String> getCustomParams() {
        return customParams;
    }

    public static class Builder {
        private final String clientId;
        private final AuthorizationResponse.Type responseType;
        private final String redirectUri;

        public Builder(String clientId, AuthorizationResponse.Type responseType, String redirectUri) {
            if (responseType == null) throw new IllegalArgumentException("Response type can't be null");
            if (redirectUri == null || redirectUri.length() == 0) {
                throw new IllegalArgumentException("Redirect URI can't be null or empty");
            }
            this.clientId = clientId;
            this.responseType = responseType;
            this.redirectUri = redirectUri;
        }

        public AuthorizationRequest build() {
            return new AuthorizationRequest(clientId, responseType, redirectUri, null, new HashMap<>());
        }
    }
}
