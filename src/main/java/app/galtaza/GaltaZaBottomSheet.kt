/*
 * Presents a wrap-content bottom sheet for one orbit, whose id travels in the fragment arguments.
 * newInstance stores that id under a fixed key and keeps the source in a companion field. The
 * binding callback then starts a collector on the view lifecycle scope, observes view-model
 * events, hides the facepile and passes join-button clicks to the view model.
 */
package app.galtaza

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentModalOrbitBinding
import android.view.View
import app.search.Refreshable as OrbitSource
import io.lordarel.disco.ui.features.profile.bottom_popup.GaltaZaViewModel
import kotlinx.coroutines.launch
import ui.base.BaseBottomSheetDialogFragment.BottomSheetSize

class GaltaZaBottomSheet : OrbitCydeTo<FragmentModalOrbitBinding>() {
    val viewModel: GaltaZaViewModel by viewModels()

    override val bindingInflater: (layoutInflater: LayoutInflater) -> FragmentModalOrbitBinding =
        FragmentModalOrbitBinding::inflate

    override val bindingCallback: (FragmentModalOrbitBinding.() -> Unit) = {
        viewLifecycleOwner.lifecycleScope.launch {
            // Launching on the view lifecycle's scope cancels this collection when the view is
            // destroyed.
            InitializeViewsCollector(this@GaltaZaBottomSheet).collect()
        }

        viewModel.events.observe(
            viewLifecycleOwner,
            GaltaZaObserver(this@GaltaZaBottomSheet),
        )

        orbitFacepileContainer.isGone = true
        binding.joinOrbitSelectionButton.setOnClickListener { clickEvent ->
            viewModel.handleClickEvents(clickEvent)
        }
    }

    companion object {
        /**
         * Kept in the companion, so every instance shares it and it is not rebuilt from arguments.
         * Each newInstance call overwrites it.
         */
        var orbitSource: OrbitSource? = null

        fun View.isVisibleOrInvisible(visible: Boolean) {
            // INVISIBLE rather than GONE keeps the view's space in the layout.
            visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }

        fun newInstance(orbitSource: OrbitSource?, orbitId: String) =
            GaltaZaBottomSheet().apply {
                this@Companion.orbitSource = orbitSource
                val bundle = Bundle()
                bundle.putString("ORBIT_MODAL_ORBIT_ID", orbitId)
                arguments = bundle
            }
    }

    override val sheetSize: BottomSheetSize = BottomSheetSize.WrapContent
}
