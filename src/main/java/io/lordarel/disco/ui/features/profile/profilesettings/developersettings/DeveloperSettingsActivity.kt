/*
 * Developer screen that lists every feature flag with its current on/off value. onCreate starts
 * collecting the view model's state into the list adapter and sends FinishRequested events to
 * finish(). It then inflates the layout and wires the back button and the list. The view model is
 * passed to the adapter, which uses it as its item handler.
 */
package io.lordarel.disco.ui.features.profile.profilesettings.developersettings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import util.ButtonSizeHelper
import io.lordarel.disco.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.binding.ActivityDeveloperSettingsBinding
import developer.settings.DeveloperSettingsBaseActivity
import developer.settings.DeveloperSettingsAdapter
import developer.settings.SpacingItemDecoration

class DeveloperSettingsActivity : DeveloperSettingsBaseActivity() {
    private lateinit var developerSettingsAdapter: DeveloperSettingsAdapter

    /**
     * Inflated on first access, from setContentView; NONE drops synchronization, so it must be
     * read only on the main thread.
     */
    private val binding: ActivityDeveloperSettingsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDeveloperSettingsBinding.inflate(layoutInflater)
    }

    val viewModel: DeveloperSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle emits only while the activity is at least STARTED, which is after
        // onCreate returns, so the lateinit adapter assigned in bindRecyclerView exists before the
        // first setItems call.
        lifecycleScope.launch {
            viewModel.state.flowWithLifecycle(lifecycle).collect { viewState ->
                developerSettingsAdapter.setItems(viewState.displayData.toList())
            }
        }

        viewModel.events.observe(this) { event ->
            when (event) {
                is DeveloperSettingsViewModel.Event.FinishRequested -> {
                    finish()
                }
                else -> Unit
            }
        }

        setContentView(binding.root)
        binding.bindViews(viewModel)
    }

    private fun ActivityDeveloperSettingsBinding.bindViews(viewModel: DeveloperSettingsViewModel) {
        bindBackImageView()
        bindRecyclerView(viewModel)
    }

    private fun ActivityDeveloperSettingsBinding.bindBackImageView() {
        backImageView.setOnClickListener {
            onBackPressed()
        }
    }

    private fun ActivityDeveloperSettingsBinding.bindRecyclerView(viewModel: DeveloperSettingsViewModel) {
        // Passing the view model lets each row report a toggle to onFlagToggled.
        developerSettingsAdapter = DeveloperSettingsAdapter(viewModel)
        recyclerView.apply {
            adapter = developerSettingsAdapter
            ButtonSizeHelper.configure(this)
            addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.spacing_xs).toInt()))
        }
    }
}
