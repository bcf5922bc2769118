/*
 * Takes a username for password recovery and hands off to the change-password screen. The activity
 * renders viewStateFlow from ForgotPasswordViewModel into the input and next button, and reacts to
 * one-off events from its events LiveData by navigating on submission, showing an error snackbar,
 * or going back. Button clicks are passed back to the view model, which answers through those same
 * two channels.
 */
package io.lordarel.disco.ui.features.auth.login.forgot_password

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import databinding.ActivityForgotPasswordBinding
import app.flow.TextChangedWatcher as TextInputFlow
import extensions.configureInput
import auth.forgotpassword.ForgotPasswordBaseActivity
import auth.forgotpassword.SubmitForgotPassword
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordActivity
import kotlinx.coroutines.launch
import app.ui.widgets.LockerRoomSnackbar

class ForgotPasswordActivity : ForgotPasswordBaseActivity() {

    companion object {
        const val defaultFlag = 0
    }

    /**
     * Created without locking, so it expects main-thread use only; setContentView below is what
     * attaches its root.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityForgotPasswordBinding.inflate(layoutInflater) }
    val viewModel by viewModels<ForgotPasswordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before setContentView; handlers that touch binding still work because the
        // lazy binding is created on first use.
        viewModel.events.observe(this) {
            when (it) {
                is ForgotPasswordViewModel.ForgotPasswordEvent.UsernameSubmitted -> {
                    startActivity(
                        Intent(applicationContext, ChangePasswordActivity::class.java).apply {
                            putExtra("ARG_USERNAME", it.username)
                            // This flag hands this activity's result target to
                            // ChangePasswordActivity, so the screen that opened forgot-password
                            // receives the final result after finish removes this one.
                            flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                        },
                    )
                    finish()
                }
                is ForgotPasswordViewModel.ForgotPasswordEvent.ErrorOccurred -> {
                    with(LockerRoomSnackbar(binding.root)) {
                        applyState(LockerRoomSnackbar.State.ERROR)
                        setMessage(it.message)
                        show()
                    }
                }
                is ForgotPasswordViewModel.ForgotPasswordEvent.Dismissed -> {
                    // Goes through the back dispatcher so any registered back callbacks run before
                    // the activity closes.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED and restarts
            // on return, so views are never updated in the background.
            viewModel.viewStateFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    binding.usernameInput.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        when (it.isPasswordValid) {
                            true -> R.drawable.ic_green_check
                            // A resource id of 0 clears the end drawable.
                            false -> 0
                        },
                        0,
                    )

                    // setText fires text watchers and moves the cursor, so it is skipped when the
                    // field already shows the state's username, avoiding an echo with the watcher
                    // added below.
                    if (binding.usernameInput.text.toString() != it.username) {
                        binding.usernameInput.setText(it.username)
                    }
                    // Enabled state follows the same isPasswordValid flag that shows the check
                    // mark.
                    binding.nextButton.isEnabled = it.isPasswordValid
                    binding.nextButton.setLoading(it.isNextButtonLoading)
                }
        }

        setContentView(binding.root)

        binding.nextButton.setOnClickListener {
            viewModel.submitNewPassword(binding.usernameInput.text.toString())
        }

        binding.closeImageView.setOnClickListener {
            viewModel.dismissActivity()
        }

        binding.usernameInput.addTextChangedListener(TextInputFlow(SubmitForgotPassword(this)))
        binding.usernameInput.configureInput()
    }
}
