/*
 * Holds one RoadBlockDao, fixed at construction, in a public final field.
 */
package app.chat;

import app.data.dao.RoadBlockDao;

public final class RealtimeChannelHolder {
    public final RoadBlockDao channel;

    public RealtimeChannelHolder(RoadBlockDao channel) {
        this.channel = channel;
    }
}
