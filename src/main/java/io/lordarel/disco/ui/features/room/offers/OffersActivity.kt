/*
 * Shows the offers for one room and routes the user's choices out of the screen. One-shot events
 * from OffersViewModel close the activity or open a link in a web view. Its UI state is collected
 * only while the activity is at least started, and each state switches between the loading, list
 * and error views. The list content is passed to an OfferAdapter that uses the view model as its
 * click listener. Clicks therefore come back here as OpenLink events.
 */
package io.lordarel.disco.ui.features.room.offers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import databinding.ActivityOffersBinding
import kotlinx.coroutines.launch
import app.flow.ActivityDialogsKt.openWebViewActivity
import offers.OfferAdapter
import app.room.offers.OffersActivityBase

/**
 * Extra key for the room id; OffersViewModel reads the same key from its SavedStateHandle, so both
 * sides must keep it identical.
 */
const val ARG_ROOM_ID = "ARG_ROOM_ID"

class OffersActivity : OffersActivityBase() {

    /**
     * Inflated on first access; NONE skips locking because the binding is only touched from the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE){ ActivityOffersBinding.inflate(layoutInflater) }

    val viewModel: OffersViewModel by viewModels()

    /**
     * Assigned near the end of onCreate. The collector below reads it only once the lifecycle
     * reaches STARTED, which comes after onCreate returns, so it is set by then.
     */
    lateinit var offersListAdapter: OfferAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.events.observe(this){
            when(it) {
                is OffersViewModel.Event.Close -> finish()
                is OffersViewModel.Event.OpenLink -> openWebViewActivity(this, it.linkUrl)
            }
        }

        lifecycleScope.launch {
            viewModel.uiState
                .flowWithLifecycle(lifecycle)
                .collect { state ->
                    binding.offersLoadingLayout.offersLoadingLottieAnimationView.isVisible = state is OffersViewModel.UiState.Loading
                    binding.offersPopulatedLayout.offersRecyclerView.isVisible = state is OffersViewModel.UiState.Content
                    binding.offersErrorLayout.offersErrorTextView.isVisible = state is OffersViewModel.UiState.Error
                    // No UiState maps to the empty layout, so it stays hidden in every state.
                    binding.offersEmptyLayout.offersEmptyTextView.isVisible = false

                    when(state) {
                        OffersViewModel.UiState.Loading -> {}
                        is OffersViewModel.UiState.Content -> {
                            binding.titleTextView.text = state.title
                            offersListAdapter.submitList(state.items)
                        }
                        OffersViewModel.UiState.Error -> {}
                    }
                }
        }

        setContentView(binding.root)

        binding.closeActivityOffers.setOnClickListener {
            finish()
        }

        // Passing the view model as listener turns item and "view more" clicks into OpenLink
        // events handled above.
        offersListAdapter = OfferAdapter(viewModel)
        binding.offersPopulatedLayout.offersRecyclerView.adapter = offersListAdapter

        // Runs on every onCreate, including after recreation, and resets the state to Loading
        // before fetching.
        viewModel.loadOffers()
    }
    companion object {
        /**
         * The context is passed straight to the Intent constructor; the room id extra is required
         * by OffersViewModel.
         */
        fun createIntent(context: Context?, roomId: String) : Intent {
            val intent = Intent(context, OffersActivity::class.java)
            intent.putExtra(ARG_ROOM_ID, roomId)
            return intent
        }
    }
}
