/*
 * Models the password-reset screen as one of three immutable states: the shared Idle instance,
 * Populated with the state of the code field, both password fields and the change-password button,
 * and Error carrying a message. Populated and Error define value equality over all their fields,
 * so two separately built states with equal contents compare equal and hash alike. Idle declares
 * no equality of its own and is reached through its single instance.
 */
package app.account.password;

public abstract class PasswordResetState implements ui.base.UiModel {

    public static final class Idle extends app.account.password.PasswordResetState {
        /**
         * Idle declares no equals, so comparisons with it work by identity; use INSTANCE rather
         * than creating another Idle, or an equality check against it fails.
         */
        public static final app.account.password.PasswordResetState.Idle INSTANCE = new app.account.password.PasswordResetState.Idle();
    }

    public static final class Populated extends app.account.password.PasswordResetState {
        public final app.form.validation.FieldState verificationCode;
        public final app.form.validation.FieldState newPassword;
        public final app.form.validation.FieldState confirmedNewPassword;
        /**
         * The constructor does not check this field for null, but hashCode dereferences it, so a
         * Populated must carry a non-null button state before it is hashed.
         */
        public final app.account.password.ChangePasswordButtonState changePasswordButtonState;

        public Populated(app.form.validation.FieldState verificationCode, app.form.validation.FieldState newPassword,
                         app.form.validation.FieldState confirmedNewPassword, app.account.password.ChangePasswordButtonState changePasswordButtonState) {
            super();
            // The three field states fail fast here when null, before any field is assigned.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPassword, "newPassword");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmedNewPassword, "confirmedNewPassword");
            this.verificationCode = verificationCode;
            this.newPassword = newPassword;
            this.confirmedNewPassword = confirmedNewPassword;
            this.changePasswordButtonState = changePasswordButtonState;
        }

        @Override
        public final String toString() {
            return "Populated(verificationCode=" + this.verificationCode + ", newPassword=" + this.newPassword + ", confirmedNewPassword=" + this.confirmedNewPassword + ", changePasswordButtonState=" + this.changePasswordButtonState + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof app.account.password.PasswordResetState.Populated)) {
                return false;
            }
            app.account.password.PasswordResetState.Populated populated = (app.account.password.PasswordResetState.Populated) obj;
            // Fields are compared in declaration order with null-safe equality, and the check
            // stops at the first difference.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.verificationCode, populated.verificationCode)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.newPassword, populated.newPassword)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.confirmedNewPassword, populated.confirmedNewPassword)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.changePasswordButtonState, populated.changePasswordButtonState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the four hashes with multiplier 31, starting from verificationCode: with
            // hashes 1, 2, 3 and 4 in field order the result is ((1*31+2)*31+3)*31+4 = 31810.
            return this.changePasswordButtonState.hashCode() + ((this.confirmedNewPassword.hashCode() + ((this.newPassword.hashCode() + (this.verificationCode.hashCode() * 31)) * 31)) * 31);
        }
    }

    public static final class Error extends app.account.password.PasswordResetState {
        public final String message;

        public Error(String str) {
            this.message = str;
        }

        @Override
        public final String toString() {
            return "Error(message=" + this.message + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Null-safe on message, so two Errors with null messages are equal, while hashCode
            // needs a non-null message.
            return (obj instanceof app.account.password.PasswordResetState.Error) && kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((app.account.password.PasswordResetState.Error) obj).message);
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }
    }
}
