/*
 * Backs the password change screen that is opened for the user named by the saved-state argument.
 * On construction it launches forgotPasswordCoroutine with itself and that username. It sets up
 * validated fields for the new and confirmed passwords, and each state is mapped to a loading,
 * error or populated UI model. showValidIcons is called separately and puts check icons on both
 * password fields once both pass validation.
 */
package io.lordarel.disco.ui.features.profile.profilesettings.changepassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ui.base.DiscoViewModel
import ui.base.UiModel
import ui.base.UiState
import app.chat.AuthRepository
import io.lordarel.disco.R
import kotlinx.coroutines.launch
import app.account.password.ChangePasswordButtonState
import app.account.password.ChangePasswordState
import app.account.password.forgotPasswordCoroutine
import app.account.password.copy
import app.form.validation.copy
import app.account.password.NewPasswordSelector
import app.account.password.PasswordResetState
import app.share.Logger2
import app.share.Resource
import app.share.ResourceProvider
import app.share.SingleLiveEvent
import app.form.validation.ErrorMessage
import app.form.validation.FieldState
import app.form.validation.ValidationRule

class ChangePasswordViewModel(
    val logger: Logger2,
    savedStateHandle: SavedStateHandle,
    val stringProvider: ResourceProvider,
    val authRepository: AuthRepository
) : DiscoViewModel<ChangePasswordState, UiModel>() {

    /**
     * The double-bang throws when the ARG_USERNAME argument is absent, so this screen cannot be
     * built without it.
     */
    val username: String = savedStateHandle["ARG_USERNAME"]!!
    val events = SingleLiveEvent<ViewEvent>()

    init {
        viewModelScope.launch {
            forgotPasswordCoroutine(this@ChangePasswordViewModel, username)
        }
    }

    /**
     * The new password gets a minimum-length rule. The confirmation gets a predicate rule that is
     * handed a NewPasswordSelector over this view model, so it is judged against this view model
     * rather than in isolation.
     */
    override fun createInitialId(): ChangePasswordState =
        ChangePasswordState(
            FieldState(
                rules = listOf(
                    ValidationRule.MinLengthRule(
                        ErrorMessage.ResIdMessage(R.string.password_error_min_length)
                    )
                )
            ),
            FieldState(
                rules = listOf(
                    ValidationRule.PredicateRule(
                        ErrorMessage.ResIdMessage(R.string.password_error_confirmation_must_match),
                        NewPasswordSelector(this)
                    )
                )
            ),
            3
        )

    override fun toViewState(
        state: ChangePasswordState
    ): UiModel {
        state as ChangePasswordState
        // Any loading state other than Loading or Failure falls through to the populated form.
        return when (val loadingState = state.loadingState) {
            is Resource.Loading -> PasswordResetState.Idle.INSTANCE
            is Resource.Failure -> {
                // Only the part of the message after the first ':' is shown
                val errorMessage = loadingState.exception?.message?.let { exceptionMessage ->
                    exceptionMessage.substring(exceptionMessage.indexOf(':') + 1)
                } ?: stringProvider.getString2(R.string.problem_occurred_message)
                // Example: "Error: bad code" becomes " bad code", keeping the leading space. With
                // no ':' the index is -1, so substring(0) keeps the whole message. A null
                // exception or message falls back to the generic resource string.
                PasswordResetState.Error(errorMessage)
            }
            else -> {
                // The button is enabled only when the verification code, new password and
                // confirmation all have non-empty text. That check reads currentId, not the state
                // argument.
                PasswordResetState.Populated(
                    state.verificationCode,
                    state.newPassword,
                    state.confirmedNewPassword,
                    ChangePasswordButtonState(
                        state.changePasswordButtonLoading,
                        currentId.let { currentState ->
                            listOf(
                                currentState.verificationCode,
                                currentState.newPassword,
                                currentState.confirmedNewPassword
                            ).all { it.text.isNotEmpty() }
                        }
                    )
                )
            }
        }
    }

    fun showValidIcons() {
        with(currentId) {
            val newPasswordValid = newPassword.isValid()
            val confirmNewPasswordValid =
                confirmedNewPassword.isValid()
            // Nothing changes unless both fields are valid, and existing icons are never cleared
            // here.
            if (newPasswordValid && confirmNewPasswordValid) {
                updateInternalData {
                    (this as ChangePasswordState).copy(
                        newPassword = this@with.newPassword
                            .copy(iconRes = R.drawable.encore_icon_check_16, showError = false)
                    )
                }
                // Both fields are copied from the snapshot taken at the start of the with block,
                // and each update replaces just its own field.
                updateInternalData {
                    (this as ChangePasswordState)
                        .copy(
                            confirmedNewPassword = this@with.confirmedNewPassword.copy(
                                iconRes = R.drawable.encore_icon_check_16, showError = false
                            )
                        )
                }
            }
        }
    }

    /**
     * One-shot events for the screen, delivered through the events SingleLiveEvent.
     */
    sealed class ViewEvent {
        object Idle : ViewEvent()
        object Failure : ViewEvent()
        object Success : ViewEvent()
        class Message(val message: String) : ViewEvent()
    }

}
