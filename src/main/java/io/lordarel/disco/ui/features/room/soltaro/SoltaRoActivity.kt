/*
 * Shows a searchable, paged list of users whose screen state and one-off events come from
 * SoltaRoViewModel. The view model emits events (close, scroll, hide keyboard, error) through an
 * observable and a combined state through contentFlow. The activity toggles four layouts by the
 * state's type and updates the action button, the search text and the adapter's data. Clicks,
 * focus, debounced search text and the adapter's load states go back to the view model, so data
 * loops from view model to views and back.
 */
package io.lordarel.disco.ui.features.room.soltaro

import android.os.Bundle
import io.lordarel.disco.ui.components.search.setEntryFieldClickListener
import io.lordarel.disco.ui.components.search.setTextEntryListener
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import binding.ActivitySoltaRoBinding
import config.RemoteConfigWrapper
import dagger.hilt.android.AndroidEntryPoint
import flow.KeyboardUtils
import app.soltaro.HiltBaseActivity
import app.soltaro.SoltaRoAdapter
import app.soltaro.SpacingItemDecoration
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel.ContentState
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.share.Logger2
import util.ButtonSizeHelper
import app.ui.widgets.LockerRoomSnackbar

@AndroidEntryPoint
class SoltaRoActivity : HiltBaseActivity() {

    val viewModel: SoltaRoViewModel by viewModels()

    @Inject internal lateinit var analytics: Logger2
    @Inject internal lateinit var remoteConfigWrapper: RemoteConfigWrapper

    internal lateinit var adapter: SoltaRoAdapter

    /**
     * Built on first access with no locking, because it is only touched from main-thread lifecycle
     * callbacks and lifecycleScope coroutines.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySoltaRoBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Delivery is tied to this activity's lifecycle, so events arrive only while the screen is
        // active.
        viewModel.events.observe(this) { action ->
            when (action) {
                is SoltaRoViewModel.SoltaRoEvent.Close -> finish()
                SoltaRoViewModel.SoltaRoEvent.ScrollToTop -> {
                    binding.soltaRoPopulatedLayout.soltaRoList.scrollToPosition(0)
                }
                is SoltaRoViewModel.SoltaRoEvent.HideKeyboard -> {
                    KeyboardUtils.hide(binding.root)
                }
                // Dismiss and InviteSent both end the screen, the same as Close.
                SoltaRoViewModel.SoltaRoEvent.Dismiss, SoltaRoViewModel.SoltaRoEvent.InviteSent -> finish()
                is SoltaRoViewModel.SoltaRoEvent.ShowError -> {
                    val snackbar = LockerRoomSnackbar(binding.root).apply {
                        applyState(LockerRoomSnackbar.State.ERROR)
                        setMessage(getString(R.string.error_message_generic))
                    }

                    snackbar.show()
                }
            }
        }

        lifecycleScope.launch {
            // flowWithLifecycle stops collection when the activity drops below STARTED, and
            // collectLatest cancels an unfinished block when a newer state arrives.
            viewModel.contentFlow.flowWithLifecycle(lifecycle).collectLatest { state ->
                val contentState = state.contentState

                // set visibility based on the content state
                binding.soltaRoLoadingLayout.root.isVisible = contentState is ContentState.Loading
                binding.soltaRoPopulatedLayout.root.isVisible = contentState is ContentState.Content
                binding.soltaRoEmptyLayout.root.isVisible = contentState is ContentState.Empty
                binding.soltaRoErrorLayout.root.isVisible = contentState is ContentState.Error

                if (contentState is ContentState.Content) {
                    val populatedState = state.inviteButtonState

                    // set button loading, visibility and text
                    val button = binding.soltaRoButton
                    button.setLoading(populatedState.isLoading)
                    button.isVisible = populatedState.isVisible
                    button.setText(populatedState.text)

                    // The text is written only when it differs from the view model's query, so the
                    // user's own typing is not written back into the field on every state.
                    if (binding.soltaRoSearchBar.entryText != state.searchQuery) {
                        binding.soltaRoSearchBar.entryText = state.searchQuery
                    }

                    // submitData suspends, so it runs in its own coroutine; it is not cancelled by
                    // collectLatest because it belongs to lifecycleScope.
                    lifecycleScope.launch {
                        adapter.submitData(contentState.users)
                    }
                } else if (contentState !is ContentState.Loading && contentState !is ContentState.Error) {
                    if (contentState is ContentState.Empty) {
                        binding.soltaRoEmptyLayout.emptyTextView.text = contentState.message
                    }
                }
            }
        }

        // set content view, wire up basic listeners
        binding.apply {
            // Collection of state and events waits until the activity is started, so the content
            // view and listeners are in place before the first update lands.
            setContentView(root)

            closeActivitySoltaRo.setOnClickListener {
                viewModel.onCloseClick()
            }

            // prepare search bar
            soltaRoSearchBar.apply {
                setEntryFieldClickListener {
                    viewModel.onSearchClick(soltaRoSearchBar.entryText)
                }
                setOnFocusChangeListener { _, hasFocus ->
                    viewModel.onSearchFocusChanged(hasFocus)
                }
                // Search text is debounced by an interval from remote config before reaching the
                // text entry listener.
                bindEntryText(lifecycleScope, remoteConfigWrapper.entryDebounceMillis())
                setTextEntryListener { text ->
                    viewModel.onSearchTextChanged(text)
                }
            }

            // wire up recycler view
            soltaRoPopulatedLayout.soltaRoList.also { view ->
                adapter = SoltaRoAdapter(viewModel).also(view::setAdapter)

                ButtonSizeHelper.applyTo(view)

                // spacing
                view.resources.getDimension(R.dimen.spacing_small).toInt().also { spacing ->
                    view.addItemDecoration(SpacingItemDecoration(spacing))
                }
            }

            lifecycleScope.launch {
                // Every load-state change from the adapter goes to the view model.
                adapter.loadStateFlow.collectLatest { loadStates ->
                    viewModel.onLoadStateChanged(loadStates)
                }
            }
        }

        binding.soltaRoButton.setOnClickListener {
            viewModel.onNextClick()
        }
    }

    companion object
}
