package welranor

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.share.RoomBackground
import dagger.hilt.android.AndroidEntryPoint
import io.lordarel.disco.utils.viewBinding
import io.lordarel.disco.databinding.FragmentWelraNorBinding
import io.lordarel.disco.ui.features.createroom.selectorbits.SelectOrbitsViewModel
import io.lordarel.disco.ui.features.createroom.selectorbits.welranor.WelraNorViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.orbit2.OrbitAdapter

@AndroidEntryPoint
class WelraNorFragment : HiltWelraNorFragment() {

    lateinit var welraNorAdapter: OrbitAdapter

    /**
     * Scoped to the parent fragment, so this fragment shares the instance with the parent and any
     * sibling that scopes it the same way.
     */
    private val selectOrbitsViewModel: SelectOrbitsViewModel by viewModels({ requireParentFragment() })

    val welraNorViewModel: WelraNorViewModel by viewModels({ requireParentFragment() })

    private val binding by viewBinding(FragmentWelraNorBinding::bind)

    /**
     * Called immediately after [onCreateView]
     *
     * @param view the view that was created by [onCreateView]
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // flowWithLifecycle waits for the view lifecycle to reach STARTED, which comes after this
        // method returns, so welraNorAdapter is set before the first state is handled.
        viewLifecycleOwner.lifecycleScope.launch {
            welraNorViewModel.viewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { viewState ->
                    binding.welraNorLoadingFragment.welraNorLoadingConstraintLayout.isVisible =
                        viewState.contentState is ContentState.Loading
                    binding.welraNorPopulatedFragment.welraNorPopulatedConstraintLayout.isVisible =
                        viewState.contentState is ContentState.Content
                    binding.welraNorEmptyFragment.welraNorEmptyConstraintLayout.isVisible =
                        viewState.contentState is ContentState.Empty

                    //initialize paging
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Launched on the view scope rather than inside collectLatest, so a newer
                        // state does not cancel this submission.
                        welraNorAdapter.submitData(viewState.orbits)
                    }
                }

        }

        welraNorViewModel.events.observe(viewLifecycleOwner) { event ->
            if (event == WelraNorViewModel.Event.Dismiss) {
                // A Dismiss event moves the list back to its first item.
                binding.welraNorPopulatedFragment.welraNorRecyclerview.scrollToPosition(0)
            }
        }


        welraNorAdapter = OrbitAdapter(selectOrbitsViewModel)
        binding.welraNorPopulatedFragment.welraNorRecyclerview.adapter = welraNorAdapter


        viewLifecycleOwner.lifecycleScope.launch { InitViewsCollector(this@WelraNorFragment)() }

    }


    override val background: RoomBackground? = RoomBackground.ColorBackground.INSTANCE

    companion object {
        /** One tab of the orbit picker, searching all orbits. */
        fun newInstance(query: String) = WelraNorFragment()
    }
}
