/*
 * UI model for the complete-profile screen with three cases. Idle and Done are shared singletons.
 * Loaded carries the avatar, the current user, the next-button state, the full-name field and an
 * error message.
 */
package app.profile;

import app.form.validation.FieldState;
import io.lordarel.disco.data.models.domain.UserDomain;
import ui.base.UiModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class CompleteProfileState implements UiModel {

    public static final class Done extends CompleteProfileState {

        public static final Done INSTANCE = new Done();
    }

    public static final class Idle extends CompleteProfileState {

        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loaded extends CompleteProfileState {
        public final AvatarState avatar;

        public final UserDomain currentUser;

        public final NextButtonState nextButton;

        public final FieldState fullNameField;

        public final String errorMessage;

        /**
         * Only currentUser and fullNameField are checked for null, so avatarState, nextButton and
         * errorMessage may be null. Loaded defines no equals, so two Loaded values are equal only
         * when they are the same object.
         */
        public Loaded(AvatarState avatarState, UserDomain currentUser, NextButtonState nextButton, FieldState fullNameField, String errorMessage) {
            Intrinsics.checkNotNullParameter(currentUser, "currentUser");
            Intrinsics.checkNotNullParameter(fullNameField, "fullNameField");
            this.avatar = avatarState;
            this.currentUser = currentUser;
            this.nextButton = nextButton;
            this.fullNameField = fullNameField;
            this.errorMessage = errorMessage;
        }
    }
}
