/*
 * Runs a room's discussion screen. It renders the message list, the send box, the pinned message
 * and a gif-picker bottom sheet from view-model state, and turns one-off view-model events into
 * navigation, dialogs and snackbars. onViewCreated registers three observers: the discussion view
 * model's LiveData events, its viewState flow, and the gif modal view model's events. It then
 * builds the adapter and attaches click, text and sheet listeners, each of which receives this
 * fragment. Data flows one way: every viewState emission re-renders the screen, and user input
 * returns to the view model through those listener objects and updateInternalData.
 */
package discussion

import app.network.Backend
import io.lordarel.disco.ui.components.search.setEntryFieldClickListener
import io.lordarel.disco.ui.components.search.setTextEntryListener
import app.discussion.DiscussionAdapter
import app.discussion.SpacingItemDecoration
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Patterns
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.giphy.sdk.ui.pagination.GPHContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.heapanalytics.android.internal.HeapInternal
import config.RemoteConfigWrapper
import app.binding.FragmentDiscussionBinding
import io.lordarel.disco.utils.viewBinding
import app.flow.TextChangedWatcher
import app.flow.clicks
import extensions.hideKeyboard
import extensions.showSimpleDialog
import app.flow.throttleFirst
import io.lordarel.disco.R
import io.lordarel.disco.constants.Features
import io.lordarel.disco.ui.components.LockerRoomTextView
import io.lordarel.disco.ui.features.room.RoomContainerViewModel
import io.lordarel.disco.ui.features.room.discussion.DiscussionMessageGifModalViewModel
import io.lordarel.disco.ui.features.room.discussion.DiscussionMessageGifModalViewModel.ViewAction as GifModalViewAction
import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel
import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel.ViewAction
import io.lordarel.disco.ui.features.room.offers.OffersActivity
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import listeners.IndexedClickListener
import dialog.options.PinnedMessageOptionsDialogFragment
import app.share.RoomBackground
import app.ui.widgets.LockerRoomSnackbar
import app.room.togglechat.ToggleChatBottomSheetFragment
import views.applyDefaults
import views.isAtStart

/**
 * The gradient background override and the public viewModel accessor are what this screen exposes
 * to its base class and to the listener classes. Everything else is wired in onViewCreated.
 */
class DiscussionFragment : BaseDiscussionFragment() {
    /**
     * The binding is valid only while the view exists. Every observer that reads it is bound to
     * viewLifecycleOwner, so none of them runs after the view is gone.
     */
    val binding by viewBinding(FragmentDiscussionBinding::bind)
    val discussionViewModel: DiscussionViewModel by viewModels()
    /**
     * This view model is scoped to the parent fragment, so any fragment asking with the same owner
     * gets the same instance. requireParentFragment throws if this fragment is not nested inside
     * another fragment.
     */
    val roomContainerViewModel: RoomContainerViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })
    /**
     * Scoped to this fragment, so the gif picker's events live and die with this screen.
     */
    val gifModalViewModel: DiscussionMessageGifModalViewModel by viewModels()

    /**
     * It must be assigned before onViewCreated runs, because the gif search bar reads its debounce
     * time there. Otherwise the lateinit access throws.
     */
    lateinit var remoteConfigWrapper: RemoteConfigWrapper

    /**
     * Read only when a paid-feature snackbar is shown.
     */
    lateinit var analyticsManager: AnalyticsTracker

    /**
     * Assigned in onViewCreated after the observers are registered. The observers still see it set
     * because LiveData and flowWithLifecycle deliver only once the view reaches STARTED, which
     * comes after onViewCreated returns.
     */
    lateinit var discussionAdapter: DiscussionAdapter

    /**
     * Always the same gradient singleton, whatever the room state.
     */
    override val background: RoomBackground
        get() = RoomBackground.GradientBackground.INSTANCE

    /**
     * This hides the sheet completely. setAlneMexExpanded(false) only collapses it and leaves
     * its peek visible.
     */
    fun collapseAlneMex() {
        // Hiding works only because onViewCreated sets isHideable to true.
        // BottomSheetBehavior.from throws if the root has no BottomSheetBehavior in a
        // CoordinatorLayout.
        BottomSheetBehavior.from(binding.alneMexBottomSheet.root)
            .let { it.state = BottomSheetBehavior.STATE_HIDDEN }
    }

    /**
     * Maps true to STATE_EXPANDED and false to STATE_COLLAPSED, so false leaves the peek height
     * showing.
     */
    fun setAlneMexExpanded(
        isExpanded: Boolean
    ) {
        BottomSheetBehavior.from(binding.alneMexBottomSheet.root)
            .let {
                it.state = if (isExpanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
            }
    }

    /**
     * Registers the three observers first and wires the views afterwards. This order is workable
     * because nothing is delivered before the view is started, by which time the adapter and
     * listeners exist.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers only while the view lifecycle is at least STARTED. Each action is
        // handled once, and unmatched actions fall through to Unit.
        discussionViewModel.events.observe(viewLifecycleOwner) { viewAction ->
            val populatedBinding = binding
            when (viewAction) {
                is ViewAction.Refresh -> {
                    // The new-messages button appears only when isAtStart reports false, that is,
                    // when the list is scrolled away from position 0. At the start of the list the
                    // incoming items are already in view.
                    if (!populatedBinding.recyclerView.isAtStart()) {
                        val button = populatedBinding.newMessagesButton
                        button.show()
                    }
                }
                is ViewAction.DismissDialog -> {
                    // Hides the same button that Refresh shows.
                    val button2 = populatedBinding.newMessagesButton
                    button2.hide()
                }
                is ViewAction.ScrollToTop -> {
                    // Scrolling is skipped on an empty adapter, since position 0 would not exist.
                    if (discussionAdapter.itemCount > 0) {
                        populatedBinding.recyclerView.smoothScrollToPosition(0)
                    }
                }
                is ViewAction.UserClicked -> {
                    val context = requireContext()
                    startActivity(UserDetailsActivity.createIntent(viewAction.userId, context))
                }
                // HideKeyboard only collapses the gif sheet to its peek; it does not call
                // hideKeyboard.
                ViewAction.HideKeyboard -> setAlneMexExpanded(false)
                // ClearInput hides the gif sheet entirely, unlike HideKeyboard above.
                ViewAction.ClearInput -> collapseAlneMex()
                is ViewAction.PinStateChanged -> {
                    // The toggle-chat sheet gets the room id and the action's isPinned flag, the
                    // latter under ARG_ALLOW_CHAT. Its tag identifies it within the child fragment
                    // manager.
                    val dialog = ToggleChatBottomSheetFragment()
                    val args = Bundle()
                    args.putString("ARG_ROOM_ID", viewAction.roomId)
                    args.putBoolean("ARG_ALLOW_CHAT", viewAction.isPinned)
                    dialog.arguments = args
                    dialog.show(childFragmentManager, "ToggleRoomChatDialogFragment")
                }
                is ViewAction.RoomSelected -> {
                    val context2 = requireContext()
                    startActivity(OffersActivity.createIntent(context2, viewAction.roomId))
                }
                is ViewAction.MessagePinToggled -> {
                    // The title is formatted with the message author's full name. The subtitle
                    // string is used only when isPinned is true.
                    val dialogTitle = getString(R.string.pinned_message_dialog_title_pin, viewAction.message.info.fullName)
                    val dialogMessage = if (viewAction.isPinned) getString(R.string.pinned_message_dialog_subtitle_pin) else ""
                    val confirmText = getString(R.string.pinned_message_dialog_confirm_pin)
                    val cancelText = getString(R.string.cancel)
                    // Confirming runs ShareDiscussionItemAction with this fragment and the whole
                    // action. Nothing here runs on cancel.
                    showSimpleDialog(
                        title = dialogTitle,
                        message = dialogMessage,
                        confirmText = confirmText,
                        cancelText = cancelText,
                        onConfirm = { ShareDiscussionItemAction(this, viewAction).invoke() }
                    )
                }
                is ViewAction.Retry -> {
                    // This dialog has a title and buttons but no message. Confirming runs
                    // DismissAction with this fragment.
                    val dialogTitle = getString(R.string.pinned_message_replacement_dialog_title_pin)
                    val confirmText = getString(R.string.pinned_message_replacement_dialog_confirmation_pin)
                    val cancelText = getString(R.string.cancel)
                    showSimpleDialog(
                        title = dialogTitle,
                        confirmText = confirmText,
                        cancelText = cancelText,
                        onConfirm = { DismissAction(this).invoke() }
                    )
                }
                is ViewAction.MessagesDeleted -> {
                    // A null user id becomes an empty string, so ARG_USER_ID is always present in
                    // the bundle.
                    val userId = viewAction.pinnedMessage.userId ?: ""
                    val roomId = viewAction.pinnedMessage.roomId
                    val id = viewAction.pinnedMessage.id
                    val messageIds = viewAction.messageIds
                    val dialog2 = PinnedMessageOptionsDialogFragment()
                    val args2 = Bundle()
                    args2.putString("ARG_USER_ID", userId)
                    args2.putString("ARG_ROOM_ID", roomId)
                    args2.putString("ARG_MESSAGE_ID", id)
                    // The action's message ids are stored under the ARG_LINK key as a string list.
                    args2.putStringArrayList("ARG_LINK", messageIds)
                    dialog2.arguments = args2
                    dialog2.show(childFragmentManager, "BottomOptionsMenuFragment")
                }
                is ViewAction.ShowRoomMenu -> hideKeyboard(binding.root)
                is ViewAction.PaidFeatureSnackbar -> {
                    // The event is tracked with the fixed label "chat" before the snackbar is
                    // built.
                    analyticsManager.trackEvent(AnalyticsEvent.PaidFeatureSnackbarEvent("chat"))
                    val snackbar = LockerRoomSnackbar(binding.root)
                    snackbar.applyState(LockerRoomSnackbar.State.INFORMATIONAL_WITHOUT_ICON)
                    snackbar.setMessage(requireContext().getString(viewAction.snackbarResId))
                    (snackbar.binding.snackbar as LockerRoomTextView).gravity = Gravity.CENTER
                    // The snackbar uses the informational style without an icon and centred text.
                    // Its message is resolved from the action's resource id.
                    snackbar.show()
                }
                else -> Unit
            }
        }
        // flowWithLifecycle collects only while the view is STARTED and restarts collection when
        // it is started again. Each emission re-renders every part of the screen below, not just
        // what changed.
        viewLifecycleOwner.lifecycleScope.launch {
            discussionViewModel.viewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { state ->
                    binding.recyclerView.isVisible = state.messagesContentState is MessagesContentState.Populated
                    // The five content views key off the single messagesContentState value, so at
                    // most one of them is visible. A state matching none of the five hides all of
                    // them.
                    binding.loadingLottieAnimationView.isVisible = state.messagesContentState is MessagesContentState.Loading
                    binding.messagesErrorText.isVisible = state.messagesContentState is MessagesContentState.HiddenMessages
                    binding.messagesEmptyText.isVisible = state.messagesContentState is MessagesContentState.EmptyMessages
                    binding.messagesDisabledText.isVisible = state.messagesContentState is MessagesContentState.Disabled
                    // The options button follows the state flag directly.
                    binding.discussionSendMessageContainer.optionsButton.isVisible = state.isChatOptionsButtonVisible
                    val content = state.messagesContentState
                    if (content is MessagesContentState.Populated) {
                        // The list is copied into a new MutableList. ListAdapter skips diffing
                        // when handed the same list instance, and the copy guarantees a fresh one
                        // each time. ScrollToTopRunnable receives the old list, the new list and
                        // the recycler view and runs after the diff is committed.
                        val currentList = discussionAdapter.currentList
                        val items = content.messages
                        val newList = items.toMutableList()
                        val recyclerView = binding.recyclerView
                        discussionAdapter.submitList(newList, ScrollToTopRunnable(items, currentList, newList, recyclerView))
                    }
                    val sendMessageContainerBinding = binding.discussionSendMessageContainer
                    val gifPreview = state.gifPreviewState
                    // The preview group is shown only for ShownEvent. Glide then reloads the gif
                    // on each such emission, with rounded corners, a broken-image error drawable
                    // and a spinner placeholder.
                    sendMessageContainerBinding.gifPreviewGroup.isVisible = gifPreview is DiscussionEvent.ShownEvent
                    if (gifPreview is DiscussionEvent.ShownEvent) {
                        Glide.with(requireContext()).asGif()
                            .load(gifPreview.gif.url)
                            .transform(RoundedCorners(resources.getDimensionPixelSize(R.dimen.rounded_corner_radius_xs)))
                            .error(R.drawable.ic_broken_image)
                            .placeholder(R.drawable.bg_image_placeholder_spinner_rounded_corner_xs)
                            .into(sendMessageContainerBinding.gifPreview)
                    }
                    // getFeatures() holds the features the join response lists as disabled. This
                    // branch runs only while EDIT_CHAT is unlocked, and the icon then follows
                    // whether the picker is open.
                    if (!discussionViewModel.roomManager.getFeatures().contains(Features.EDIT_CHAT)) {
                        sendMessageContainerBinding.gifButton.setImageResource(
                            if (state.alneMexOpen) R.drawable.ic_gif_icon_filled else R.drawable.ic_gif_icon
                        )
                    } else {
                        // In the locked branch the edit text stays enabled but cannot take focus,
                        // so taps still reach its click listener while no keyboard opens. The gif
                        // button shows a grey lock icon and is disabled.
                        sendMessageContainerBinding.sendMessageEditText.isFocusable = false
                        sendMessageContainerBinding.sendMessageEditText.isEnabled = true
                        sendMessageContainerBinding.sendMessageEditText.setHintTextColor(
                            ContextCompat.getColor(requireContext(), R.color.gray7)
                        )
                        sendMessageContainerBinding.gifButton.setImageResource(R.drawable.encore_icon_locked_active_24)
                        sendMessageContainerBinding.gifButton.imageTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gray7))
                        sendMessageContainerBinding.gifButton.isEnabled = false
                    }
                    // Send button visibility and enablement come from separate parts of the state.
                    sendMessageContainerBinding.sendButton.isVisible = state.sendButtonState.isVisible
                    val sendMessageEditText = sendMessageContainerBinding.sendMessageEditText
                    // Text is rewritten only when it differs from the state. Setting it
                    // unconditionally would move the cursor and fire the text watcher registered
                    // below, handing the view model back its own value.
                    if (sendMessageEditText.text.toString() != state.discussionMessageInput) {
                        HeapInternal.suppress_android_widget_TextView_setText(sendMessageEditText, state.discussionMessageInput)
                    }
                    // Disabled content forces the send button off, whatever sendButtonState says.
                    binding.discussionSendMessageContainer.sendButton.isEnabled =
                        content !is MessagesContentState.Disabled && state.sendButtonState.isEnabled
                    if (content is MessagesContentState.Disabled) {
                        // The disabled explanation text comes from the resource id carried by the
                        // Disabled state.
                        HeapInternal.suppress_android_widget_TextView_setText(binding.messagesDisabledText, getString(content.textResId))
                    }
                    // The merch banner simply follows its state flag.
                    binding.liveArtistMerchBannerConstraintLayout.isVisible = state.showLiveArtistMerchDiscussionBanner
                    // Both shown states are rendered the same way; only isExpanded decides between
                    // the collapsed and expanded bindings.
                    when (val pinnedMessageState = state.pinnedMessageState) {
                        is PinnedMessageState.ShownToHost, is PinnedMessageState.ShownToUser -> if (!pinnedMessageState.isExpanded) {
                            // Collapsed view: links are pulled out with Patterns.WEB_URL in order
                            // of appearance. A message containing two urls yields a two-entry
                            // list, and a message with none yields an empty list.
                            val pinnedMessage = pinnedMessageState.message
                            val message = pinnedMessage.message ?: ""
                            // A gif message carries its url after the opening gif tag
                            val matcher = if (message.contains("<gif>", false) && message.contains("</gif>", false)) {
                                Patterns.WEB_URL.matcher(message.removePrefix("<gif>"))
                            } else {
                                Patterns.WEB_URL.matcher(message)
                            }
                            // Collecting every match rather than only the first lets the click
                            // listener receive all of the message's links.
                            val links = ArrayList<String>()
                            while (matcher.find()) {
                                links.add(matcher.group())
                            }
                            val pinnedMessageLayout = binding.pinnedMessageLayout
                            val fullName = pinnedMessage.fullName ?: ""
                            // The collapsed layout does not auto-linkify. Its links instead reach
                            // the layout's click listener as the list built above. The avatar
                            // address is the backend base, the user id (empty when null) and a
                            // fixed image path.
                            pinnedMessageLayout.bindMessage(
                                fullName,
                                Backend.url("https://profiles.example/users/") + (pinnedMessage.userId ?: "") + "/images/small/profile.jpg",
                                messageBody = message,
                                expand = false,
                                onExpandClickListener = { ShowAlneMexAction(this@DiscussionFragment).invoke() },
                                onUnexpandClickListener = { ResetSendStateAction(this@DiscussionFragment).invoke() },
                                hideExpandButton = false,
                                autoLinkify = false
                            )
                            // IndexedClickListener receives this fragment, the extracted links and
                            // the index 6.
                            binding.pinnedMessageLayout.setOnClickListener(
                                IndexedClickListener(this@DiscussionFragment, links, 6)
                            )
                        }
                        else {
                            // Expanded view: the text is auto-linkified, so no link list is built.
                            // The expand and unexpand callbacks differ from the collapsed ones.
                            val pinnedMessage = pinnedMessageState.message
                            val message = pinnedMessage.message ?: ""
                            val pinnedMessageLayout = binding.pinnedMessageLayout
                            val fullName = pinnedMessage.fullName ?: ""
                            val imageUrl = Backend.url("https://profiles.example/users/") + (pinnedMessage.userId ?: "") + "/images/small/profile.jpg"
                            pinnedMessageLayout.bindMessage(
                                fullName,
                                imageUrl,
                                messageBody = message,
                                expand = true,
                                onExpandClickListener = { ShowAlneMexFromMenuAction(this@DiscussionFragment).invoke() },
                                onUnexpandClickListener = { ResetStateAction(this@DiscussionFragment).invoke() },
                                hideExpandButton = false,
                                autoLinkify = true
                            )
                            // Profile-image and name taps are wired only when the pinned message
                            // has a user id.
                            if (pinnedMessage.userId != null) {
                                binding.pinnedMessageLayout.setOnClickProfileImageAction(
                                    { PinnedMessageHandler(this@DiscussionFragment, pinnedMessage).invoke() }
                                )
                                binding.pinnedMessageLayout.setOnClickFullNameAction(
                                    { PinnedMessageTask(this@DiscussionFragment, pinnedMessage).invoke() }
                                )
                            }
                        }
                        is PinnedMessageState.HiddenPinnedMessage -> {
                            // Hidden state removes the pinned layout from the layout pass
                            // entirely.
                            binding.pinnedMessageLayout.visibility = View.GONE
                        }
                        else -> Unit
                    }
                    val sendContainer = binding.discussionSendMessageContainer
                    val pinButtonState = state.pinButtonState
                    // When the pin button is Shown, exactly one of the active or inactive icons is
                    // visible. Any other pin state leaves both icons as they were last set.
                    if (pinButtonState is PinButtonState.Shown) {
                        if (pinButtonState.isActive) {
                            sendContainer.pinActive.visibility = View.VISIBLE
                            sendContainer.pinInactive.visibility = View.GONE
                        } else {
                            sendContainer.pinActive.visibility = View.GONE
                            sendContainer.pinInactive.visibility = View.VISIBLE
                        }
                    }
                }
        }
        // Gif picker events are collected the same lifecycle-bound way as the view state.
        viewLifecycleOwner.lifecycleScope.launch {
            gifModalViewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { viewAction ->
                    val populatedBinding = binding
                    when (viewAction) {
                        is GifModalViewAction.GifSelected -> {
                            // The chosen gif is pushed into the view model before the sheet is
                            // hidden, so the next state emission shows it in the send-box preview.
                            discussionViewModel.updateInternalData(GifSelectedStateUpdate(viewAction.gif))
                            collapseAlneMex()
                        }
                        is GifModalViewAction.HideKeyboard -> {
                            hideKeyboard(populatedBinding.root)
                        }
                        is GifModalViewAction.Dismissed -> {
                            // Dismissal resets a view-model flag and puts the populated layout
                            // back at translationY 0. The sheet callback receives that same
                            // layout.
                            discussionViewModel.updateInternalData(SetFlagStateUpdate.instance)
                            binding.discussionPopulatedConstraintLayout.translationY = 0.0f
                        }
                        is GifModalViewAction.Search -> {
                            // A query that is empty or only whitespace falls back to trending
                            // gifs; any other query runs a search.
                            populatedBinding.alneMexBottomSheet.giphyGridView.content =
                                if (!viewAction.query.isBlank()) {
                                    GPHContent.searchQuery(viewAction.query)
                                } else {
                                    GPHContent.trendingGifs
                                }
                        }
                        is GifModalViewAction.Close -> {
                            // Close hides the sheet completely instead of leaving its peek.
                            collapseAlneMex()
                        }
                        is GifModalViewAction.SetExpanded -> {
                            // Expands or collapses to the peek as the action requests.
                            setAlneMexExpanded(viewAction.isExpanded)
                        }
                        else -> Unit
                    }
                }
        }
        val discussionBinding = binding
        // The adapter talks to the discussion view model directly. It is created here, after the
        // observers, which is safe for the reason given on the field.
        discussionAdapter = DiscussionAdapter(discussionViewModel)
        val recyclerView = discussionBinding.recyclerView
        recyclerView.setAdapter(discussionAdapter)
        recyclerView.applyDefaults()
        // The small spacing dimension is truncated to whole pixels before being used as item
        // spacing.
        val spacing = recyclerView.resources.getDimension(R.dimen.spacing_small).toInt()
        recyclerView.addItemDecoration(SpacingItemDecoration(spacing))
        (recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        // Scroll events go to DiscussionScrollListener with this fragment.
        recyclerView.addOnScrollListener(DiscussionScrollListener(this))
        // The same listener class is reused with different integers: 0 here for the new-messages
        // button and 1 for the active pin icon. MainClickListener, GifModalClickListener,
        // ToggleClickListener and ReplyClickListener are reused the same way.
        discussionBinding.newMessagesButton.setOnClickListener(DiscussionClickListener(this, 0))
        val sendMessageContainer = discussionBinding.discussionSendMessageContainer
        // The preview starts hidden until the first state emission decides.
        sendMessageContainer.gifPreviewGroup.isVisible = false
        // Ignore repeated taps on the send button within 1.2 seconds
        sendMessageContainer.sendButton.clicks()
            .throttleFirst(1200L)
            .onEach { PinnedMessageVisibilityCheck(this@DiscussionFragment, null).invoke(it, null) }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The watcher is attached through the Heap instrumentation call rather than
        // addTextChangedListener directly. Every edit reaches SendMessageCallback with this
        // fragment.
        HeapInternal.instrument_android_widget_TextView_addTextChangedListener(
            sendMessageContainer.sendMessageEditText,
            TextChangedWatcher(SendMessageCallback(this))
        )
        // Taps on the edit text go to MainClickListener index 0. This still fires in the locked
        // branch above, because the field stays enabled.
        sendMessageContainer.sendMessageEditText.setOnClickListener(MainClickListener(this, 0))
        sendMessageContainer.gifButton.setOnClickListener(GifModalClickListener(this, 0))
        sendMessageContainer.removeGifButton.setOnClickListener(ToggleClickListener(this, 0))
        sendMessageContainer.pinInactive.setOnClickListener(ReplyClickListener(this, 0))
        sendMessageContainer.pinActive.setOnClickListener(DiscussionClickListener(this, 1))
        val alneMexBottomSheet = discussionBinding.alneMexBottomSheet
        // The sheet is made hideable before being set to STATE_HIDDEN, so it starts fully off
        // screen. collapseAlneMex depends on the same flag.
        val behavior = BottomSheetBehavior.from(alneMexBottomSheet.root)
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        // The callback receives the populated layout, the same layout whose translationY is reset
        // when the picker is dismissed.
        behavior.addBottomSheetCallback(BottomSheetCallback(binding.discussionPopulatedConstraintLayout, this))
        // The grid starts on trending gifs, the same content that a blank search restores.
        alneMexBottomSheet.giphyGridView.content = GPHContent.trendingGifs
        alneMexBottomSheet.giphyGridView.callback = GifSelectionListener(this)
        alneMexBottomSheet.giphyGridView.setGiphyLoadingProvider(PlaceholderDrawableProvider(this))
        // The search bar uses the view lifecycle scope, so its debounce work ends with the view.
        // Its delay comes from remote config.
        alneMexBottomSheet.searchBar.setup(viewLifecycleOwner.lifecycleScope, remoteConfigWrapper.searchDebounceTime())
        // Tapping the entry field runs ReloadGifsAction, and typed text goes to
        // GifSearchTextCallback.
        alneMexBottomSheet.searchBar.setEntryFieldClickListener(ReloadGifsAction(this))
        alneMexBottomSheet.searchBar.setTextEntryListener(GifSearchTextCallback(this))
        alneMexBottomSheet.cancelTextView.setOnClickListener(MainClickListener(this, 2))
        discussionBinding.backImageView.setOnClickListener(MainClickListener(this, 1))
        discussionBinding.discussionSendMessageContainer.optionsButton.setOnClickListener(GifModalClickListener(this, 1))
        val liveArtistMerchBanner = binding.liveArtistMerchBannerConstraintLayout
        // The close and action buttons reuse the toggle and reply listener classes with index 1.
        discussionBinding.closeImageView.setOnClickListener(ToggleClickListener(this, 1))
        discussionBinding.actionButton.setOnClickListener(ReplyClickListener(this, 1))
    }

    /** The screen's view model, under the name the Java listeners read it by. */
    val viewModel: DiscussionViewModel
        get() = discussionViewModel

    /**
     * The companion object is exposed to Java as a static INSTANCE field that refers to the
     * companion itself.
     */
    companion object {
        @JvmField
        val INSTANCE = this
    }
}
