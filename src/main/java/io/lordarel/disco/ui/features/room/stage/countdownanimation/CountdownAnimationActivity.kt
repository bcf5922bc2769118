/*
 * Shows the countdown screen for a room and reacts to its view model's events. A Navigate event
 * starts a GoingLiveCountdownTimer, and a Finish event closes the activity. The cancel button asks
 * the view model to close, which comes back as Finish through the same observer.
 */
package io.lordarel.disco.ui.features.room.stage.countdownanimation

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import app.binding.CountdownAnimationBinding
import app.room.countdown.CountdownAnimationBaseActivity
import app.room.countdown.GoingLiveCountdownTimer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountdownAnimationActivity : CountdownAnimationBaseActivity() {

    val viewModel: CountdownAnimationViewModel by viewModels()

    /**
     * Inflated on first use, which only happens on the main thread, so no locking is taken.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { CountdownAnimationBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before the view is set. The Navigate value set in the view model's init
        // reaches this observer once the activity is active, so each new view model starts the
        // timer one time.
        viewModel.events.observe(this) {
            when (it) {
                is CountdownAnimationViewModel.UiEvent.Navigate -> GoingLiveCountdownTimer(this).start()
                is CountdownAnimationViewModel.UiEvent.Finish -> finish()
            }
        }

        setContentView(binding.root)

        binding.cancelButton.setOnClickListener { viewModel.close() }

        // Lay out the content behind the status bar
        val winParams: WindowManager.LayoutParams = window.attributes
        winParams.flags = winParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        window.attributes = winParams
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    companion object
}
