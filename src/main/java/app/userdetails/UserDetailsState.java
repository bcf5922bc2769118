/*
 * Immutable snapshot of the user-details screen: the loaded user resource, whether it is the
 * logged-in user, notification status, follow flag, follower count and orbits. Reducers such as
 * FollowerIncrement and StatusUpdate do not mutate it; they build a new one through copy$default,
 * which chooses each field with a bit mask. equals compares all seven fields, and hashCode folds
 * the same seven into one value.
 */
package app.userdetails;

import androidx.appcompat.widget.z_2;

import ui.base.UiState;

import kotlin.jvm.internal.Intrinsics;

import hashing.Hashing;

import io.lordarel.disco.constants.NotificationStatus;
import io.lordarel.disco.data.models.domain.OrbitDomain;
import io.lordarel.disco.data.models.domain.ProfileInfoDomain;
import io.lordarel.disco.data.models.domain.UserDomain;

import java.util.List;
import java.util.Objects;

import app.share.Resource;

import strings.StringBuilders;

public final class UserDetailsState implements UiState {

    /**
     * getData on this resource may return null, so readers check it before use.
     */
    public final Resource<UserDomain> user;

    public final boolean isCurrentUser;

    /**
     * Current notification status for the opened user
     */
    public final NotificationStatus currentNotificationStatus;

    /**
     * Current logged in user id
     */
    public final String currentUserId;

    /**
     * Am I following this user
     */
    public final boolean amIFollowing;

    /**
     * Followers number of the opened user
     */
    public final int numberOfFollowers;

    /**
     * Orbit relationships
     */
    public final List<OrbitDomain> orbits;

    /**
     * user and currentUserId must be non-null or the Intrinsics checks throw;
     * currentNotificationStatus and orbits are not checked here.
     */
    public UserDetailsState(Resource<UserDomain> user, boolean isCurrentUser, NotificationStatus currentNotificationStatus,
            String currentUserId, boolean amIFollowing, int numberOfFollowers, List<OrbitDomain> orbits) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
        this.user = user;
        this.isCurrentUser = isCurrentUser;
        this.currentNotificationStatus = currentNotificationStatus;
        this.currentUserId = currentUserId;
        this.amIFollowing = amIFollowing;
        this.numberOfFollowers = numberOfFollowers;
        this.orbits = orbits;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a multiply by 31 between steps; booleans add
        // 1 or 0 and a null status adds 0.
        int result = user.hashCode() * 31;
        result = (result + (isCurrentUser ? 1 : 0)) * 31;
        result = (result + (currentNotificationStatus == null ? 0 : currentNotificationStatus.hashCode())) * 31;
        result = Hashing.mix(currentUserId, result, 31);
        result = (result + (amIFollowing ? 1 : 0)) * 31;
        result = z_2.a(numberOfFollowers, result, 31);
        return orbits.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text starts with InternalData( rather than the class name, and lists every field in
        // declaration order before the closing parenthesis.
        return StringBuilders.appendAndClose(android.support.v4.media.b_2.a("InternalData(user=").append(user)
                .append(", isCurrentUser=").append(isCurrentUser).append(", currentNotificationStatus=")
                .append(currentNotificationStatus).append(", currentUserId=").append(currentUserId)
                .append(", amIFollowing=").append(amIFollowing).append(", numberOfFollowers=")
                .append(numberOfFollowers).append(", orbits="), orbits, ')');
    }

    /**
     * Copies the state; each set bit of the mask keeps the current value of the matching field.
     */
    public static UserDetailsState copy$default(UserDetailsState state, Resource user,
            NotificationStatus currentNotificationStatus, boolean amIFollowing, int numberOfFollowers, List orbits,
            int mask) {
        // Bit values are 1 user, 2 isCurrentUser, 4 status, 8 currentUserId, 0x10 amIFollowing,
        // 0x20 numberOfFollowers and 0x40 orbits. For example, mask 79 (0x4F) keeps all fields
        // except amIFollowing and numberOfFollowers, and mask 123 (0x7B) replaces only the status.
        Resource newUser = (mask & 1) != 0 ? state.user : user;
        // isCurrentUser and currentUserId have no argument: a clear bit 2 gives false and a clear
        // bit 8 gives null, which the check below rejects, so callers must set bit 8.
        boolean newIsCurrentUser = (mask & 2) != 0 ? state.isCurrentUser : false;
        NotificationStatus newStatus = (mask & 4) != 0 ? state.currentNotificationStatus : currentNotificationStatus;
        String newCurrentUserId = (mask & 8) != 0 ? state.currentUserId : null;
        boolean newAmIFollowing = (mask & 0x10) != 0 ? state.amIFollowing : amIFollowing;
        int newNumberOfFollowers = (mask & 0x20) != 0 ? state.numberOfFollowers : numberOfFollowers;
        List newOrbits = (mask & 0x40) != 0 ? state.orbits : orbits;
        Objects.requireNonNull(state);
        // The user and orbits that end up in the copy must also be non-null; a null status is
        // allowed.
        Intrinsics.checkNotNullParameter(newUser, "user");
        Intrinsics.checkNotNullParameter(newCurrentUserId, "currentUserId");
        Intrinsics.checkNotNullParameter(newOrbits, "orbits");
        return new UserDetailsState(newUser, newIsCurrentUser, newStatus, newCurrentUserId, newAmIFollowing,
                newNumberOfFollowers, newOrbits);
    }

    public final String getSpotifyUri() {
        // Returns null when the user has no data yet or no profile info; otherwise it returns
        // whatever getGreenlitSpotifyUri gives.
        UserDomain domain = user.getData();
        if (domain != null) {
            ProfileInfoDomain profileInfo = domain.getProfileInfo();
            if (profileInfo != null) {
                return profileInfo.getGreenlitSpotifyUri();
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; fields are then compared in declaration order, the status
        // by reference with !=, and the first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserDetailsState)) {
            return false;
        }
        UserDetailsState state = (UserDetailsState) other;
        if (!Intrinsics.areEqual(user, state.user)) {
            return false;
        }
        if (isCurrentUser != state.isCurrentUser) {
            return false;
        }
        if (currentNotificationStatus != state.currentNotificationStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(currentUserId, state.currentUserId)) {
            return false;
        }
        if (amIFollowing != state.amIFollowing) {
            return false;
        }
        if (numberOfFollowers != state.numberOfFollowers) {
            return false;
        }
        if (!Intrinsics.areEqual(orbits, state.orbits)) {
            return false;
        }
        return true;
    }
}
