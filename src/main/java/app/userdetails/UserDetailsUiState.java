/*
 * Set of screen models for user details: two singletons, Idle and Loading, for the phases before
 * data, and Loaded, which carries what the screen renders. Loaded repeats most UserDetailsState
 * fields but drops currentUserId and numberOfFollowers, and adds affiliate details and a Spotify
 * URI.
 */
package app.userdetails;

import io.lordarel.disco.constants.NotificationStatus;
import io.lordarel.disco.data.models.domain.AffiliateDetailsDomain;
import io.lordarel.disco.data.models.domain.OrbitDomain;
import io.lordarel.disco.data.models.domain.UserDomain;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.base.UiModel;

public abstract class UserDetailsUiState implements UiModel {

    /**
     * Has no fields; INSTANCE is the shared object.
     */
    public static final class Idle extends UserDetailsUiState {
        public static final UserDetailsUiState.Idle INSTANCE = new UserDetailsUiState.Idle();
    }

    /**
     * Also field-free and shared through INSTANCE, so the Loading case carries no progress data.
     */
    public static final class Loading extends UserDetailsUiState {
        public static final UserDetailsUiState.Loading INSTANCE = new UserDetailsUiState.Loading();
    }

    public static final class Loaded extends UserDetailsUiState {
        public final UserDomain user;

        public final boolean isCurrentUser;

        /**
         * Current notification status for the opened user
         */
        public final NotificationStatus currentNotificationStatus;

        /**
         * Am I following this user
         */
        public final boolean amIFollowing;

        /**
         * Orbit relationships
         */
        public final List<OrbitDomain> orbits;

        public final AffiliateDetailsDomain affiliateDetails;

        public final String spotifyUri;

        public Loaded(UserDomain user, boolean isCurrentUser, NotificationStatus currentNotificationStatus,
                boolean amIFollowing, List orbits, AffiliateDetailsDomain affiliateDetails, String spotifyUri) {
            // user and orbits are required; status, affiliateDetails and spotifyUri may be null,
            // matching UserDetailsState.getSpotifyUri, which can return null.
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(orbits, "orbits");
            this.user = user;
            this.isCurrentUser = isCurrentUser;
            this.currentNotificationStatus = currentNotificationStatus;
            this.amIFollowing = amIFollowing;
            this.orbits = orbits;
            this.affiliateDetails = affiliateDetails;
            this.spotifyUri = spotifyUri;
        }
    }
}
