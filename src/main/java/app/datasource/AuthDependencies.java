/*
 * Groups the Moshi JSON instance, the ServerExceptionMapper and the AuthApi in final fields, so
 * code that needs all three can take them as one value.
 */
package app.datasource;

import com.squareup.moshi.Moshi;

import app.error.ServerExceptionMapper;

import app.share.Logger2;

import api.AuthApi;
import kotlin.jvm.internal.Intrinsics;


public final class AuthDependencies {
    public final Moshi moshi;
    public final ServerExceptionMapper exceptionManager;
    public final AuthApi authApi;

    /**
     * Intrinsics.checkNotNullParameter throws with the parameter's name when an argument is null.
     * Every check runs before any field is set, so no half-built instance is created.
     */
    public AuthDependencies(Moshi moshi, ServerExceptionMapper exceptionManager, AuthApi authApi, Logger2 logger) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(exceptionManager, "exceptionManager");
        Intrinsics.checkNotNullParameter(authApi, "authApi");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.moshi = moshi;
        this.exceptionManager = exceptionManager;
        this.authApi = authApi;
    }
}
