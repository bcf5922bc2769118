/*
 * Shows a bottom sheet with two report choices; tapping either row calls a view-model extension
 * that sends Dismiss and then Open events through the view model's events channel. This fragment
 * collects those events to close itself and open the URL in a browser. Collection starts when the
 * binding callback runs and is tied to the view lifecycle, not the fragment's.
 */
package teltavio

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.flow.openUrlInBrowser
import dagger.hilt.android.AndroidEntryPoint
import io.lordarel.disco.databinding.FragmentBottomSheetReportRoomBinding
import io.lordarel.disco.ui.features.room.stage.teltavio.ReportRoomViewModel
import io.lordarel.disco.ui.features.room.stage.teltavio.ReportRoomViewModel.Event
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ui.base.HiltBottomSheetDialogFragment
import ui.base.BaseBottomSheetDialogFragment.BottomSheetSize

@AndroidEntryPoint
class TeltaVioFragment: HiltBottomSheetDialogFragment<FragmentBottomSheetReportRoomBinding>() {

    /**
     * The view model is scoped to this fragment, so each sheet instance gets its own view model
     * and its own event channel.
     */
    private val viewModel by viewModels<ReportRoomViewModel>()

    companion object {}

    override val bindingInflater: (LayoutInflater) -> FragmentBottomSheetReportRoomBinding =

        FragmentBottomSheetReportRoomBinding::inflate

    override val sheetSize: BottomSheetSize = BottomSheetSize.WrapContent

    override val bindingCallback: FragmentBottomSheetReportRoomBinding.() -> Unit = {

        viewLifecycleOwner.lifecycleScope.launch {
            // receiveAsFlow hands each event to a single collector, and flowWithLifecycle stops
            // collecting while the view lifecycle is below STARTED.
            viewModel.events.receiveAsFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    when (it) {
                        is Event.Dismiss -> dismiss()
                        is Event.Open -> openUrlInBrowser(it.url)
                    }
                }
        }

        legalViolationConstraintLayout.setOnClickListener {
            viewModel.onLegalViolationClicked()
        }
        policyViolationConstraintLayout.setOnClickListener {
            viewModel.onPolicyViolationClicked()
        }
    }
}
