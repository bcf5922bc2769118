/*
 * Renders the view model's view state into the bottom sheet's binding, collecting only while the
 * fragment's view lifecycle is active. Because collectLatest is used, a newer state cancels an
 * unfinished render of the previous one. Panel visibility is set for every state, while texts and
 * the join button change only for Populated.
 */
package app.galtaza

import androidx.lifecycle.flowWithLifecycle
import io.lordarel.disco.R
import kotlinx.coroutines.flow.collectLatest

internal class InitializeViewsCollector(
    private val fragment: GaltaZaBottomSheet
) {
    /**
     * Reads viewLifecycleOwner and binding, so it must run only while the fragment's view exists.
     */
    suspend fun collect() {
        fragment.viewModel
            .viewState
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle)
            .collectLatest { state ->
                with(fragment.binding) {
                    // isVisibleOrInvisible is resolved through GaltaZaBottomSheet's companion
                    // scope. For a state that is none of the three matched classes, all three
                    // calls receive false.
                    with(GaltaZaBottomSheet) {
                        populatedView.isVisibleOrInvisible(state is GaltaZaState.Populated)
                        loadingView.isVisibleOrInvisible(state is GaltaZaState.Loading)
                        errorView.isVisibleOrInvisible(state is GaltaZaState.Empty)
                    }

                    // Non-Populated states leave the texts and button as the last Populated state
                    // set them.
                    when (state) {
                        is GaltaZaState.Populated -> {
                            nameTextView.text = state.orbitName
                            descriptionTextView.text = state.orbitDescription
                            joinOrbitSelectionButton.isSelected = state.isJoined
                            // Selection and label both follow isJoined. For example, true gives a
                            // selected button reading R.string.joined.
                            joinOrbitSelectionButton.text = if (state.isJoined) {
                                fragment.requireContext().getString(R.string.joined)
                            } else {
                                fragment.requireContext().getString(R.string.join)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
    }
}
