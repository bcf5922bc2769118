/*
 * A login screen that shows its layout, wires the username, password and button controls to
 * LoginViewModel, and reacts to the commands the view model posts to its commands LiveData. Each
 * ViewCommand maps to a single UI effect: hiding the keyboard, a back press, an error snackbar, a
 * dialog, or starting another activity, often followed by finish(). Several destinations go
 * through startWithBackStack, so they open with MainActivity underneath them. The screen launched
 * for a result reports back through loginResultLauncher, which lets the view model finish
 * authentication.
 */
package io.lordarel.disco.ui.features.auth.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.Observer
import base.InjectableActivity
import base.PasswordWatcher
import base.UsernameWatcher
import databinding.ActivityLoginBinding
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.auth.login.LoginViewModel.ViewCommand
import io.lordarel.disco.ui.features.auth.login.forgot_password.ForgotPasswordActivity
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileActivity
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductActivity
import io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberActivity
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsActivity
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsActivity
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import app.main.NavigationAction
import app.ui.widgets.LockerRoomSnackbar
import util.ViewUtils
import util.showOneButtonDialog

class LoginActivity : InjectableActivity() {

    companion object {
        const val UNSET = 0
    }

    /**
     * The binding is created on first access, inside setContentView during onCreate, once
     * layoutInflater is usable; NONE skips locking because only the main thread reads it.
     */
    private val binding: ActivityLoginBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    val viewModel: LoginViewModel by viewModels()

    /**
     * Registration happens as a property initializer, which satisfies the rule that launchers be
     * registered before the activity is started; result codes other than RESULT_OK are ignored.
     */
    private val loginResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.finishLoadingAuth()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // LiveData hands its current value to a new observer, so a recreated activity receives the
        // last command again and repeats its navigation or message.
        viewModel.commands.observe(this@LoginActivity, Observer { command ->
            when (command) {
                is ViewCommand.NoOp -> ViewUtils.hideKeyboard(binding.root)

                is ViewCommand.ShowLoading -> onBackPressedDispatcher.onBackPressed()

                is ViewCommand.ShowMessage -> {
                    // The snackbar is anchored to the root view and styled in its error state
                    // before the message text is set.
                    val snackBar = LockerRoomSnackbar(binding.root)
                    snackBar.applyState(LockerRoomSnackbar.State.ERROR)
                    snackBar.setMessage(command.value)
                    snackBar.show()
                }

                is ViewCommand.ShowPlayer -> {
                    startWithBackStack(
                        Intent(applicationContext, ProfileSettingsActivity::class.java)
                    )
                    // Finishing here removes the login screen, so back from the new screen reaches
                    // MainActivity instead of login.
                    finish()
                }

                is ViewCommand.ShowTerms -> {
                    // Launched for a result without finishing, so this screen stays open and
                    // finishLoadingAuth runs when ForgotPasswordActivity returns RESULT_OK.
                    loginResultLauncher.launch(
                        Intent(
                            applicationContext,
                            ForgotPasswordActivity::class.java
                        )
                    )
                }

                is ViewCommand.Dismiss -> showOneButtonDialog(
                    body = R.string.error_authenticate_with_spotify_acc
                )

                is ViewCommand.ShowWaitingRoom ->
                    startActivity(
                        PhoneNumberActivity.newIntent(
                            applicationContext,
                            PhoneNumberActivity.LaunchType.FORGOT_USERNAME
                        )
                    )

                is ViewCommand.ShowSignUp -> {
                    // Here and for ShowHome, the next screen is started directly with no
                    // MainActivity underneath, and login closes.
                    startActivity(Intent(applicationContext, CompleteProfileActivity::class.java))
                    finish()
                }

                is ViewCommand.ShowHome -> {
                    startActivity(Intent(applicationContext, ConductActivity::class.java))
                    finish()
                }

                is ViewCommand.NavigateToUpcomingRoom -> {
                    startWithBackStack(
                        UpcomingRoomDetailsActivity.createIntent(
                            applicationContext,
                            command.upcomingRoomId
                        )
                    )
                    finish()
                }

                is ViewCommand.NavigateToRoom -> {
                    // The room id travels as the ARG_DESTINATION extra together with a custom
                    // action; NEW_TASK with CLEAR_TASK empties the current task, so this activity
                    // goes away without a finish() call.
                    val destination = NavigationAction.OpenRoomAction(command.roomId)
                    val intent = Intent(this, MainActivity::class.java)
                        .apply {
                            putExtra("ARG_DESTINATION", destination)
                            action = "start_room_from_push_notification"
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    startActivity(intent)
                }

                is ViewCommand.ShowRoomError -> {
                    // CLEAR_TOP reuses an existing MainActivity, and finishAffinity then closes
                    // this activity along with those below it in its task.
                    val intent = Intent(applicationContext, MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    startActivity(intent)
                    finishAffinity()
                }

                is ViewCommand.OpenUserProfile -> {
                    startWithBackStack(
                        UserDetailsActivity.createIntent(
                            command.userId,
                            applicationContext
                        )
                    )
                    finish()
                }

                is ViewCommand.Finish -> {
                    startActivity(
                        PhoneNumberActivity.newIntent(
                            applicationContext,
                            PhoneNumberActivity.LaunchType.NEW_NUMBER
                        )
                    )
                    // Unlike ShowWaitingRoom, which opens the same screen with FORGOT_USERNAME and
                    // keeps login open, this NEW_NUMBER launch closes login.
                    finish()
                }
            }

        })

        binding.backImageView.setOnClickListener { finish() }

        binding.forgotUsername.setOnClickListener {
            // Writes to the view model's LiveData directly on the main thread; setValue dispatches
            // to the active observer above right away, which opens the phone-number screen.
            viewModel.commands.value = ViewCommand.ShowWaitingRoom
        }

        binding.forgotPassword.setOnClickListener {
            viewModel.showForgotPassword()
        }

        ViewUtils.onTextChanged(binding.passwordEditText, PasswordWatcher(this))
        ViewUtils.onTextChanged(binding.usernameEditText, UsernameWatcher(this))

        // Login is started only by this button; the outcome comes back later as a command through
        // the observer.
        binding.loginButton.setOnClickListener { viewModel.logUserIn() }
    }

    // Starts the given intent on top of MainActivity so that back navigation returns there.
    fun startWithBackStack(intent: Intent) {
        // TaskStackBuilder places MainActivity first and the given intent on top, then starts both
        // as a fresh task that replaces the current one.
        TaskStackBuilder.create(applicationContext)
            .addNextIntent(Intent(applicationContext, MainActivity::class.java))
            .addNextIntent(intent)
            .startActivities()
    }

}
