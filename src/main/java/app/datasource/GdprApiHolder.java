package app.datasource;

import api.GdprApi;

import app.share.Logger2;

import l5.a_2;

/**
 * Holds the GDPR API in a final field that is assigned once at construction.
 */
public final class GdprApiHolder {
    public final GdprApi gdprApi;

    // The logger is checked but not kept.
    public GdprApiHolder(GdprApi gdprApi, Logger2 logger) {
        a_2.j(gdprApi, "gdprApi");
        a_2.j(logger, "logger");
        this.gdprApi = gdprApi;
    }
}
