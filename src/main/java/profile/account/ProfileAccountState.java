/*
 * UI states for the profile account screen: shared Idle and Loading singletons, and a Loaded state
 * that holds a non-null user.
 */
package profile.account;

import io.lordarel.disco.data.models.domain.UserDomain;

import kotlin.jvm.internal.Intrinsics;

import ui.base.UiModel;

public abstract class ProfileAccountState implements UiModel {

    public static final class Idle extends ProfileAccountState {
        public static final Idle instance = new Idle();
    }

    public static final class Loaded extends ProfileAccountState {
        public final UserDomain user;

        /**
         * A null user is rejected at construction, so a Loaded state always has a user to show.
         */
        public Loaded(UserDomain userDomain) {
            super();
            Intrinsics.checkNotNullParameter(userDomain, "user");
            this.user = userDomain;
        }
    }

    public static final class Loading extends ProfileAccountState {
        public static final Loading instance = new Loading();
    }
}
