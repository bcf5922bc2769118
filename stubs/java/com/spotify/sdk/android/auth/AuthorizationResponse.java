// Stand-in for the music service's Android auth SDK class com.spotify.sdk.android.auth.AuthorizationResponse (the
// maker's packages are not taken here): the outcome of a login, read from the redirect URI it ends on.
package com.spotify.sdk.android.auth;

import android.net.Uri;

public class AuthorizationResponse {
    public enum Type {
        CODE,
        TOKEN,
        ERROR,
        EMPTY,
        UNKNOWN
    }

    private final Type type;
    private final String code;
    private final String error;

    AuthorizationResponse(Type type, String code, String error) {
        this.type = type;
        this.code = code;
        this.error = error;
    }

    public static AuthorizationResponse fromUri(Uri uri) {
        if (uri == null) return new AuthorizationResponse(Type.EMPTY, null, null);
        String error = uri.getQueryParameter("error");
        if (error != null) return new AuthorizationResponse(Type.ERROR, null, error);
        String code = uri.getQueryParameter("code");
        if (code != null) return new AuthorizationResponse(Type.CODE, code, null);
        return new AuthorizationResponse(Type.UNKNOWN, null, null);
    }

    public Type getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }
}
