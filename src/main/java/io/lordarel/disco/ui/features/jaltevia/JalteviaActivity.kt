/*
 * Shows a screen that switches between a loading layout and a populated layout, driven by the view
 * model's uiState flow through StateCollector, and leaves for SplashActivity when the view model
 * posts ToSplash. onCreate registers the state collector and the event observer, sets the content
 * view, then sets uiState to Populated. onResume calls loadScreenState with the view model each
 * time the activity resumes.
 */
package io.lordarel.disco.ui.features.jaltevia

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import databinding.ActivityGeoblockedBinding
import jaltevia.JalteviaActivityBase
import jaltevia.loadScreenState
import io.lordarel.disco.ui.features.jaltevia.JalteviaViewModel.NavigationEvent
import io.lordarel.disco.ui.features.jaltevia.JalteviaViewModel.ScreenState
import io.lordarel.disco.ui.features.splash.SplashActivity
import kotlinx.coroutines.launch

class JalteviaActivity : JalteviaActivityBase() {

    val viewModel: JalteviaViewModel by viewModels()

    /**
     * Inflated on first access without synchronization, so it must be touched only from the main
     * thread; StateCollector reads it too.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGeoblockedBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED, so the
            // collector first runs after onCreate returns and sees the latest uiState, which is
            // Populated by then.
            viewModel.uiState.flowWithLifecycle(lifecycle).collect(StateCollector(this@JalteviaActivity))
        }
        viewModel.events.observe(this) {
            when (it) {
                is NavigationEvent.ToSplash -> {
                    // The flags clear activities stacked above an existing SplashActivity, and
                    // finish() removes this activity as well.
                    val intent = Intent(applicationContext, SplashActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            }
        }

        setContentView(binding.root)
        binding.apply { }

        // Overwrites the initial Loading value; StateFlow keeps only the latest value, so the
        // collector does not receive Loading here.
        viewModel.uiState.value = ScreenState.Populated
    }

    override fun onResume() {
        super.onResume()
        // Launched in the view model's scope, not lifecycleScope, so the work outlives the
        // activity and starts again on every resume.
        viewModel.viewModelScope.launch {
            loadScreenState(viewModel)
        }
    }

    companion object
}
