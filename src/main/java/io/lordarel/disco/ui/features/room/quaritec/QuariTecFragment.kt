/*
 * A bottom sheet that shows a room's paged listeners in a RecyclerView, with QuariTecViewModel as
 * the adapter's action handler. The binding callback sets up the adapter and two view-lifecycle
 * collectors. One feeds paging data into the adapter, and the other turns one-off events into a
 * toast or the profile screen. newInstance stores the room id under ARG_ROOM_ID, where the view
 * model reads it from saved state.
 */
package io.lordarel.disco.ui.features.room.quaritec

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerLayoutBinding
import app.room.listeners.ListenersAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.base.HiltBottomSheetDialogFragment
import ui.base.BaseBottomSheetDialogFragment.BottomSheetSize

/**
 * The sheet listing everyone listening in a room, opened from the stage.
 */
@AndroidEntryPoint
class QuariTecFragment : HiltBottomSheetDialogFragment<RecyclerLayoutBinding>() {

    private val viewModel by viewModels<QuariTecViewModel>()

    override val bindingInflater: (LayoutInflater) -> RecyclerLayoutBinding = RecyclerLayoutBinding::inflate

    override val sheetSize: BottomSheetSize = BottomSheetSize.MatchParent()

    /**
     * isHost is read once, when the binding is built, so later changes to it do not reach this
     * adapter.
     */
    override val bindingCallback: RecyclerLayoutBinding.() -> Unit = {
        val adapter = ListenersAdapter(viewModel, viewModel.viewState.value.isHost)
        roomsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        roomsRecyclerView.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // submitData suspends, and collectLatest cancels it when newer paging data arrives.
            viewModel.viewState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { adapter.submitData(it.listeners) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // uiEvents has no replay, so events emitted while this collector is stopped are not
            // seen later.
            viewModel.uiEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { event ->
                when (event) {
                    is QuariTecViewModel.UiEvent.ShowRoom ->
                        Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
                    is QuariTecViewModel.UiEvent.OpenProfile ->
                        startActivity(UserDetailsActivity.createIntent(event.userId, requireContext()))
                }
            }
        }
    }

    companion object {
        /**
         * The id goes into the arguments bundle, which the view model reads through its
         * SavedStateHandle.
         */
        fun newInstance(roomId: String) = QuariTecFragment().apply {
            arguments = Bundle().apply { putString("ARG_ROOM_ID", roomId) }
        }
    }
}
