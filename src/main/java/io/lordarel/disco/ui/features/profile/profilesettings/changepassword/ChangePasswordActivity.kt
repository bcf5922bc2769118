/*
 * Runs the change-password screen, which switches between a loading panel, a form panel and an
 * error panel based on view state collected from ChangePasswordViewModel. While the form is shown,
 * each state redraws both password fields, their error text and check icons, and the submit
 * button's enabled and loading flags. Separate one-shot events from the view model close the
 * screen, flash the form, record a result code or show an error snackbar. Text watchers on the
 * three edit texts forward typing to actions built around this activity, and the button forwards
 * clicks through submitCode.
 */
package io.lordarel.disco.ui.features.profile.profilesettings.changepassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import io.lordarel.disco.R
import io.lordarel.disco.databinding.ActivityChangePasswordBinding
import app.account.password.ChangePasswordBaseActivity
import app.alnemex.ClickDispatcher2
import app.account.password.PasswordResetState
import app.account.password.ShowConfirmPasswordErrorAction
import app.account.password.SubmitConfirmPasswordAction
import app.account.password.SubmitPasswordAction
import app.flow.TextChangedWatcher as TextWatcherAdapter
import views.flashError
import app.ui.widgets.LockerRoomSnackbar
import app.form.validation.ErrorMessage
import util.ContextUtils
import kotlinx.coroutines.launch

class ChangePasswordActivity : ChangePasswordBaseActivity() {
    companion object {
        /**
         * Builds the launch intent, storing the username under the "ARG_USERNAME" extra key.
         */
        fun newIntent(context: Context, username: String): Intent =
            Intent(context, ChangePasswordActivity::class.java).putExtra("ARG_USERNAME", username)
    }

    /**
     * Inflated on first access without locking, so it must only be touched on the main thread; the
     * state collector or setContentView, whichever runs first, triggers inflation.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChangePasswordBinding.inflate(layoutInflater)
    }

    val viewModel: ChangePasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least started, so the
            // latest state is redrawn on return. Exactly one panel is visible for Idle, Populated
            // or Error, and any other state hides all three.
            viewModel.viewState.flowWithLifecycle(lifecycle).collect { changePasswordState ->
                binding.changePasswordLoadingFragment.changePasswordLoadingConstraintLayout.visibility = when (changePasswordState) {
                    is PasswordResetState.Idle -> View.VISIBLE
                    else -> View.GONE
                }

                binding.changePasswordPopulatedFragment.changePasswordPopulatedConstraintLayout.visibility = when (changePasswordState) {
                    is PasswordResetState.Populated -> View.VISIBLE
                    else -> View.GONE
                }

                binding.changePasswordErrorFragment.changePasswordErrorConstraintLayout.visibility = when (changePasswordState) {
                    is PasswordResetState.Error -> View.VISIBLE
                    else -> View.GONE
                }

                when (changePasswordState) {
                    is PasswordResetState.Populated -> {
                        with(binding.changePasswordPopulatedFragment) {
                            val newPassword = changePasswordState.newPassword
                            val confirmedNewPassword = changePasswordState.confirmedNewPassword

                            // Only overwrite the fields when the state differs from what is typed
                            if (newPassword.text != newPasswordEditText.text.toString()) {
                                // setText fires the text watchers registered further down. Setting
                                // the text on every state would therefore send each drawn value
                                // back as new input.
                                newPasswordEditText.setText(newPassword.text)
                            }
                            if (confirmedNewPassword.text != confirmNewPasswordEditText.text.toString()) {
                                confirmNewPasswordEditText.setText(confirmedNewPassword.text)
                            }

                            // Input errors under edit texts. :(
                            passwordErrorMessageTextView.isVisible = newPassword.showError
                            // When there is no error, firstError() returns null, so the text view
                            // is cleared rather than keeping an old message.
                            passwordErrorMessageTextView.setText(newPassword.firstError()?.let { getErrorMessage(it) })
                            // An iconRes of 0 means no icon, so the view is hidden and
                            // setImageResource(0) clears its drawable.
                            passwordValidCheckImageView.isVisible = newPassword.iconRes != 0
                            passwordValidCheckImageView.setImageResource(newPassword.iconRes)
                            // The icon is tinted baseTextBase while the field has no error and
                            // textNegative while it does.
                            passwordValidCheckImageView.setColorFilter(ContextUtils.getColorFromAttr(this@ChangePasswordActivity,
                                if(!newPassword.showError) R.attr.baseTextBase else R.attr.textNegative
                            ))

                            // Confirm Password Errors
                            confirmPasswordErrorMessageTextView.isVisible = confirmedNewPassword.showError
                            confirmPasswordErrorMessageTextView.setText(confirmedNewPassword.firstError()?.let { getErrorMessage(it) })
                            confirmNewPasswordValidCheckImageView.isVisible = confirmedNewPassword.iconRes != 0
                            confirmNewPasswordValidCheckImageView.setImageResource(confirmedNewPassword.iconRes)
                            confirmNewPasswordValidCheckImageView.setColorFilter(ContextUtils.getColorFromAttr(this@ChangePasswordActivity,
                                if(confirmedNewPassword.showError) R.attr.textNegative else R.attr.baseTextBase
                            ))

                            // Change password button enabled / loading states
                            changePasswordButton.isEnabled = changePasswordState.changePasswordButtonState.isEnabled
                            // Both flags come from the state, so the button reflects the view
                            // model rather than its own click history.
                            changePasswordButton.setLoading(changePasswordState.changePasswordButtonState.isLoading)
                        }
                    }
                    is PasswordResetState.Error -> {
                        // The error panel's text is replaced with the message carried by the Error
                        // state.
                        binding.changePasswordErrorFragment.messageErrorText.text = changePasswordState.message
                    }
                    else -> {}
                }
            }
        }

        // Events are LiveData observed against this activity. Success only stores result code
        // 1003, which the caller receives once the activity finishes, for example after an Idle
        // event triggers onBackPressed.
        viewModel.events.observe(this) { event ->
            when (event) {
                is ChangePasswordViewModel.ViewEvent.Idle -> onBackPressed()
                is ChangePasswordViewModel.ViewEvent.Failure -> binding.changePasswordPopulatedFragment.root.flashError()
                is ChangePasswordViewModel.ViewEvent.Success -> setResult(1003)
                is ChangePasswordViewModel.ViewEvent.Message -> {
                    val snackbar = LockerRoomSnackbar(binding.root)
                    snackbar.applyState(LockerRoomSnackbar.State.ERROR)
                    snackbar.setMessage(event.message)
                    snackbar.show()
                }
            }
        }

        // The view is attached after the observers are registered. The lazy binding guarantees
        // that the collector and this call use the same inflated layout.
        setContentView(binding.root)
        with(binding.changePasswordPopulatedFragment) {
            // Each watcher wraps an action constructed with this activity, so every text change in
            // that field is handed to that action.
            verificationCodeEditText.addTextChangedListener(TextWatcherAdapter(ShowConfirmPasswordErrorAction(this@ChangePasswordActivity)))
            newPasswordEditText.addTextChangedListener(TextWatcherAdapter(SubmitPasswordAction(this@ChangePasswordActivity)))
            confirmNewPasswordEditText.addTextChangedListener(TextWatcherAdapter(SubmitConfirmPasswordAction(this@ChangePasswordActivity)))

            closeImageView.setOnClickListener { onBackPressed() }
            // The button starts disabled until a Populated state supplies its enabled flag.
            changePasswordButton.isEnabled = false
            changePasswordButton.setOnClickListener { submitCode() }
        }
    }

    /** Checks both password fields, shows their errors, and only then resets the password. */
    private fun submitCode() = ClickDispatcher2(this, 12).onClick(binding.changePasswordPopulatedFragment.changePasswordButton)

    /**
     * Formatted messages spread formatArgs into getString's varargs. For example, args [8] fill
     * the resource's first placeholder with 8. Plain messages are resolved from their resource ID
     * alone.
     */
    private fun getErrorMessage(errorMessage: ErrorMessage): String =
        if (errorMessage is ErrorMessage.FormattedMessage) {
            getString(errorMessage.messageResId, *errorMessage.formatArgs.toTypedArray())
        } else {
            getString(errorMessage.messageResId)
        }
}
