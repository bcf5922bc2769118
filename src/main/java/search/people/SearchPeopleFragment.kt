/*
 * Shows people-search results in a paged RecyclerView for a search shared across the host
 * activity. The query flows from the activity-scoped SearchViewModel into SearchPeopleViewModel's
 * internal data, and that view model's view state sets layout visibility and feeds paged users to
 * UsersAdapter. One-off effects from the view model open user details, show an error snackbar or
 * scroll the list to the top. Returning from the details screen triggers a refresh of the people
 * list.
 */
package search.people

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.search.SpacingItemDecoration
import util.ButtonSizeHelper
import app.ui.widgets.LockerRoomSnackbar as StatusSnackbar
import dagger.hilt.android.AndroidEntryPoint
import io.lordarel.disco.R
import io.lordarel.disco.databinding.FragmentSearchPeopleBinding
import io.lordarel.disco.ui.features.search.SearchViewModel
import io.lordarel.disco.ui.features.search.people.SearchPeopleViewModel
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import io.lordarel.disco.utils.viewBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import search.people.users.UsersAdapter

@AndroidEntryPoint
class SearchPeopleFragment : SearchPeopleCydeTo() {
    private val binding by viewBinding(FragmentSearchPeopleBinding::bind)

    /**
     * Scoped to the host activity rather than this fragment, so it outlives this fragment's view
     * and is shared with any other requester of the same type in that activity.
     */
    internal val viewModel: SearchPeopleViewModel by viewModels(
        ownerProducer = { requireActivity() },
    )

    private val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * The view-state collector waits for the view to reach STARTED, which comes after
     * onViewCreated returns, so the assignment further down is in place before the first use.
     */
    internal lateinit var usersAdapter: UsersAdapter

    // Reloads the people list after returning from a user's details screen
    private val intentLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // The result code and data are ignored, so any return from the launched activity
            // refreshes the list.
            viewModel.refreshPeople()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            val viewStates = viewModel.viewState
            // flowWithLifecycle stops collecting below STARTED and starts again on return, and
            // collectLatest cancels work on a state once a newer one arrives.
            viewStates.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { viewState ->
                    binding.searchPeoplePopulatedLayout.searchPeoplePopulatedLayout.isVisible =
                        viewState.contentState is SearchPeopleContentState.Error
                    binding.searchPeopleLoadingLayout.root.isVisible =
                        viewState.contentState is SearchPeopleContentState.Content
                    binding.searchPeopleEmptyLayout.searchPeopleEmptyConstraintLayout.isVisible =
                        viewState.contentState is SearchPeopleContentState.Empty
                    // submitData can suspend while it consumes the paging stream, so it runs in
                    // its own coroutine, and each emitted state launches another.
                    viewLifecycleOwner.lifecycleScope.launch {
                        usersAdapter.submitData(viewState.people)
                    }
                }
        }

        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SearchPeopleViewModel.SearchPeopleEffect.UserSelected -> {
                    val intent =
                        UserDetailsActivity.createIntent(
                            event.user.id,
                            requireContext(),
                        )
                    // Uses the result launcher so that the callback above runs when the details
                    // screen closes.
                    intentLauncher.launch(intent)
                }

                is SearchPeopleViewModel.SearchPeopleEffect.ShowError -> {
                    // A new snackbar is built on the root view for each error effect.
                    val snackbar = StatusSnackbar(binding.root)
                    snackbar.applyState(StatusSnackbar.State.ERROR)
                    snackbar.setMessage(event.message)
                    snackbar.show()
                }

                SearchPeopleViewModel.SearchPeopleEffect.Idle -> {
                    binding.searchPeoplePopulatedLayout.peopleRecyclerview.scrollToPosition(0)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted search state is forwarded as an update to the internal data. This
            // collector has no lifecycle gating and runs until the view's scope is cancelled.
            searchViewModel.viewStateFlow.collect { state ->
                viewModel.updateInternalData(UpdateQueryLambda(state.searchQuery) as SearchInternalData.() -> SearchInternalData)
            }
        }

        usersAdapter = UsersAdapter(viewModel)
        binding.searchPeoplePopulatedLayout.peopleRecyclerview.adapter = usersAdapter
        ButtonSizeHelper.applySizing(binding.searchPeoplePopulatedLayout.peopleRecyclerview)

        // getDimension gives a density-scaled pixel value as a float, and toInt truncates it, so
        // 7.875 becomes 7.
        val spacingPx =
            binding.searchPeoplePopulatedLayout.peopleRecyclerview.resources.getDimension(R.dimen.spacing_small)
                .toInt()
        binding.searchPeoplePopulatedLayout.peopleRecyclerview.addItemDecoration(SpacingItemDecoration(spacingPx))

        viewLifecycleOwner.lifecycleScope.launch { initializeViewsCoroutine() }
    }

    companion object
}
