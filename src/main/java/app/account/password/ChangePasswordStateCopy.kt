package app.account.password

import app.form.validation.FieldState
import app.share.Resource

/** A copy of this state with the properties given by name changed. */
fun ChangePasswordState.copy(
    loadingState: Resource<Unit> = this.loadingState,
    verificationCode: FieldState = this.verificationCode,
    newPassword: FieldState = this.newPassword,
    confirmedNewPassword: FieldState = this.confirmedNewPassword,
    changePasswordButtonLoading: Boolean = this.changePasswordButtonLoading,
    changePasswordButtonEnabled: Boolean = this.changePasswordButtonEnabled,
): ChangePasswordState = ChangePasswordState(
    loadingState, verificationCode, newPassword, confirmedNewPassword, changePasswordButtonLoading,
    changePasswordButtonEnabled
)
