/*
 * Gives speaker-list entries a string id; UserItem wraps a UserDomain and records whether the
 * entry is a speaker request.
 */
package app.speaker.adapter;

import kotlin.jvm.internal.Intrinsics;

import io.lordarel.disco.data.models.domain.UserDomain;

public abstract class SpeakerListItem {
    public final String id;

    public SpeakerListItem(String id) {
        this.id = id;
    }

    public static final class UserItem extends SpeakerListItem {
        public final boolean isSpeakerRequest;
        public final UserDomain user;

        public UserItem(UserDomain user, boolean isSpeakerRequest) {
            // The id is the user's own id, so SpeakerRequestAdapter's diff treats entries for the
            // same user as the same row.
            super(user.getId());
            Intrinsics.checkNotNullParameter(user, "user");
            this.user = user;
            this.isSpeakerRequest = isSpeakerRequest;
        }
    }
}
