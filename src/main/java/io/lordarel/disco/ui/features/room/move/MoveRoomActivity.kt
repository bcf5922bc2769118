/*
 * Shows a paged list of orbits that a room can be moved to and returns the chosen orbit to the
 * caller. The activity collects the view model's view state to switch between four layouts and to
 * feed paging data to the adapter. It handles one-shot effects for errors, scrolling, confirmation
 * and finishing. It also sends the adapter's load states and item count back to the view model,
 * which turns them into the next view state. Item taps reach the view model through the adapter's
 * listener, then a confirmation dialog, then the move call.
 */
package io.lordarel.disco.ui.features.room.move

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityMoveRoomBinding
import app.flow.showAlertDialog
import app.orbits.MoveRoomAdapter
import app.ui.widgets.LockerRoomSnackbar
import io.lordarel.disco.R
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.move.MoveRoomContentState
import ui.move.MoveRoomHiltActivity

class MoveRoomActivity : MoveRoomHiltActivity() {
    companion object {
        /**
         * Set only when a Finish effect carries an orbit; the caller reads that orbit from the
         * ARG_SELECTED_ORBIT extra.
         */
        const val MOVE_ROOM_SUCCESS_RESULT_CODE = 1004
    }

    /**
     * NONE skips synchronization; the binding is only read from UI callbacks and lifecycleScope
     * coroutines on the main thread.
     */
    private val binding by lazy(NONE) {
        ActivityMoveRoomBinding.inflate(layoutInflater)
    }

    val viewModel by viewModels<MoveRoomViewModel>()

    var adapter: MoveRoomAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // flowWithLifecycle stops collecting while the activity is below STARTED, and
            // collectLatest drops work for an older state once a newer one arrives.
            viewModel.viewState.flowWithLifecycle(lifecycle).collectLatest { state ->
                with(binding) {
                    // A refresh in progress maps to Content in the view model, which shows the
                    // loading layout here; a finished load with zero items maps to Loading, which
                    // shows the empty layout.
                    moveRoomEmptyFragment.moveRoomEmptyConstraintLayout.isVisible =
                        state.contentState is MoveRoomContentState.Loading
                    moveRoomErrorFragment.moveRoomErrorConstraintLayout.isVisible =
                        state.contentState is MoveRoomContentState.Empty
                    moveRoomLoadingFragment.moveRoomLoadingConstraintLayout.isVisible =
                        state.contentState is MoveRoomContentState.Content
                    moveRoomPopulatedFragment.moveRoomPopulatedFrameLayout.isVisible =
                        state.contentState is MoveRoomContentState.Error

                    // The pull-to-refresh spinner is kept only for Content, the state the view
                    // model emits while a refresh is loading.
                    if (state.contentState !is MoveRoomContentState.Content) {
                        swipeRefreshLayout.isRefreshing = false
                    }
                }
                // submitData suspends while its paging data is current, so it runs in its own
                // coroutine to leave the state collector free; a null adapter skips it.
                lifecycleScope.launch { adapter?.submitData(state.pagingItems) }
            }
        }

        // Effects come from a SingleLiveEvent, so each effect is handled once, not replayed.
        viewModel.effects.observe(this) { effect ->
            when (effect) {
                is MoveRoomViewModel.Effect.ShowError -> {
                    LockerRoomSnackbar(binding.root).apply {
                        applyState(LockerRoomSnackbar.State.ERROR)
                        setMessage(getString(R.string.error_message_generic))
                        show()
                    }
                }

                MoveRoomViewModel.Effect.ScrollToTop -> {
                    binding.moveRoomPopulatedFragment.recyclerView.smoothScrollToPosition(0)
                }

                is MoveRoomViewModel.Effect.Finish -> {
                    // With no orbit, the activity finishes without setting a result.
                    effect.orbit?.let { orbit ->
                        val i = Intent()
                            .putExtra("ARG_SELECTED_ORBIT", orbit)
                        setResult(MOVE_ROOM_SUCCESS_RESULT_CODE, i)
                    }
                    finish()
                }

                is MoveRoomViewModel.Effect.ConfirmMove -> {
                    // Dismissing through the secondary action keeps the item marked as selected;
                    // only the primary action starts the move.
                    showAlertDialog(
                        title = R.string.move_room_confirmation_title,
                        description = SpannableString(
                            getString(
                                R.string.move_room_confirmation_message_format,
                                effect.orbitDomain.name,
                            )
                        ),
                        primaryActionText = R.string.move_room_confirmation_button,
                        primaryActionListener = {
                            viewModel.confirmMove(effect.orbitDomain)
                        },
                        secondaryActionListener = {
                            viewModel.setOrbitSelected(effect.orbitDomain, true)
                        }
                    )
                }
            }
        }

        setContentView(binding.root)
        with(binding) {
            closeImageView.setOnClickListener { finish() }
        }

        adapter = MoveRoomAdapter(viewModel)
        binding.moveRoomPopulatedFragment.recyclerView.adapter = adapter

        // Each load-state change also reads the adapter's current item count, which toViewState
        // uses to tell an empty result from a populated one.
        lifecycleScope.launch {
            // Passes the adapter's load states and item count on to the view model
            adapter?.loadStateFlow?.collectLatest { loadStates ->
                viewModel.updateInternalData {
                    copy(pagingItemCount = adapter?.itemCount ?: 0, loadStates = loadStates.source)
                }
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Refreshing reloads from the paging source, and the new refresh load state drives the
            // layouts and the spinner.
            adapter?.refresh()
        }
    }
}
