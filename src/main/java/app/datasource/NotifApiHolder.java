/*
 * Holds a single NotificationApi in a final field named notifApi, and construction rejects a null
 * API or a null Logger2 through Kotlin's parameter checks.
 */
package app.datasource;

import api.NotificationApi;

import app.share.Logger2;
import kotlin.jvm.internal.Intrinsics;


public final class NotifApiHolder {
    public final NotificationApi notifApi;

    // The logger is checked but not kept.
    public NotifApiHolder(NotificationApi notifApi, Logger2 logger) {
        Intrinsics.checkNotNullParameter(notifApi, "notifApi");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.notifApi = notifApi;
    }
}
