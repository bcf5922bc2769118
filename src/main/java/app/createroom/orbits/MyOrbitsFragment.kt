/*
 * Shows a list of orbits by collecting MyOrbitsViewModel's state and switching four child layouts
 * (loading, populated, empty, error) so that one of them is visible for each state. Both view
 * models come from the parent fragment, so this fragment shares those instances with its parent
 * and with any sibling that uses the same owner. The orbit rows go through an OrbitListAdapter,
 * which is built with the selection view model.
 */
package app.createroom.orbits

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentMyOrbitsBinding
import io.lordarel.disco.utils.viewBinding
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.createroom.selectorbits.SelectOrbitsViewModel
import io.lordarel.disco.ui.features.createroom.selectorbits.myorbits.MyOrbitsViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ui.adapters.OrbitListAdapter
import orbits.OrbitsContentState

/** Displays a list of orbits. */
class MyOrbitsFragment :
    OrbitsBaseFragment() {
    /**
     * Owned by requireParentFragment, so the instance outlives this fragment and is shared with
     * the parent; it throws if there is no parent fragment.
     */
    private val selectOrbitsViewModel: SelectOrbitsViewModel by viewModels(
        ownerProducer = ::requireParentFragment
    )

    private val myOrbitsViewModel: MyOrbitsViewModel by viewModels(
        ownerProducer = ::requireParentFragment
    )

    private val binding by viewBinding(FragmentMyOrbitsBinding::bind)

    override fun getAnalyticsScreen(): AnalyticsScreen {
        // This fragment reports no analytics screen of its own.
        return AnalyticsScreen.None
    }

    private lateinit var myOrbitsAdapter: OrbitListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the view lifecycle falls below STARTED and
            // starts again on return, so the layouts are only updated while the view is started.
            myOrbitsViewModel.viewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { state ->

                    // render "isLoading" state
                    binding.loading.layout1.visibility =
                        if (state is OrbitsContentState.Loading) View.VISIBLE else View.GONE

                    // render "orbits successfully fetched" state
                    binding.populated.layout1.visibility =
                        if (state is OrbitsContentState.Content) View.VISIBLE else View.GONE

                    // render "no orbits found" case
                    binding.empty.secondaryLayout.visibility =
                        if (state is OrbitsContentState.NoResults || state is OrbitsContentState.Empty) View.VISIBLE else View.GONE

                    // render "error" state
                    binding.error.layout1.visibility =
                        if (state is OrbitsContentState.Error) View.VISIBLE else View.GONE

                    // update data of views
                    @Suppress("NestedBlockDepth")
                    when (state) {
                        is OrbitsContentState.Loading -> { /* NO-OP */
                        }
                        is OrbitsContentState.Empty -> {
                            // Empty and NoResults both show the same empty layout; only the
                            // message text set here or for NoResults tells the two apart.
                            binding.empty.textView.setText(R.string.my_orbits_empty_message)
                        }
                        is OrbitsContentState.Content -> {
                            // Content is the only state that carries an orbit list, and it goes to
                            // the recycler in the populated layout.
                            myOrbitsAdapter.submitList(state.orbits)
                        }
                        is OrbitsContentState.Error -> { /* NO-OP */
                        }
                        is OrbitsContentState.NoResults -> {
                            binding.empty.textView.setText(R.string.search_empty_orbits_message)
                        }
                    }
                }
        }

        // The adapter gets the parent-owned selection view model, not the list view model that
        // drives the states above.
        myOrbitsAdapter = OrbitListAdapter(selectOrbitsViewModel)
        binding.populated.recyclerView.adapter = myOrbitsAdapter
    }

    companion object {
        /** One tab of the orbit picker; the query is not used by this list. */
        fun newInstance(query: String) = MyOrbitsFragment()
    }
}
