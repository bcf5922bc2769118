package app.datasource;

import api.NotificationApi;

import app.share.Logger2;

import l5.a_2;

/**
 * Exposes only notifApi; the logger parameter leaves no field behind.
 */
public final class NotifApiHolder {
    public final NotificationApi notifApi;

    // The logger is checked but not kept.
    public NotifApiHolder(NotificationApi notifApi, Logger2 logger) {
        a_2.j(notifApi, "notifApi");
        a_2.j(logger, "logger");
        this.notifApi = notifApi;
    }
}
