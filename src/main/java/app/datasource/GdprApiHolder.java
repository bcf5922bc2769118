/*
 * Holds a single GdprApi in a final field; the constructor null-checks it and a Logger2 before
 * storing the API.
 */
package app.datasource;

import api.GdprApi;

import app.share.Logger2;
import kotlin.jvm.internal.Intrinsics;


public final class GdprApiHolder {
    public final GdprApi gdprApi;

    // The logger is checked but not kept.
    public GdprApiHolder(GdprApi gdprApi, Logger2 logger) {
        Intrinsics.checkNotNullParameter(gdprApi, "gdprApi");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.gdprApi = gdprApi;
    }
}
