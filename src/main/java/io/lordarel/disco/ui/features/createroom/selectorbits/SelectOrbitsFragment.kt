/*
 * Shows a full-height sheet with two tabs over one ViewPager, MyOrbitsFragment and
 * WelraNorFragment, and returns the chosen orbit to whoever opened it. The binding callback wires
 * up the tabs, the page listener, the close button and the search bar. onViewCreated then observes
 * the view model's events. A Dismiss event only navigates up, while OrbitSelected first posts the
 * orbit's id and name under the "SELECT_AND_GET_ORBIT" result key and then navigates up.
 */
package io.lordarel.disco.ui.features.createroom.selectorbits

import welranor.WelraNorFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.orbit.fragment.CydeTo
import databinding.FragmentSelectOrbitsBinding
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.createroom.selectorbits.welranor.WelraNorViewModel
import io.lordarel.disco.ui.features.createroom.selectorbits.myorbits.MyOrbitsViewModel
import app.createroom.orbits.MyOrbitsFragment
import app.ui.widgets.TabPagerAdapter
import ui.base.BaseBottomSheetDialogFragment.BottomSheetSize
import app.share.RoomBackground

class SelectOrbitsFragment : CydeTo<FragmentSelectOrbitsBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so its events are handled only by the
     * observers registered in onViewCreated.
     */
    val selectOrbitsViewModel: SelectOrbitsViewModel by viewModels()

    val myOrbitsViewModel: MyOrbitsViewModel by viewModels()

    val welraNorViewModel: WelraNorViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> FragmentSelectOrbitsBinding =
        FragmentSelectOrbitsBinding::inflate

    override val sheetSize: BottomSheetSize = BottomSheetSize.MatchParent()

    override val background: RoomBackground = RoomBackground.ColorBackground.INSTANCE

    /**
     * The adapter uses childFragmentManager, so both tab fragments are nested under this sheet and
     * go away with it.
     */
    override val bindingCallback: (FragmentSelectOrbitsBinding) -> Unit = {
        val adapter = TabPagerAdapter(childFragmentManager)
        adapter.addTab(
            MyOrbitsFragment.newInstance(""),
            getString(R.string.my_orbits)
        )
        adapter.addTab(
            WelraNorFragment.newInstance(""),
            getString(R.string.all_orbits)
        )
        it.selectOrbitsPopulatedFragment.selectOrbitsViewPager.adapter = adapter
        it.selectOrbitsPopulatedFragment.apply {
            // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter
            // has to be attached before this call.
            tabLayout.setupWithViewPager(selectOrbitsViewPager)
        }

        it.selectOrbitsPopulatedFragment.selectOrbitsViewPager.addOnPageChangeListener(
            OrbitsPageListener(
                this@SelectOrbitsFragment
            )
        )

        it.selectOrbitsPopulatedFragment.closeImageView.setOnClickListener {
            // The close button does not navigate itself: it asks the view model, and the Dismiss
            // branch below does the navigation.
            selectOrbitsViewModel.dismiss()
        }

        it.selectOrbitsPopulatedFragment.searchBar.apply {
            entryFieldClickListener = { }
            // Each text change builds a new SearchTextHandler bound to this fragment and passes it
            // the entered text.
            textEntryListener = { SearchTextHandler(this@SelectOrbitsFragment).invoke(it) }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        selectOrbitsViewModel.state.observe(viewLifecycleOwner, Observer { state ->
            binding.selectOrbitsPopulatedFragment.selectOrbitsPopulatedConstraintLayout.visibility = View.GONE
        })
        // Bound to viewLifecycleOwner, so events stop arriving once the view is destroyed.
        selectOrbitsViewModel.events.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is SelectOrbitsViewModel.Event.Dismiss -> {
                    findNavController().navigateUp()
                }
                is SelectOrbitsViewModel.Event.OrbitSelected -> {
                    val orbitId = event.orbitId
                    val orbitName = event.orbitName
                    // The result is set before navigateUp so a listener on this request key can
                    // read it, and the bundle keys must match the ones that listener reads.
                    setFragmentResult(
                        requestKey = "SELECT_AND_GET_ORBIT",
                        bundleOf(
                            "ORBIT_ID" to orbitId,
                            "ORBIT_NAME" to orbitName
                        )
                    )

                    findNavController().navigateUp()
                }
            }
        })
    }
}
