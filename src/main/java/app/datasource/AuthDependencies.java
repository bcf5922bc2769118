package app.datasource;

import jf.e0_2;

import app.error.ServerExceptionMapper;

import app.share.Logger;

import api.AuthApi;

import l5.a_2;

public final class AuthDependencies {
    public final e0_2 moshi;
    public final ServerExceptionMapper exceptionManager;
    public final AuthApi authApi;

    public AuthDependencies(e0_2 moshi, ServerExceptionMapper exceptionManager, AuthApi authApi, Logger logger) {
        a_2.j(moshi, "moshi");
        a_2.j(exceptionManager, "exceptionManager");
        a_2.j(authApi, "authApi");
        // The logger goes through a_2.j but is never stored, so callers must supply one even
        // though this holder never exposes it.
        a_2.j(logger, "logger");
        this.moshi = moshi;
        this.exceptionManager = exceptionManager;
        this.authApi = authApi;
    }
}
