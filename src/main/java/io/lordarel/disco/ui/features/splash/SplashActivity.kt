/*
 * Entry screen that turns the view model's link and session state into exactly one next screen,
 * with a retry panel shown while the view model reports offline. onCreate wires the retry button
 * and observes two LiveData streams, then starts Branch setup in the view model's scope. onStart
 * and onNewIntent open or restart a Branch session with the view model as its callback, so link
 * data flows into the view model, which then emits a navigation event. Every route but the
 * external-link one calls finish(); that one clears the whole task through its intent flags
 * instead.
 */
package io.lordarel.disco.ui.features.splash

import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.viewModelScope
import databinding.ActivitySplashBinding
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileActivity
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductActivity
import io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberActivity
import io.lordarel.disco.ui.features.auth.valueprop.ValuePropActivity
import io.lordarel.disco.ui.features.jaltevia.JalteviaActivity
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsActivity
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsActivity
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import io.branch.referral.Branch
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.main.NavigationAction
import splash.SplashActivityBase
import splash.initializeBranch

class SplashActivity : SplashActivityBase() {

    companion object {
        const val DEFAULT_ARG = 0
    }

    /**
     * Lateinit, so reading it before injection throws; it is only read when a navigation event
     * needs the tracking source set.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    /**
     * NONE skips synchronization because the binding is first touched in onCreate on the main
     * thread, and every listener below reuses that one instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(
            layoutInflater
        )
    }

    /**
     * This instance outlives configuration changes and is also handed to Branch as the session
     * callback, so link results and the navigation LiveData share one object.
     */
    val viewModel by viewModels<SplashViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A second launcher start while the app is already running just returns to the existing task
        if (!isTaskRoot &&
            intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            Intent.ACTION_MAIN == intent.action
        ) {
            // The return keeps a finishing duplicate from registering observers or starting
            // another Branch session.
            finish()
            return
        }

        binding.splashOfflineLayout.tryAgainButton.setOnClickListener {
            viewModel.onTryAgainClicked()
        }
        // Any state other than OfflineVisible hides the panel, so the first non-offline event
        // removes it.
        viewModel.events.observe(this@SplashActivity) { isOffline ->
            binding.splashOfflineLayout.splashOfflineConstraintLayout.visibility =
                if (isOffline is SplashViewModel.OfflineState.OfflineVisible) View.VISIBLE else View.GONE
        }

        viewModel.roomViewCommands
            .observe(this@SplashActivity) { event ->
                when (event) {
                    is SplashViewModel.NavigationEvent.ValuePropNavigation -> {
                        val intent = Intent(applicationContext, ValuePropActivity::class.java)
                        // NEW_TASK with CLEAR_TOP brings an existing ValuePropActivity forward and
                        // drops whatever sits above it in that task.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                        finish()
                    }

                    is SplashViewModel.NavigationEvent.NewNumberNavigation -> {
                        val launchType = PhoneNumberActivity.LaunchType.NEW_NUMBER
                        val intent = Intent(applicationContext, PhoneNumberActivity::class.java)
                        intent.putExtra("ARG_LAUNCH_TYPE", launchType)
                        startActivity(intent)
                        finish()
                    }

                    is SplashViewModel.NavigationEvent.CompleteProfileNavigation -> {
                        val intent = Intent(applicationContext, CompleteProfileActivity::class.java)
                        startActivity(intent)
                        finish()
                    }

                    is SplashViewModel.NavigationEvent.ConductNavigation -> {
                        val intent = Intent(applicationContext, ConductActivity::class.java)
                        startActivity(intent)
                        finish()
                    }

                    is SplashViewModel.NavigationEvent.MainNavigation -> {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }

                    is SplashViewModel.NavigationEvent.ProfileSettingsNavigation -> {
                        val intent = Intent(applicationContext, ProfileSettingsActivity::class.java)
                        // Built with a back stack rooted at MainActivity, so back from settings
                        // lands in the app instead of leaving it.
                        startWithBackStack(intent)
                        finish()
                    }

                    is SplashViewModel.NavigationEvent.UserDetailsNavigation -> {
                        val intent = Intent(applicationContext, UserDetailsActivity::class.java)
                        intent.putExtra("EXTRA_USER_ID", event.userId)
                        startWithBackStack(intent)
                        finish()
                    }

                    is SplashViewModel.NavigationEvent.ExternalLinkNavigation -> {
                        // No finish() here: NEW_TASK with CLEAR_TASK below removes every activity
                        // in the task, this splash included, before MainActivity starts.
                        analyticsManager.setSource(
                            AnalyticsTracker.TrackingSource.EXTERNAL_LINK
                        )
                        // The room id from the event travels to MainActivity as an OpenRoomAction
                        // under ARG_DESTINATION.
                        val destination = NavigationAction.OpenRoomAction(event.roomId)
                        Intent(this, MainActivity::class.java).apply {
                            putExtra("ARG_DESTINATION", destination)
                            action = "start_room_from_push_notification"
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }.also { startActivity(it) }
                    }

                    is SplashViewModel.NavigationEvent.JalteviaNavigation -> {
                        val intent = Intent(applicationContext, JalteviaActivity::class.java)
                        startActivity(intent)
                        finish()
                    }

                    is SplashViewModel.NavigationEvent.UpcomingRoomNavigation -> {
                        val intent =
                            Intent(applicationContext, UpcomingRoomDetailsActivity::class.java)
                        intent.putExtra(
                            "ARG_ROOM_ID",
                            event.upcomingRoomId
                        )
                        startWithBackStack(intent)
                        finish()
                    }
                }
            }

        // The coroutine is bound to the view model's lifetime, not the activity's, so a rotation
        // does not cancel Branch setup.
        viewModel.viewModelScope.launch {
            initializeBranch(viewModel)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is needed so later reads of intent, such as onStart's intent?.data, see the
        // new link rather than the launch intent.
        setIntent(intent)
        // reInit restarts the session for the new intent, and the view model receives the result
        // through the same callback.
        Branch.sessionBuilder(this@SplashActivity)
            .withCallback(viewModel)
            .reInit()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the session is initialized each time
        // with the current intent's data, which may be null.
        Branch.sessionBuilder(this@SplashActivity)
            .withCallback(viewModel)
            .withData(intent?.data)
            .init()
    }

    // Opens the target screen on top of MainActivity so that back leads into the app
    fun startWithBackStack(intent: Intent) {
        // The three back-stack routes (profile settings, user details, upcoming room) get their
        // external-link source here rather than in their own branches.
        analyticsManager.setSource(AnalyticsTracker.TrackingSource.EXTERNAL_LINK)
        // For a user-details event the task becomes MainActivity then UserDetailsActivity, so
        // pressing back from the details shows MainActivity.
        TaskStackBuilder.create(applicationContext)
            .addNextIntent(Intent(applicationContext, MainActivity::class.java))
            .addNextIntent(intent)
            .startActivities()
    }
}
