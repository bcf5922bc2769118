/*
 * Builds the search screen: a pager with orbit and people tabs, and a search bar whose taps and
 * text changes go to helper actions. It also listens to the activity-shared SearchViewModel. A
 * Search event posted by any screen sharing that view model makes the search field act as if the
 * keyboard's search key were pressed.
 */
package io.lordarel.disco.ui.features.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import app.binding.FragmentSearchBinding
import app.search.HiltSearchFragment
import app.search.ImeVisibilityAction
import app.search.SearchQueryChangeHandler
import app.search.orbit.SearchOrbitsFragment
import app.share.RoomBackground
import app.ui.widgets.TabPagerAdapter
import io.lordarel.disco.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.auth.signup.addmorerecommendations.AddMoreRecommendationsActivity
import search.people.SearchPeopleFragment

/**
 * Search fragment with a search bar and tabs for orbits and people.
 */
@AndroidEntryPoint
class SearchFragment : HiltSearchFragment(R.layout.fragment_search) {

    /**
     * Scoped to the activity, so its events and state are shared with the other fragments there.
     */
    val viewModel: SearchViewModel by activityViewModels()

    private val binding by viewBinding(FragmentSearchBinding::bind)

    /**
     * The plain color background is used only when the host is AddMoreRecommendationsActivity.
     */
    override val background: RoomBackground
        get() = if (activity is AddMoreRecommendationsActivity) {
            RoomBackground.ColorBackground.INSTANCE
        } else {
            RoomBackground.GradientBackground.INSTANCE
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is SearchViewModel.Event.Search -> {
                    // Sends IME_ACTION_SEARCH through an input connection bound to the search
                    // field, the way a keyboard would.
                    BaseInputConnection(
                        binding.searchBar.binding.searchBarEditText,
                        true
                    ).performEditorAction(EditorInfo.IME_ACTION_SEARCH)
                }
                // The keyboard is already up, so nothing more is needed.
                is SearchViewModel.Event.KeyboardShown -> Unit
            }
        }

        // The child fragment manager ties the tab fragments to this fragment. Orbits is the first
        // tab and people the second.
        binding.searchViewPager.adapter = TabPagerAdapter(childFragmentManager).apply {
            addTab(SearchOrbitsFragment(), getString(R.string.orbits))
            addTab(SearchPeopleFragment(), getString(R.string.people))
        }
        binding.searchTabs.setupWithViewPager(binding.searchViewPager)

        // A new helper is built on each tap and given this fragment and its binding.
        binding.searchBar.entryFieldClickListener = {
            ImeVisibilityAction(
                this,
                binding
            ).invoke()
        }
        binding.searchBar.textEntryListener = { SearchQueryChangeHandler(this).invoke(it) }
    }

    companion object
}
