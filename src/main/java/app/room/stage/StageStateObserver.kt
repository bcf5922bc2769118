/*
 * Renders each StageUiState onto the stage fragment's views. onStateChanged first toggles the
 * loading, live and warm-up layouts so that at most one of them matches the state type. It then
 * fills the branch for that state. Live binds the header, role controls, adapters, music queue,
 * latest and pinned messages and tooltips. Warmup binds its own header and mic buttons, while
 * Error and Idle push a value into the container view model's uiState. Nothing is diffed or
 * cached: each call rebinds views from the full state, with the music card handled by the
 * bindViewState extension.
 */
package app.room.stage

import app.network.Backend
import app.error.BannedFromRoomException
import app.share.Resource
import io.lordarel.disco.constants.UserRoomBlockedReason
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isVisible
import app.discussion.DiscussionItem
import app.room.flows.RoomPlaybackState
import app.seemore.SeeMoreItem
import dratarex.DrataRexItem
import stage.footer.FooterItem
import io.lordarel.disco.R
import images.load as loadImage
import io.lordarel.disco.constants.FeatureFlag
import io.lordarel.disco.ui.features.room.RoomContainerViewModel

/**
 * Keeps no state of its own; every call reaches the binding, adapters and view models through the
 * fragment it was built with.
 */
class StageStateObserver(private val stageFragment: StageFragment) {

    /**
     * The visibility toggles at the top run for every state, so switching from Live to Warmup
     * hides the live views even though the Warmup branch never touches them. Loading matches none
     * of the branches, so it only gets its layout shown and the error close image hidden.
     */
    fun onStateChanged(state: StageUiState) {
        stageFragment.binding.stageLoadingLayout.loadingConstraintLayout.isVisible =
            state is StageUiState.Loading
        stageFragment.binding.stageLiveLayout.populatedLiveConstraintLayout.isVisible =
            state is StageUiState.Live
        stageFragment.binding.stageWarmupLayout.populatedWarmupConstraintLayout.isVisible =
            state is StageUiState.Warmup
        // The users list and controls (liveLayout) and the warm-up buttons (warmupLayout) go with their state too.
        stageFragment.binding.liveLayout.root.isVisible = state is StageUiState.Live
        stageFragment.binding.warmupLayout.root.isVisible = state is StageUiState.Warmup
        if (state is StageUiState.Error) {
            // An Error never draws anything here. Its message goes to the container view model,
            // which decides how to show it.
            // A join the server refused as blocked shows the blocked layout with its reason.
            val failure = (stageFragment.stageViewModel.roomState.room as? Resource.Failure<*>)?.exception
            // If roomState.room is not a Resource.Failure, the as? cast yields null, failure is
            // null, and the Error value carrying state.message is chosen.
            stageFragment.roomContainerViewModel.uiState.value = if (failure is BannedFromRoomException)
                // Jaltevia carries a resolved string rather than a resource id, so getString runs
                // here on the fragment.
                RoomContainerViewModel.UiState.Jaltevia(stageFragment.getString(UserRoomBlockedReason.ROOM_BLOCKED.messageResId))
                else RoomContainerViewModel.UiState.Error(state.message)
        } else if (state is StageUiState.Live) {
            // Recomputed on every Live emission from the current permission, so a permission
            // granted while in the room is reflected on the next state.
            stageFragment.stageViewModel.updateGoLiveButtonState(
                stageFragment.hasMicrophonePermission(),
            )
            // The first set's controls go with the role too: those of the stage (host and speakers), and the
            // listener's own with the request-to-speak bar.
            with(stageFragment.binding.liveLayout) {
                // Host and Speaker share the speaker controls, while a Listener gets its own
                // controls plus the request bar. For these three modes exactly one of the two sets
                // shows.
                speakerControls.root.isVisible = state.playbackMode is RoomPlaybackState.Host || state.playbackMode is RoomPlaybackState.Speaker
                listenerControls.root.isVisible = state.playbackMode is RoomPlaybackState.Listener
                requestControls.root.isVisible = state.playbackMode is RoomPlaybackState.Listener
            }
            stageFragment.binding.stageLiveLayout.apply {
                // The role layouts key off the same playbackMode as the controls above. Host,
                // Speaker or Listener shows one of them; any other mode hides all three.
                stageHostLayout.populatedHostConstraintLayout.isVisible =
                    state.playbackMode is RoomPlaybackState.Host
                stageSpeakerLayout.populatedSpeakerConstraintLayout.isVisible =
                    state.playbackMode is RoomPlaybackState.Speaker
                stageListenerLayout.populatedListenerConstraintLayout.isVisible =
                    state.playbackMode is RoomPlaybackState.Listener

                val headerState = state.headerState
                headerState.headerTitleState.let { titleState ->
                    this.roomName.text = titleState.roomTitle
                    // Hosts get the edit icon and both edit click targets. Non-hosts get every
                    // drawable and both listeners cleared, because the views persist between
                    // emissions and a former host's handlers would otherwise stay.
                    if (titleState.isHost) {
                        this.roomName.setCompoundDrawablesWithIntrinsicBounds(
                            0, // no left
                            0, // no top
                            R.drawable.encore_icon_edit_16, // right drawable
                            0,
                        )
                        this.roomName.setSelectableBackground()
                        this.roomName.setOnClickListener { stageFragment.onEditClick() }
                        this.editButton.setOnClickListener { stageFragment.onEditClick() }
                    } else {
                        this.roomName.setCompoundDrawablesWithIntrinsicBounds(
                            0, // no left
                            0, // no top
                            0, // no right drawable
                            0, // no bottom
                        )
                        this.roomName.setOnClickListener(null)
                        this.editButton.setOnClickListener(null)
                    }
                }
                // The subtitle goes through the fragment rather than a view here, and the Warmup
                // branch makes the same call.
                stageFragment.setRoomSubtitle(headerState.roomSubtitle)
                this.recordingTag.isVisible = headerState.isRecording
                // The time string is set even while the tag is hidden, so it is already current
                // when isRecording turns true.
                this.recordingTag.setTagText(headerState.recordingTimeString)
                // Only the icon is chosen here; the indicator's visibility is not touched.
                this.liveIndicator.setIconDrawable(
                    if (headerState.isLiveOnSpotify) {
                        R.drawable.ic_spotify
                    } else {
                        R.drawable.ic_live_indicator
                    },
                )
                this.leaveRoomTextView.isVisible = headerState.leaveRoomButtonVisibility
                this.endRoomTextView.isVisible = headerState.endRoomButtonVisibility
                // Both the stage's and the live layout's swipe-refresh views mirror
                // state.isRefreshing, so either one stops spinning once the state clears the flag.
                this.roomSwipeRefresh.isRefreshing = state.isRefreshing
                stageFragment.binding.liveLayout.swipeRefreshLayout.isRefreshing = state.isRefreshing
                // Binds the music player card inside stageLiveLayout through the extension defined
                // below.
                state.musicQueueState.bindViewState()
                // speakersAdapter is shared with the Warmup branch, which submits its own speakers
                // list to it.
                stageFragment.speakersAdapter.submitList(state.speakers)
                stageFragment.listenersAdapter.submitList(state.listeners)
                // A one-item list whose flag is true once listenerCount is above zero; for
                // example, 0 listeners gives false and 3 gives true.
                stageFragment.separatorAdapter.setItems(
                    listOf(
                        DrataRexItem(state.listenerCount > 0),
                    ),
                )
                stageFragment.seeMoreAdapter.setItems(listOf(SeeMoreItem(state.seeMoreState)))
                // The footer is rebuilt on each emission. With the flag on it is ReportRoom then
                // BottomPadding, otherwise just BottomPadding, so the padding item stays last
                // either way.
                if (stageFragment.featureFlags.isEnabled(FeatureFlag.ROOM_REPORTING_BUTTON)) {
                    stageFragment.stageFooterAdapter.setItems(
                        listOf(
                            FooterItem.ReportRoom.INSTANCE,
                            FooterItem.BottomPadding.INSTANCE,
                        ),
                    )
                } else {
                    stageFragment.stageFooterAdapter.setItems(
                        listOf(
                            FooterItem.BottomPadding.INSTANCE,
                        ),
                    )
                }

                // Each button state touches only its own role's layout. A WarmupButtonLayoutStates
                // value during Live leaves the buttons as they were last bound.
                when (val buttonsState = state.buttonState) {
                    is ButtonLayoutState.HostButtonLayoutState -> {
                        // INVISIBLE rather than GONE keeps the invite button's space, so
                        // neighbouring buttons do not shift when it toggles.
                        stageHostLayout.also { hostLayout ->
                            hostLayout.addPersonButton.visibility =
                                if (buttonsState.isInviteButtonVisible) {
                                    View.VISIBLE
                                } else {
                                    View.INVISIBLE
                                }

                            buttonsState.muteButtonState.let { muteButtonState ->
                                hostLayout.micButton.apply {
                                    setText(stageFragment.getString(muteButtonState.stringRes))
                                    setIconDrawable(muteButtonState.iconRes)
                                    setBackgroundColorRes(muteButtonState.colorRes)
                                }
                            }

                            // The help icon follows the session type, not the button state. The
                            // badge shows the request count from requestButtonState.
                            hostLayout.overflowButton.apply {
                                setHelpIconVisible(
                                    stageFragment.sessionRepository.isAnonSession(),
                                )
                                setBadgeCount(buttonsState.requestButtonState.requestCount)
                            }
                        }
                    }

                    is ButtonLayoutState.SpeakerButtonLayoutState -> {
                        // Speakers get invite and share buttons, both INVISIBLE when off, plus a
                        // mic button bound the same way as the host's.
                        stageSpeakerLayout.also { speakerLayout ->
                            speakerLayout.addPersonButton.visibility =
                                if (buttonsState.isInviteButtonVisible) {
                                    View.VISIBLE
                                } else {
                                    View.INVISIBLE
                                }
                            speakerLayout.shareButton.visibility =
                                if (buttonsState.isShareButtonVisible) {
                                    View.VISIBLE
                                } else {
                                    View.INVISIBLE
                                }

                            buttonsState.muteButtonState.let { muteButtonState ->
                                speakerLayout.micButton.apply {
                                    setText(stageFragment.getString(muteButtonState.stringRes))
                                    setIconDrawable(muteButtonState.iconRes)
                                    setBackgroundColorRes(muteButtonState.colorRes)
                                }
                            }
                        }
                    }

                    is ButtonLayoutState.ListenerButtonLayoutState -> {
                        // The shop button uses isVisible, so it becomes GONE when hidden. The
                        // invite and share buttons instead stay INVISIBLE and keep their space.
                        stageListenerLayout.also { listenerLayout ->
                            listenerLayout.shopButton.isVisible =
                                buttonsState.isShopButtonVisible
                            listenerLayout.addPersonButton.visibility =
                                if (buttonsState.isInviteButtonVisible) {
                                    View.VISIBLE
                                } else {
                                    View.INVISIBLE
                                }
                            listenerLayout.shareButton.visibility =
                                if (buttonsState.isShareButtonVisible) {
                                    View.VISIBLE
                                } else {
                                    View.INVISIBLE
                                }
                        }
                    }

                    is ButtonLayoutState.WarmupButtonLayoutStates -> Unit
                }

                micPermissionsTooltip.isVisible = state.isMicPermissionsTooltipVisible
                micMutedAlert.isVisible = state.isMicMutedAlertVisible

                // A pinned message takes priority over the latest one. For example, with a latest
                // message present, the feature enabled and the pin Shown, showLatestMessage is
                // false: only the pinned view shows, and the bottom button stays hidden.
                val latestMessage = state.latestMessage
                val isPinned = state.pinnedState is PinnedState.Shown
                val showLatestMessage =
                    latestMessage != null && state.isLatestMessageEnabled && !isPinned
                latestMessageGroup.isVisible = showLatestMessage
                // The bottom action button only shows when neither the latest nor a pinned message does
                bottomActionButton.isVisible = !showLatestMessage && !isPinned
                // Binds the latest message whenever one exists, even if the flag or a pin hides
                // it, so its views are already filled when they next show.
                if (latestMessage != null) {
                    val messageInfo = latestMessage.info
                    // The avatar URL is built by appending the user id and a fixed image path to
                    // the result of Backend.url. It is passed together with
                    // R.drawable.ic_avatar_default.
                    latestMessageLayout.profilePictureImageView.loadImage(
                        Backend.url("https://media.example/users/") + messageInfo.userId + "/images/small/profile.jpg",
                        R.drawable.ic_avatar_default,
                    )
                    // The whole name is bold. start is 0 on the new builder, so the span runs from
                    // 0 to the name length, for example 0 to 8 for an eight-character name. With
                    // INCLUSIVE_EXCLUSIVE, text inserted at the start would take the bold but text
                    // appended after it would not.
                    val userName = SpannableStringBuilder()
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    val start = userName.length
                    userName.append(messageInfo.fullName)
                    userName.setSpan(boldSpan, start, userName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    latestMessageLayout.userNameTextView.text = userName
                    // The time-ago string is formatted through a string resource rather than shown
                    // raw.
                    latestMessageLayout.timestampTextView.text =
                        stageFragment.requireContext().resources
                            .getString(R.string.chat_message_duration_format, messageInfo.timeAgoString)
                    latestMessageLayout.messageTextView.text = messageInfo.text
                    // GIF items get a placeholder drawable at the start edge. Passing 0 clears it
                    // for other items, which matters because the same view shows every message in
                    // turn.
                    latestMessageLayout.messageTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (latestMessage is DiscussionItem.GifItem) R.drawable.ic_gif_placeholder else 0,
                        0,
                        0,
                        0,
                    )
                }

                // A null name, user id or message falls back to an empty string. With a null id,
                // the URL is just the result of Backend.url followed by the fixed image path.
                val pinnedState = state.pinnedState
                if (pinnedState is PinnedState.Shown) {
                    val pinnedMessage = pinnedState.pinnedMessage
                    pinnedMessageLayout.bind(
                        pinnedMessage.fullName ?: "",
                        Backend.url("https://media.example/users/") + (pinnedMessage.userId ?: "") +
                            "/images/small/profile.jpg",
                        pinnedMessage.message ?: "",
                        isPinned = true,
                    )
                    pinnedMessageLayout.setOnClickListener { stageFragment.onPinnedMessageClick() }
                } else {
                    // GONE, so the pinned view takes no space when nothing is pinned.
                    pinnedMessageLayout.visibility = View.GONE
                }

                // The helper's visibility depends only on its own flag, not on whether a pin is
                // shown.
                if (state.shouldShowPinnedMessageHelper) {
                    pinnedMessageHelperLayout.visibility = View.VISIBLE
                    pinnedMessageHelperTextView.setText(R.string.pinned_message_helper_text)
                } else {
                    pinnedMessageHelperLayout.visibility = View.GONE
                }
            }
            // The tag text is the listener count as a string, for example 12 gives "12". It is set
            // whether or not the tooltip shows.
            stageFragment.binding.stageLiveLayout.reportTooltipHeader.setTagText(state.listenerCount.toString())
            // Kept as a View constant because setTooltipBottomArrowVisibility takes one. The
            // isVisible lines compare it with VISIBLE to get a Boolean.
            val reportTooltipVisibility =
                if (state.shouldShowReportTooltip) View.VISIBLE else View.GONE
            // The count tag heads the tooltip, so it shows with it (a listener's), not over the title.
            stageFragment.binding.stageLiveLayout.reportTooltipHeader.isVisible = reportTooltipVisibility == View.VISIBLE
            stageFragment.binding.stageLiveLayout.reportTooltipLayout.apply {
                isVisible = reportTooltipVisibility == View.VISIBLE
                setTooltipBottomArrowVisibility(reportTooltipVisibility)
                // The arrow is positioned against the listener layout's shop button.
                setTooltipBottomArrowHorizontalPosition(
                    stageFragment.binding.stageLiveLayout.stageListenerLayout.shopButton,
                )
            }
        } else if (state is StageUiState.Warmup) {
            // Warmup has only host and co-host layouts: Host shows the first and Speaker the
            // second, while any other mode hides both.
            with(stageFragment.binding.stageWarmupLayout) {
                warmupHostLayout.populatedWarmupHostConstraintLayout.isVisible =
                    state.playbackMode is RoomPlaybackState.Host
                warmupCoHostLayout.populatedWarmupCoHostConstraintLayout.isVisible =
                    state.playbackMode is RoomPlaybackState.Speaker

                val headerState = state.headerState
                headerState.headerTitleState.let { titleState ->
                    roomName.text = titleState.roomTitle
                    if (titleState.isHost) {
                        roomName.setCompoundDrawablesWithIntrinsicBounds(
                            0, // no left
                            0, // no top
                            R.drawable.encore_icon_edit_16, // right drawable
                            0,
                        )
                        roomName.setSelectableBackground()
                        roomName.setOnClickListener { stageFragment.onEditClick() }
                        editButton.setOnClickListener { stageFragment.onEditClick() }
                    } else {
                        roomName.setCompoundDrawablesWithIntrinsicBounds(
                            0, // no left
                            0, // no top
                            0, // no right drawable
                            0, // no bottom
                        )
                        roomName.setOnClickListener(null)
                        editButton.setOnClickListener(null)
                    }
                }
                stageFragment.setRoomSubtitle(headerState.roomSubtitle)
                // The tag shows only for a non-empty title, but its text is set either way.
                orbitTag.isVisible = headerState.orbitTitle.isNotEmpty()
                orbitTag.setTagText(headerState.orbitTitle)
                // Unlike the live header, no time string is set on the warm-up recording tag.
                recordingTag.isVisible = headerState.isRecording
                leaveRoomTextView.isVisible = headerState.leaveRoomButtonVisibility
                endRoomTextView.isVisible = headerState.endRoomButtonVisibility
                with(speakerSwipeRefresh) {
                    this.isRefreshing = state.isRefreshing
                }
                stageFragment.speakersAdapter.submitList(state.speakers)
                // Only the host layout's copy-link button gets its label here. Every other mode
                // binds the mute state to the co-host mic button instead.
                if (state.playbackMode is RoomPlaybackState.Host) {
                    warmupHostLayout.copyLinkButton.apply {
                        setText(stageFragment.getString(R.string.copy_link_text))
                    }
                    state.buttonState.muteButtonState.let { muteButtonState ->
                        warmupHostLayout.micButton.apply {
                            setText(stageFragment.getString(muteButtonState.stringRes))
                            setIconDrawable(muteButtonState.iconRes)
                            setBackgroundColorRes(muteButtonState.colorRes)
                        }
                    }
                } else {
                    warmupCoHostLayout.micButton.apply {
                        state.buttonState.muteButtonState.let { muteButtonState ->
                            setText(stageFragment.getString(muteButtonState.stringRes))
                            setIconDrawable(muteButtonState.iconRes)
                            setBackgroundColorRes(muteButtonState.colorRes)
                        }
                    }
                }
                goLiveButton.isVisible = state.isGoLiveButtonVisible
                // The lambda reads stageViewModel when clicked, so re-setting it on each emission
                // only replaces an equivalent handler.
                goLiveButton.setOnClickListener { stageFragment.stageViewModel.onGoLiveClicked() }
            }
        } else if (state is StageUiState.Idle) {
            // Idle only reports Closed to the container; beyond the toggles above, nothing on this
            // screen changes.
            stageFragment.roomContainerViewModel.uiState.value =
                RoomContainerViewModel.UiState.Closed
        }
        // Runs after every branch, so Error and Idle show the close image and all other states
        // hide it.
        stageFragment.binding.stageLiveLayout.errorCloseImageView.isVisible =
            state is StageUiState.Error || state is StageUiState.Idle
    }

    /**
     * As a member extension it can reach stageFragment while this is the queue state.
     * musicQueueState aliases this because inside with() this means the player binding.
     */
    fun MusicQueueState.bindViewState() {
        val musicQueueState = this
        with(stageFragment.binding.stageLiveLayout.musicQueuePlayer) {
            // Every state except MusicQueueEmpty shows the card, then the type picks an inner
            // layout among NoMusic, WithMusic, Error and Loading. For example, Loading shows the
            // card with only the loading layout.
            musicQueuePlayerLayout.isVisible = musicQueueState != MusicQueueState.MusicQueueEmpty
            musicQueueHostNoMusicLayout.musicQueuePlayerHostNoMusicLayout.isVisible =
                musicQueueState is MusicQueueState.MusicQueueActive.MusicQueueNoMusic
            musicQueueWithMusicLayout.musicQueuePlayerWithMusicLayout.isVisible =
                musicQueueState is MusicQueueState.MusicQueueActive.MusicQueueWithMusic
            musicQueueErrorLayout.musicQueuePlayerErrorLayout.isVisible =
                musicQueueState is MusicQueueState.MusicQueueError
            musicQueueLoadingLayout.musicQueuePlayerLoadingLayout.isVisible =
                musicQueueState is MusicQueueState.MusicQueueLoading
            // Only the with-music state binds content; other states leave the previous track's
            // fields in the hidden layout.
            if (musicQueueState is MusicQueueState.MusicQueueActive.MusicQueueWithMusic) {
                musicQueueWithMusicLayout.also { musicQueueWithMusic ->
                    musicQueueWithMusic.hostQueueButton.isVisible = musicQueueState.shouldShowCardTop
                    // stageFragment::onTrackArtLoaded is passed as the listener for the art load.
                    musicQueueWithMusic.stagePlayerTrackArt.loadImageWithListener(
                        musicQueueState.artworkUrl,
                        stageFragment::onTrackArtLoaded,
                    )
                    // Text is set only when it differs, so emissions that repeat the same track
                    // leave these views untouched.
                    if (musicQueueWithMusic.trackName.text.toString() != musicQueueState.trackName) {
                        musicQueueWithMusic.trackName.text = musicQueueState.trackName
                    }
                    if (musicQueueWithMusic.albumName.text.toString() != musicQueueState.albumName) {
                        musicQueueWithMusic.albumName.text = musicQueueState.albumName
                    }
                    // max is set before progress because ProgressBar clamps progress to max. For
                    // example, max 180000 then progress 90000 shows half, instead of being clamped
                    // to an older, shorter track's length.
                    musicQueueWithMusic.trackProgress.max = musicQueueState.totalTrackProgressMs
                    musicQueueWithMusic.trackProgress.progress = musicQueueState.trackProgressMs
                    musicQueueWithMusic.stagePlayerControls.isVisible = musicQueueState.activeMode
                    musicQueueWithMusic.cardActionPlayPause.setOnClickListener { stageFragment.stageViewModel.onPlayPauseClicked() }
                    // Shows the pause icon while isPlaying is true and the play icon otherwise.
                    musicQueueWithMusic.cardActionPlayPause.setImageResource(
                        if (musicQueueState.isPlaying) {
                            R.drawable.encore_icon_pause_24
                        } else {
                            R.drawable.encore_icon_play_24
                        },
                    )
                }
            }
            // The player is clickable only in the active states, with or without music. Loading,
            // error and empty states ignore taps.
            // Set before isClickable, since setting a listener makes the view clickable.
            musicQueuePlayerLayout.setOnClickListener { stageFragment.stageViewModel.onMusicQueueClicked() }
            musicQueuePlayerLayout.isClickable = musicQueueState is MusicQueueState.MusicQueueActive
        }
    }
}
