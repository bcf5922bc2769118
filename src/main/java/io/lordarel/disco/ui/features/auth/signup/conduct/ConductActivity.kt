/*
 * Shows the code-of-conduct text, with guideline, terms and privacy links taken from remote
 * config, and lets the user accept it. Ticking the checkbox enables the Next button, and a click
 * asks ConductViewModel to accept the conduct. The activity then reacts to the ViewCommands the
 * view model emits by opening the matching screen. The command observer is registered before
 * fetchCurrentUser is called at the end of onCreate, so commands sent after that fetch reach the
 * screen.
 */
package io.lordarel.disco.ui.features.auth.signup.conduct

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.core.app.TaskStackBuilder
import androidx.core.text.HtmlCompat
import binding.ActivityConductBinding
import app.conduct.InjectableActivity
import config.RemoteConfigWrapper
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductViewModel.ViewCommand
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsActivity
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsActivity
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import javax.inject.Inject
import app.main.NavigationAction
import app.ui.widgets.LockerRoomSnackbar

class ConductActivity : InjectableActivity() {

    /**
     * With no thread synchronisation the binding must only be touched on the main thread, which is
     * where every use here happens.
     */
    private val binding: ActivityConductBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityConductBinding.inflate(layoutInflater)
    }
    val viewModel: ConductViewModel by viewModels()

    /**
     * Read in onCreate to fill the three links, so it must be injected before that point.
     */
    @Inject
    lateinit var remoteConfigWrapper: RemoteConfigWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        viewModel.commands.observe(this@ConductActivity) { command ->
            when (command) {
                is ViewCommand.SetProgress -> {
                    binding.conductNextButton.isEnabled = command.enabled
                }
                is ViewCommand.SetEnabled -> {
                    binding.conductNextButton.setLoading(command.loading)
                }
                is ViewCommand.ShowError -> {
                    // Shows the view model's message in an error-styled snackbar attached to the
                    // root view.
                    LockerRoomSnackbar(binding.root).apply {
                        applyState(LockerRoomSnackbar.State.ERROR)
                        setMessage(command.message)
                        show()
                    }
                }
                is ViewCommand.NavigateToRoom -> {
                    val notificationIntent =
                            NavigationAction.OpenRoomAction(command.roomId)
                    // NEW_TASK together with CLEAR_TASK clears the existing task. MainActivity
                    // then starts fresh, and the room to open is passed as the ARG_DESTINATION
                    // extra.
                    Intent(this@ConductActivity, MainActivity::class.java).apply {
                        putExtra("ARG_DESTINATION", notificationIntent)
                        action = "start_room_from_push_notification"
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }.also {
                        startActivity(it)
                    }
                }
                is ViewCommand.NavigateToUpcomingRoom -> {
                    // The details screen is opened above MainActivity, and this activity finishes
                    // so Back does not return here.
                    Intent(applicationContext, UpcomingRoomDetailsActivity::class.java).apply {
                        putExtra("ARG_ROOM_ID", command.upcomingRoomId)
                    }.also {
                        startWithBackStack(it)
                    }
                    finish()
                }
                is ViewCommand.NavigateToUser -> {
                    Intent(applicationContext, UserDetailsActivity::class.java).apply {
                        putExtra("EXTRA_USER_ID", command.userId)
                    }.also {
                        startWithBackStack(it)
                    }
                    finish()
                }
                // Dismiss sends the user to profile settings, again above MainActivity.
                ViewCommand.Dismiss -> {
                    Intent(applicationContext, ProfileSettingsActivity::class.java).also {
                        startWithBackStack(it)
                    }
                    finish()
                }
                is ViewCommand.NoOp -> {
                    // CLEAR_TOP brings MainActivity forward. finishAffinity then closes this
                    // activity and the ones below it that share its affinity.
                    Intent(applicationContext, MainActivity::class.java).apply {
                        flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    }.also {
                        startActivity(it)
                        finishAffinity()
                    }
                }
            }

        }
        // The button starts disabled. The checkbox listener and the view model's commands both set
        // isEnabled, so whichever writes last wins.
        binding.conductNextButton.isEnabled = false
        // The conduct string takes the guideline, terms and privacy URLs in that order.
        // DEFAULT_FLAG (0) matches HtmlCompat's legacy mode.
        binding.conductMessageTextView.text = HtmlCompat.fromHtml(
                getString(
                        R.string.conduct_content,
                        remoteConfigWrapper.communityGuidelinesUrl,
                        remoteConfigWrapper.termsOfServiceUrl,
                        remoteConfigWrapper.privacyPolicyUrl,
                ),
                DEFAULT_FLAG
        )
        // Without LinkMovementMethod the HTML links would be shown but would not respond to taps.
        binding.conductMessageTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.conductAcceptBox.setOnCheckedChangeListener { _, isChecked ->
            binding.conductNextButton.isEnabled = isChecked
        }
        binding.conductNextButton.setOnClickListener {
            viewModel.acceptConduct()
        }


        // Runs last, after the observer and the listeners are in place.
        viewModel.fetchCurrentUser()


    }

    // Opens the given screen on top of MainActivity so back navigation returns to the main screen
    private fun startWithBackStack(intent: Intent) {
        // The main intent is added first, so it sits below the target screen in the new task.
        Intent(applicationContext, MainActivity::class.java).also { mainActivityIntent ->
            TaskStackBuilder
                    .create(applicationContext)
                    .addNextIntent(mainActivityIntent)
                    .addNextIntent(intent)
                    .startActivities()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
