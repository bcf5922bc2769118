/*
 * Shows orbit search results in a fragment whose view models are shared across the activity. The
 * query typed into the shared search view model is forwarded into the orbits view model. The
 * orbits view model's view state decides which of three layouts is visible and feeds paged data to
 * the adapter. One-off events from the orbits view model show an error snackbar, open a detail
 * activity, or scroll the list to the top. Returning from that activity triggers a refresh.
 */
package app.search.orbit

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.FragmentSearchOrbitsBinding
import app.search.OrbitsRefreshListener
import app.search.SpacingItemDecoration
import app.search.orbit.adapter.OrbitsAdapter
import app.ui.widgets.LockerRoomSnackbar
import util.ButtonSizeHelper
import io.lordarel.disco.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.search.SearchViewModel
import io.lordarel.disco.ui.features.search.orbit.SearchOrbitsViewModel
import io.lordarel.disco.ui.features.search.orbit.details.GaltaZaActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchOrbitsFragment : SearchOrbitsCydeTo(), OrbitsRefreshListener {

    private val binding by viewBinding(FragmentSearchOrbitsBinding::bind)

    internal val orbitsViewModel: SearchOrbitsViewModel by activityViewModels()
    private val searchViewModel: SearchViewModel by activityViewModels()
    internal lateinit var orbitsAdapter: OrbitsAdapter

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * activity-result API requires; the callback refreshes on every return, whatever the result
     * code.
     */
    private val galtaZaLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        refreshOrbits()
    }

    override fun refreshOrbits() {
        // Uses the view model's scope, so a refresh started here keeps running after this
        // fragment's view is destroyed.
        orbitsViewModel.viewModelScope.launch {
            RefreshOrbitsCoroutine(orbitsViewModel)()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // render view state:
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the view is below STARTED, and
            // collectLatest drops a render still in progress when a newer state arrives.
            orbitsViewModel.viewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { state ->
                    renderState(state)
                }
        }

        // observes View triggered events:
        orbitsViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SearchOrbitsViewModel.UiEvent.Message2 -> {
                    // The snackbar is attached to this fragment's root view and styled as an error
                    // for every Message2 event.
                    val snackbar = LockerRoomSnackbar(binding.root)
                    snackbar.applyState(LockerRoomSnackbar.State.ERROR)
                    snackbar.setMessage(event.text)
                    snackbar.elevate()
                    snackbar.show()
                }

                is SearchOrbitsViewModel.UiEvent.OrbitSelected -> {

                    val intent = Intent(
                        requireContext(),
                        GaltaZaActivity::class.java
                    ).apply {
                        // The detail activity must read the orbit under this same extra key.
                        putExtra("ARG_CHANNEL", event.orbit)
                    }

                    galtaZaLauncher.launch(intent)
                }

                SearchOrbitsViewModel.UiEvent.Dismissed -> {
                    // Jumps straight back to the first item without animating the scroll.
                    binding.searchOrbitsPopulatedFragment.searchOrbitsRecyclerview.scrollToPosition(0)
                }
            }
        }

        // update orbitsViewModel's query from searchViewModel flow
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs until the view's lifecycle scope ends, forwarding the query from every emitted
            // search state, including repeats of the same query.
            searchViewModel.viewStateFlow.collect { state ->
                val query = QueryUpdate(state.searchQuery)
                orbitsViewModel.updateId(query as (SearchState) -> SearchState)
            }
        }

        // setup adapter:
        with (binding.searchOrbitsPopulatedFragment.searchOrbitsRecyclerview) {

            // renderState reads this lateinit field, so it has to be assigned before the first
            // state is rendered; the state collector above only delivers once the view reaches
            // STARTED, which happens after onViewCreated.
            orbitsAdapter = OrbitsAdapter(orbitsViewModel)

            adapter = orbitsAdapter

            ButtonSizeHelper.setup(this)

            // getDimension gives pixels as a float, and toInt truncates it.
            val borderSpacing = resources.getDimension(R.dimen.spacing_small).toInt()
            addItemDecoration(SpacingItemDecoration(borderSpacing))

        }

        viewLifecycleOwner.lifecycleScope.launch { InitializeViewsLoadStates(this@SearchOrbitsFragment)() }
    }

    /**
     * Exactly one layout shows for Success, Loading or Idle; any other content state hides all
     * three.
     */
    private fun renderState(state: SearchOrbitsViewState) {

        // render results list:
        binding.searchOrbitsPopulatedFragment.searchOrbitsPopulatedConstraintLayout.isVisible = when (state.contentState) {
            is ContentState.Success -> true
            else -> false
        }

        // render loading layout:
        binding.searchOrbitsLoadingFragment.searchOrbitsLoadingConstraintLayout.isVisible = when (state.contentState) {
            is ContentState.Loading -> true
            else -> false
        }

        // render empty layout:
        binding.searchOrbitsEmptyFragment.searchOrbitsEmptyConstraintLayout.isVisible = when (state.contentState) {
            is ContentState.Idle -> true
            else -> false
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // submitData suspends while the paging data stays active, so it runs in its own
            // coroutine instead of blocking the state collector.
            orbitsAdapter.submitData(state.orbits)
        }
    }

    companion object {
    }

}
