// Stand-in for the app's gabito event sender, which hands events to the maker's internal event-sender library
// (com.spotify.eventsender, not to be had). Nothing is sent anywhere: each published room heartbeat is logged.
package io.lordarel.disco.gabito;

import android.content.Context;

import app.share.Logger2;
import io.disco.events.LiveRoomBackendHeartbeat;

public final class GabitoEventSender {
    private final GabitoCallFactory callFactory;
    private final GabitoEventOwnerProvider ownerProvider;
    private final Context context;

    public GabitoEventSender(GabitoCallFactory callFactory, GabitoEventOwnerProvider ownerProvider, Context context) {
        this.callFactory = callFactory;
        this.ownerProvider = ownerProvider;
        this.context = context;
    }

    public void publishHeartbeat(LiveRoomBackendHeartbeat heartbeat) {
        Logger2.Holder.logger.log("GABITO: " + heartbeat.getType() + " heartbeat for room " + heartbeat.getRoomId()
                + " from " + heartbeat.getLiveUserId());
    }
}
