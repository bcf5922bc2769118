/*
 * Shows the signed-in user's account screen and turns the view model's output into UI. Rendering
 * comes from viewState, a lifecycle-aware flow that toggles the loading, populated and error
 * panels. One-off actions come from the uiState live event, which drives navigation, the
 * delete-account dialog, error snackbars and logout. Click listeners on the populated panel only
 * call emit methods on the view model, so every action goes back through uiState before the
 * activity reacts. A successful password change also comes back through the view model as a Logout
 * event.
 */
package io.lordarel.disco.ui.features.profile.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.spotify.sdk.android.auth.AuthorizationClient
import dagger.hilt.android.AndroidEntryPoint
import io.lordarel.disco.R
import app.chat.PreferenceStore
import app.flow.InputDialogListener
import app.ui.widgets.EditTextDialogFragment
import app.ui.widgets.LockerRoomSnackbar
import io.lordarel.disco.databinding.ActivityProfileAccountBinding
import app.binding.FooterBinding
import io.branch.referral.Branch
import ui.base.UiModel
import io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberActivity
import io.lordarel.disco.ui.features.profile.account.ProfileAccountViewModel.UiEvent
import io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordActivity
import io.lordarel.disco.ui.features.splash.SplashActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import profile.account.HiltComponentActivity
import profile.account.ProfileAccountState

@AndroidEntryPoint
class ProfileAccountActivity : HiltComponentActivity() {

    @Inject
    lateinit var sessionRepository: PreferenceStore

    val viewModel by viewModels<ProfileAccountViewModel>()

    companion object {
        const val COMPANION = 0
    }

    /**
     * The binding is inflated on first access, so render can run even if a state arrives before
     * setContentView. NONE is enough because the binding is only touched from main-thread
     * callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProfileAccountBinding.inflate(layoutInflater)
    }

    /**
     * The launcher is registered as a property so it exists before the activity starts, as the
     * result API requires. Only RESULT_OK leads to a logout; a cancel or any other code leaves the
     * user on this screen.
     */
    private val changePasswordLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                viewModel.emitLogoutEvent()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // flowWithLifecycle stops collecting while the activity is below STARTED and resumes on
        // return, so the panels are redrawn with the latest state.
        lifecycleScope.launch {
            viewModel.viewState.flowWithLifecycle(lifecycle).collectLatest { viewState ->
                render(viewState)
            }
        }

        setupEvents()

        setContentView(binding.root)
        binding.profileAccountPopulatedFragment.attachClickListeners()
    }

    private fun render(viewState: UiModel) {
        // Exactly one panel is visible for each state. Idle, which the view model produces for any
        // status that is neither loading nor success, shows the error panel.
        binding.profileAccountLoadingFragment.root.isVisible = viewState is ProfileAccountState.Loading
        binding.profileAccountPopulatedFragment.root.isVisible = viewState is ProfileAccountState.Loaded
        binding.profileAccountErrorFragment.root.isVisible = viewState is ProfileAccountState.Idle
        when (viewState) {
            is ProfileAccountState.Loading -> {}
            is ProfileAccountState.Idle -> {}
            is ProfileAccountState.Loaded -> {
                binding.profileAccountPopulatedFragment.phoneNumberText.text = viewState.user.phoneNumber
            }
        }
    }

    private fun FooterBinding.attachClickListeners() {
        backImageView.setOnClickListener { viewModel.emitFinishEvent() }
        phoneNumberRightArrow.setOnClickListener { viewModel.emitPhoneUpdateEvent() }
        phoneNumberConstraintLayout.setOnClickListener { viewModel.emitPhoneUpdateEvent() }
        passwordRightArrow.setOnClickListener { viewModel.emitChangePasswordEvent() }
        passwordConstraintLayout.setOnClickListener { viewModel.emitChangePasswordEvent() }
        deleteAccountRightArrow.setOnClickListener { viewModel.emitDeleteAccountEvent() }
        deleteAccountCard.setOnClickListener { viewModel.emitDeleteAccountEvent() }
    }

    /**
     * Events are observed with this activity as the owner, so none are handled while it is
     * stopped. A null value, posted when no username is known yet, falls to the else branch and
     * does nothing.
     */
    private fun setupEvents() {
        viewModel.uiState.observe(this) { uiState ->
            when (uiState) {
                is UiEvent.NavigateToChangePassword -> {
                    val changePasswordIntent = ChangePasswordActivity.newIntent(this, uiState.username)
                    changePasswordLauncher.launch(changePasswordIntent)
                }
                is UiEvent.NavigateToPhoneNumber -> {
                    val intent = PhoneNumberActivity.newIntent(this, PhoneNumberActivity.LaunchType.UPDATE_NUMBER)
                    startActivity(intent)
                }
                is UiEvent.ConfirmDeleteAccount -> {
                    showDeleteAccountConfirm(uiState.username)
                }
                is UiEvent.ShowError -> {
                    LockerRoomSnackbar(binding.root).apply {
                        applyState(LockerRoomSnackbar.State.ERROR)
                        setMessage(uiState.message)
                        show()
                    }
                }
                is UiEvent.Finish -> {
                    finish()
                }
                is UiEvent.Logout -> {
                    logoutAndRelaunchSplash()
                }
                else -> {}
            }
        }
    }

    private fun showDeleteAccountConfirm(username: String) {
        // The username is formatted into the prompt. Whatever the user types is passed to
        // deleteAccount, which does the matching, so the dialog itself accepts any text.
        val promptMessage = SpannableString.valueOf(getString(R.string.delete_account_body_message, username))
        val fragment =
            EditTextDialogFragment(
                getString(R.string.delete_account_title_message),
                "",
                getString(R.string.delete_account_confirm_button),
                getString(android.R.string.cancel),
                getString(R.string.type_username_dialog_message),
                "",
                InputDialogListener({ input -> viewModel.deleteAccount(input) }, null, null),
                promptMessage,
                true
            )
        fragment.show(supportFragmentManager, "showDialogWithEditText")
    }

    /**
     * Clears the Spotify auth cookies, the Branch session and the stored preferences before
     * leaving. CLEAR_TOP with NEW_TASK plus finishAffinity removes this task's activities, so Back
     * cannot return to the signed-in screens.
     */
    private fun logoutAndRelaunchSplash() {
        AuthorizationClient.clearCookies(this)
        Branch.getInstance().logout()
        sessionRepository.clearLogoutPreferences()
        val intent = Intent(this, SplashActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finishAffinity()
    }
}
