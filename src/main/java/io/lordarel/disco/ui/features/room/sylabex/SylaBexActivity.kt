/*
 * Renders a queue screen from the view model's state flow, showing a now-playing track, a
 * reorderable list of queue items, player controls and two views gated by a feature flag. A second
 * coroutine reads one-shot events from the view model's channel and either opens
 * SearchSpotifyActivity or finishes this screen. Adapter callbacks come back through the
 * ItemActionListener methods and are forwarded to the view model as updateId actions or
 * trackManager calls. Both collectors run only while the lifecycle is at least STARTED, so they
 * start after onCreate has finished wiring the adapter and listeners.
 */
package io.lordarel.disco.ui.features.room.sylabex

import android.content.Intent
import android.os.Bundle
import images.load
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.ActivitySpotifyQueueBinding
import app.alnemex.ClickDispatcher2
import app.alnemex.ClickHandler
import io.lordarel.disco.data.models.domain.SpotifyTrackDomain
import io.lordarel.disco.ui.features.room.searchspotify.SearchSpotifyActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.alnemex.ClickDispatcher
import app.sylabex.ClearFeatureFlag
import app.sylabex.ClearMessage
import app.sylabex.SetMessage
import app.sylabex.SylaBexActionClickListener
import app.sylabex.SylaBexActivityBase
import app.sylabex.SylaBexAdapter
import app.sylabex.SylaBexClearClickListener
import app.sylabex.SylaBexEvent
import app.sylabex.SylaBexIconUpdater
import app.sylabex.SylaBexInternalData
import app.sylabex.SylaBexState
import app.sylabex.SylaBexViewState
import app.ui.widgets.MessageDiffCallback

/**
 * Acts as the adapter's ItemActionListener, so every row action passes through the overrides at
 * the end of this class.
 */
class SylaBexActivity :
    SylaBexActivityBase(),
    SylaBexAdapter.ItemActionListener {
    /**
     * Inflated on first access, which happens on the main thread, so the lazy value needs no
     * synchronization.
     */
    private val binding: ActivitySpotifyQueueBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySpotifyQueueBinding.inflate(
            layoutInflater,
        )
    }
    /**
     * Obtained through viewModels(), so it is scoped to this activity and outlives configuration
     * changes.
     */
    val viewModel: SylaBexViewModel by viewModels()
    /**
     * Assigned in onCreate. The state collector reads it only after the lifecycle reaches STARTED,
     * by which point it has been set.
     */
    lateinit var sylaBexItemsAdapter: SylaBexAdapter

    /**
     * Created on first use, in attachToRecyclerView below. The callback receives this activity.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(QueueItemTouchCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // collectLatest drops an unfinished render as soon as a newer state arrives.
            // flowWithLifecycle pauses collection while the activity is below STARTED.
            viewModel.viewState.flowWithLifecycle(lifecycle).collectLatest { viewState ->
                val contentState = viewState.contentState
                binding.run {
                    binding.sylaBexPageLoadingContainer
                        .sylaBexPageLoadingLayout
                        .isVisible = contentState is SylaBexViewState.ContentState.Empty
                    binding.sylaBexPageErrorContainer
                        .sylaBexPageErrorLayout
                        .isVisible = contentState is SylaBexViewState.ContentState.Loading
                    sylaBexPagePopulatedContainer
                        .sylaBexPagePopulatedLayout
                        .isVisible = contentState is SylaBexViewState.ContentState.Populated
                    spotifyLogoImageView
                        .isVisible = viewState.isSpotifyPlaylistsInQueueFeatureFlagEnabled
                    yourSpotifyPlaylistsTextView
                        .isVisible = viewState.isSpotifyPlaylistsInQueueFeatureFlagEnabled
                    if (contentState is SylaBexViewState.ContentState.Populated) {
                        sylaBexPagePopulatedContainer.run {
                            // A null track runs the run branch after the elvis operator and hides
                            // the whole now-playing group.
                            contentState.currentlyPlayingTrack?.let { currentlyPlayingTrack ->
                                nowPlayingGroup
                                    .isVisible =
                                    true
                                nowPlayingItemImage.load(currentlyPlayingTrack.imageUrl)
                                // Text is assigned only when it differs, so repeated emissions of
                                // the same track leave the title view untouched.
                                if (nowPlayingItemTitle.text.toString() != currentlyPlayingTrack.songName) {
                                    nowPlayingItemTitle.text = currentlyPlayingTrack.songName
                                }
                                if (nowPlayingItemArtists.text.toString() !=
                                    currentlyPlayingTrack.artistName
                                ) {
                                    nowPlayingItemArtists.text = currentlyPlayingTrack.artistName
                                }
                            } ?: run {
                                nowPlayingGroup
                                    .isVisible =
                                    false
                            }
                            // When the queue state is neither Populated nor Empty2, both the
                            // populated layout and the empty layout are hidden.
                            val queueItemState = contentState.queueItemsState
                            sylaBexPopulatedContainer
                                .sylaBexPopulatedLayout
                                .isVisible =
                                queueItemState is SylaBexState.Populated
                            sylaBexEmptyContainer
                                .sylaBexEmptyLayout
                                .isVisible =
                                queueItemState is SylaBexState.Empty2
                            if (queueItemState !is SylaBexState.Empty2 && queueItemState is SylaBexState.Populated) {
                                sylaBexPopulatedContainer.queueHeaderDurationInfo.text =
                                    queueItemState.queueDuration
                                // Items are not replaced while the user is dragging one
                                if (!queueItemState.isDragging) {
                                    sylaBexItemsAdapter.setItems(queueItemState.queueItems)
                                }
                            }
                            val controlsAreVisible = contentState.shouldShowMusicControls
                            // A new updater is built on each emission, but it is invoked only
                            // while the controls are shown.
                            val iconUpdater = SylaBexIconUpdater(this@SylaBexActivity, this, viewState)
                            if (controlsAreVisible) {
                                iconUpdater()
                            }
                            queuePlayerControls
                                .isVisible =
                                controlsAreVisible
                        }
                    } else if (contentState == SylaBexViewState.ContentState.Loading.INSTANCE) {
                    } else if (contentState == SylaBexViewState.ContentState.Empty.INSTANCE) {
                    }
                }
            }
        }

        lifecycleScope.launch {
            // receiveAsFlow hands each event to a single collector, and each event is consumed
            // only once.
            viewModel
                .events
                .receiveAsFlow()
                .flowWithLifecycle(lifecycle)
                .collect { event ->
                    when (event) {
                        is SylaBexEvent.Dismissed -> {
                            startActivity(
                                Intent(
                                    this@SylaBexActivity,
                                    SearchSpotifyActivity::class.java,
                                ),
                            )
                        }

                        is SylaBexEvent.Refreshed -> finish()
                    }
                }
        }

        // This runs after both launches, but neither collector touches the views before STARTED,
        // so the content view is already set when they do.
        setContentView(binding.root)

        binding.run {
            closeQueueButton.setOnClickListener(SylaBexClearClickListener(this@SylaBexActivity, 0))
            searchSongsTextView.setOnClickListener(SylaBexActionClickListener(this@SylaBexActivity, 0))
            yourSpotifyPlaylistsTextView.setOnClickListener(ClickHandler(this@SylaBexActivity, 21))
            spotifyLogoImageView.setOnClickListener(ClickDispatcher(this@SylaBexActivity, 27))

            // The adapter gets this activity as its listener, which routes row clicks, drags and
            // swipes to the methods below.
            sylaBexItemsAdapter = SylaBexAdapter(this@SylaBexActivity)

            sylaBexPagePopulatedContainer.sylaBexPopulatedContainer.queueItems.run {
                adapter = sylaBexItemsAdapter
                layoutManager = LinearLayoutManager(this@SylaBexActivity)
                itemAnimator = MessageDiffCallback()
            }

            // Attaching the helper lets rows be swiped and dragged. Drags can also be started
            // manually through onStartDrag.
            itemTouchHelper.attachToRecyclerView(sylaBexPagePopulatedContainer.sylaBexPopulatedContainer.queueItems)

            // Marks the now-playing title and artist views as selected. A TextView whose ellipsize
            // mode is marquee scrolls only while it is selected.
            sylaBexPagePopulatedContainer.nowPlayingItemTitle.isSelected = true
            sylaBexPagePopulatedContainer.nowPlayingItemArtists.isSelected = true

            sylaBexPagePopulatedContainer.queuePlayPauseButton.setOnClickListener(ClickDispatcher2(this@SylaBexActivity, 17))
            sylaBexPagePopulatedContainer.queueNextButton.setOnClickListener(SylaBexClearClickListener(this@SylaBexActivity, 1))
            sylaBexPagePopulatedContainer.queueRestartTrackButton.setOnClickListener(SylaBexActionClickListener(this@SylaBexActivity, 1))
        }
    }

    /**
     * Acts only when the removed track is the one whose swiped options are currently revealed. In
     * that case it dispatches ClearFeatureFlag, and for any other id it does nothing.
     */
    override fun onRemoveClicked(trackId: String) {
        viewModel.run {
            if (trackId == (currentId as SylaBexInternalData).swipedTrackWithRevealedOptions) {
                updateId(ClearFeatureFlag.INSTANCE)
            }
        }
    }

    /**
     * Wraps the clicked track id in a SetMessage action for the view model.
     */
    override fun onItemClicked(trackId: String) {
        viewModel.updateId(SetMessage(trackId))
    }

    /**
     * Starts a drag on the given row through the shared helper, without waiting for a long press.
     */
    override fun onStartDrag(holder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(holder)
    }

    /**
     * Removes the track through trackManager first, then dispatches ClearMessage, so the action is
     * handled after the removal.
     */
    override fun onTrackSwiped(track: SpotifyTrackDomain) {
        viewModel.run {
            trackManager.removeTrack(track)
            updateId(ClearMessage.INSTANCE)
        }
    }

    companion object
}
