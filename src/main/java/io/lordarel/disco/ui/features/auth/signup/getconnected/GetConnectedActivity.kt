/*
 * Shows one of three panels (loading, a populated list, or an error panel), chosen by the view
 * state collected from GetConnectedViewModel, and fills the list adapter whenever that state is
 * Populated. The next, add-more and back clicks are passed to the view model, which answers with
 * one-shot events. The activity turns those events into navigation, finishing or an error
 * snackbar. The adapter is built with the view model as its handler, so toggling a list item calls
 * straight back into the view model.
 */
package io.lordarel.disco.ui.features.auth.signup.getconnected

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import databinding.ActivityGetConnectedBinding
import app.getconnected.GetConnectedBaseActivity
import app.getconnected.GetConnectedViewState
import views.applyDefaults as applyButtonSize
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.auth.signup.addmorerecommendations.AddMoreRecommendationsActivity
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductActivity
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import orbit.OrbitAdapter
import orbit.SpacingDecoration
import app.ui.widgets.LockerRoomSnackbar

class GetConnectedActivity : GetConnectedBaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel by viewModels<GetConnectedViewModel>()

    /**
     * Assigned near the end of onCreate; the state collector reads it only after the lifecycle
     * reaches STARTED, which happens after onCreate returns.
     */
    private lateinit var getConnectedAdapter: OrbitAdapter

    /**
     * Inflated on first access without synchronization; each access shown here runs on the main
     * thread.
     */
    private val binding by lazy(NONE) {
        ActivityGetConnectedBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and resubscribes on return;
            // collectLatest would cancel an unfinished block if a newer state arrived.
            viewModel.viewState.flowWithLifecycle(lifecycle).collectLatest { viewState ->
                binding.getConnectedLoadingFragment.getConnectedLoadingConstraintLayout.isVisible = viewState is GetConnectedViewState.Loading
                binding.getConnectedPopulatedFragment.getConnectedPopulatedConstraintLayout.isVisible = viewState is GetConnectedViewState.Populated
                // An Empty state, which toViewState produces from a failed load, shows the error
                // panel.
                binding.getConnectedErrorFragment.getConnectedErrorConstraintLayout.isVisible = viewState is GetConnectedViewState.Empty
                // Only a Populated state pushes data into the adapter; for example, a Loading
                // state just swaps the visible panel and leaves the previous items in place.
                if (viewState !is GetConnectedViewState.Loading && viewState != GetConnectedViewState.Empty.INSTANCE && viewState is GetConnectedViewState.Populated) {
                    getConnectedAdapter.setItems(viewState.displayData)
                }
            }
        }

        // Observed with this activity as lifecycle owner, so events are delivered only while it is
        // active.
        viewModel.uiEvents.observe(this) { event ->
            when (event) {
                is GetConnectedViewModel.Event.Finish -> finish()
                is GetConnectedViewModel.Event.NavigateToConduct -> {
                    // finish() after starting the next screen removes this one from the back
                    // stack.
                    startActivity(Intent(applicationContext, ConductActivity::class.java))

                    finish()
                }

                is GetConnectedViewModel.Event.NavigateToRecommendations -> {
                    var intent = Intent(applicationContext, AddMoreRecommendationsActivity::class.java)
                    startActivity(intent)

                    finish()
                }

                is GetConnectedViewModel.Event.Error -> {
                    // The snackbar is attached to the root view and shows the event's message in
                    // its error style.
                    LockerRoomSnackbar(binding.root).apply {
                        applyState(LockerRoomSnackbar.State.ERROR)
                        setMessage(event.message)
                        show()
                    }
                }
            }
        }

        // The binding is first inflated here; the observers registered above touch it only when
        // they fire later.
        setContentView(binding.root)

        binding.nextButton.setOnClickListener {
            viewModel.onNextButtonClicked()
        }

        binding.getConnectedPopulatedFragment.addMoreTextView.setOnClickListener {
            viewModel.onAddMoreButtonClicked()
        }

        binding.backImageView.setOnClickListener {
            viewModel.onCloseButtonClicked()
        }

        // The view model is the adapter's handler, so item toggles reach onOrbitChecked and
        // onPersonChecked.
        getConnectedAdapter = OrbitAdapter(viewModel)

        // Change animations are turned off below, so an item that is replaced after a toggle
        // rebinds without the default cross-fade.
        binding.getConnectedPopulatedFragment.recyclerView.apply {
            adapter = getConnectedAdapter

            applyButtonSize()

            addItemDecoration(
                SpacingDecoration(resources.getDimension(R.dimen.spacing_3xs).toInt())
            )

            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }
}
