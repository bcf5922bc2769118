/*
 * Runs the screen where the user types the verification code sent to their phone. It shows the
 * binding's layout, then reacts to one-off events from the view model: going back, opening the
 * main screen, opening the profile screen, or showing a generic error snackbar. It also renders
 * the view model's state flow as a loading animation and an inline error text. Typed code goes to
 * a PhoneVerifyCallbacks built with this activity. The subtitle reads the phone number from the
 * same "ARG_FORMATTED_PHONE_NUMBER" key that the view model reads from its saved state.
 */
package io.lordarel.disco.ui.features.auth.signup.phonenumberverif

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityPhoneNumberVerificationBinding
import app.ui.widgets.LockerRoomSnackbar
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileActivity
import io.lordarel.disco.ui.features.main.MainActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import phoneverify.PhoneVerifyActivityBase
import phoneverify.PhoneVerifyCallbacks

class PhoneNumberVerificationActivity : PhoneVerifyActivityBase() {
    companion object {
        const val initialFlag = 0
    }

    /**
     * Inflated on first access, which is setContentView below; later accesses reuse the same
     * instance. NONE skips locking because it is only touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPhoneNumberVerificationBinding.inflate(layoutInflater)
    }
    val viewModel: PhoneNumberVerificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        viewModel.events.observe(this) {
            when (it) {
                is PhoneNumberVerificationViewModel.UiEvent.BackPressed -> onBackPressedDispatcher.onBackPressed()
                is PhoneNumberVerificationViewModel.UiEvent.NavigateHome -> {
                    startActivity(Intent(applicationContext, MainActivity::class.java).apply {
                        // If MainActivity is already in the task, CLEAR_TOP removes the activities
                        // above it, so the auth screens are not left on the back stack.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                }
                is PhoneNumberVerificationViewModel.UiEvent.ShowError ->
                    LockerRoomSnackbar(binding.root).apply {
                        applyState(LockerRoomSnackbar.State.ERROR)
                        setMessage(resources.getString(R.string.error_message_generic))
                        show()
                    }
                PhoneNumberVerificationViewModel.UiEvent.ProfileCompleted -> {
                    startActivity(Intent(applicationContext, CompleteProfileActivity::class.java))
                    // finishAffinity closes this activity and those below it with the same
                    // affinity, so Back from the profile screen cannot return here.
                    finishAffinity()
                }
            }
        }

        // flowWithLifecycle only collects while the activity is at least STARTED. collectLatest
        // drops an unfinished render when a newer state arrives.
        lifecycleScope.launch {
            viewModel
                .getViewStateFlow()
                .flowWithLifecycle(lifecycle)
                .collectLatest {
                    with(binding) {
                        loadingLottieAnimationView.visibility = if (it.isLoading) View.VISIBLE else View.GONE
                        // The error text is shown only for a non-empty message: an empty string
                        // hides the view.
                        errorTextView.visibility = if (it.verificationCode.errorMessage.isNotEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        errorTextView.text = it.verificationCode.errorMessage
                    }
                }
        }

        with(binding) {
            // The back arrow posts an event instead of calling the dispatcher, so it takes the
            // same BackPressed path as the observer above.
            backImageView.setOnClickListener { viewModel.events.value = PhoneNumberVerificationViewModel.UiEvent.BackPressed }

            subtitleTextView.text = getString(
                R.string.enter_the_verification_code,
                intent?.getStringExtra("ARG_FORMATTED_PHONE_NUMBER"))

            // Focus goes to the code field so the user can type at once.
            verificationEditText.requestFocus()
            verificationEditText.setOnVerificationCodeChangedListener(PhoneVerifyCallbacks(
                this@PhoneNumberVerificationActivity))
        }
    }

}
