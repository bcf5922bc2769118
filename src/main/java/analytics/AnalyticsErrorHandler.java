package analytics;

import app.share.Logger2;

/**
 * Where a failed analytics call ends up (TrackRoomEventJob): the failure is logged, so an analytics problem never
 * breaks the work it was reported from.
 */
public final class AnalyticsErrorHandler {

    private AnalyticsErrorHandler() {
    }

    public static void handle(Throwable error) {
        Logger2.Holder.logger.error("Analytics call failed", error);
    }
}
