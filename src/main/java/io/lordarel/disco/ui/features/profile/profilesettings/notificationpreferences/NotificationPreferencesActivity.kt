/*
 * Shows and edits notification preferences. The view model's state LiveData switches between a
 * loading layout and a populated layout, and fills the mute switch and the room-frequency radio
 * buttons from a settings map. Its events LiveData finishes the screen, shows a dialog fragment,
 * or logs a message. Clicks go back to the view model. Fragment results under "requestKey" are
 * passed to updateMuteTime.
 */
package io.lordarel.disco.ui.features.profile.profilesettings.notificationpreferences

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import io.lordarel.disco.R
import io.lordarel.disco.constants.NotificationStatus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import dates.DateFormatter
import app.binding.ActivityNotificationPreferencesBinding
import app.share.Logger2 as Logger
import ui.InjectableActivity
import app.galtemex.GalteMexFragment

class NotificationPreferencesActivity : InjectableActivity() {

    /**
     * Both observers read this, so it must be assigned before a future mute time or any logging
     * event is handled; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var logger: Logger
    /**
     * Inflated on first access, which may be in the state observer before setContentView; NONE
     * skips locking because every access is on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityNotificationPreferencesBinding.inflate(layoutInflater) }
    val viewModel: NotificationPreferencesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any state other than Loading or Loaded hides both layouts.
        viewModel.state.observe(this, { state ->
            with(binding) {
                notificationPreferencesLoadingFragment.notificationPreferencesLoadingConstraintLayout.isVisible =
                    state is NotificationPreferencesViewModel.ViewState.Loading
                with(notificationPreferencesPopulatedFragment) {
                    notificationPreferencesPopulatedConstraintLayout.isVisible =
                        state is NotificationPreferencesViewModel.ViewState.Loaded

                    if (state is NotificationPreferencesViewModel.ViewState.Loaded) {
                        // A mute end time in the future means notifications are currently muted
                        if (state.settings.containsKey("mute")) {
                            // The stored mute value is read as a GMT timestamp in the form
                            // yyyy-MM-dd'T'HH:mm:ss.SSS. A non-String value throws
                            // ClassCastException, and text in another form throws ParseException.
                            val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
                            val tz = TimeZone.getTimeZone("GMT")
                            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
                            sdf.timeZone = tz
                            val date: Date? = sdf.parse(state.settings["mute"] as String)
                            // The switch is unchecked and the info text is set only when the mute
                            // end is later than now. A past end time leaves both views unchanged.
                            if (cal.time.before(date)) {
                                val muteInfo =
                                    if (date != null) DateFormatter.format(date) else null
                                logger.log(muteInfo)
                                notificationMutedInfo.text = getString(R.string.muted_info_off, muteInfo)
                                notificationSwitch.isChecked = false
                            }
                        }
                        // A rooms value that matches none of the three statuses leaves every radio
                        // button as it is.
                        state.settings["rooms"]?.let {
                            when (it) {
                                NotificationStatus.ALL.value -> radioButtonEveryTime.isChecked = true
                                NotificationStatus.SOMETIMES.value -> radioButtonSometimes.isChecked =
                                    true
                                NotificationStatus.NEVER.value -> radioButtonNever.isChecked = true
                            }
                        }
                    }
                }
            }
        })

        viewModel.events.observe(this, { event ->
            when (event) {
                is NotificationPreferencesViewModel.Event.Refresh -> finish()
                is NotificationPreferencesViewModel.Event.Retry -> GalteMexFragment()
                    .show(supportFragmentManager, "GalteMex")
                is NotificationPreferencesViewModel.Event.SubscriptionSaved -> logger.log("Updated notification subscription.")
                is NotificationPreferencesViewModel.Event.Dismiss -> logger.log("UnMute notifications.")
            }
        })

        setContentView(binding.root)

        with(binding.notificationPreferencesPopulatedFragment) {
            backImageView.setOnClickListener {
                onBackPressed()
            }
            // By the time the click listener runs, isChecked already holds the new, toggled value.
            notificationSwitch.setOnClickListener {
                viewModel.onSwitchesToggled(notificationSwitch.isChecked)
            }
            radioButtonEveryTime.setOnClickListener {
                viewModel.onGroupSwitchChecked(NotificationStatus.ALL.value)
            }
            radioButtonSometimes.setOnClickListener {
                viewModel.onGroupSwitchChecked(NotificationStatus.SOMETIMES.value)
            }
            radioButtonNever.setOnClickListener {
                viewModel.onGroupSwitchChecked(NotificationStatus.NEVER.value)
            }
        }

        // The observers are attached first, so the Loading and Loaded states this produces reach
        // the views.
        viewModel.loadSettings()

        // Results are delivered only while this activity is at least started, because the activity
        // is passed as the lifecycle owner. The whole bundle is passed to the view model.
        supportFragmentManager.setFragmentResultListener(
            "requestKey",
            this
        ) { _, bundle ->
            viewModel.updateMuteTime(bundle)
        }

    }
}
