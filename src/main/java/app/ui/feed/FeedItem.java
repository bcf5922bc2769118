/*
 * Models the two kinds of feed row: a live room with its users and featured and spotlight flags,
 * and a footer with a has-more flag and a footer state. Each row carries an itemKey that the
 * adapter's diff treats as its identity.
 */
package app.ui.feed;

import features.home.support.FooterState;

import io.lordarel.disco.data.models.domain.RoomDomain;

import java.util.List;

import users.RoomUser;

public abstract class FeedItem {
    public final String itemKey;

    public FeedItem(String str) {
        this.itemKey = str;
    }

    public static final class FooterItem extends FeedItem {
        public final boolean hasMore;
        public final FooterState footer;

        public FooterItem(boolean hasMore, FooterState footer) {
            // A fixed key, so all footer items compare as the same item.
            super("footer");
            this.hasMore = hasMore;
            this.footer = footer;
        }
    }

    public static final class LiveRoomItem extends FeedItem {
        public final RoomDomain.LiveRoom room;
        public final List<RoomUser> users;
        public final boolean isFeatured;
        public final boolean isSpotlight;

        public LiveRoomItem(RoomDomain.LiveRoom liveRoom, List<RoomUser> users, boolean isFeatured, boolean isSpotlight) {
            // The room's id becomes the key, so two rows for the same room count as one item in
            // diffing.
            super(liveRoom.getId());
            this.room = liveRoom;
            this.users = users;
            this.isFeatured = isFeatured;
            this.isSpotlight = isSpotlight;
        }
    }
}
