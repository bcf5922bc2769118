/*
 * Drives the room screen by showing one of five overlay layouts for the current value of
 * RoomViewModel's viewEffects LiveData, and by handling one-shot actions read from the view
 * model's actions channel. onViewCreated attaches the observer, starts collecting actions, resets
 * the effect to Dismissed, starts the ably connection when needed and launches loadRoom. The
 * actions that follow are handled in emit: JoinRoom builds the tab pager, and other actions show
 * dialogs (most of which end in closeRoom), navigate home or open the edit screen. The
 * activity-scoped MainViewModel receives tab selections and room details so state outside this
 * fragment stays in step.
 */
package io.lordarel.disco.ui.features.room

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import io.lordarel.disco.R
import io.lordarel.disco.common.Screen
import io.lordarel.disco.constants.FeatureFlag
import io.lordarel.disco.databinding.FragmentRoomBinding
import io.lordarel.disco.dialog.SimpleDialogHandler
import app.flow.hideKeyboard
import io.lordarel.disco.extensions.showAlertDialog
import io.lordarel.disco.extensions.showConfirmationDialog
import io.lordarel.disco.extensions.showDialog
import io.lordarel.disco.extensions.showDialogWithMessage
import io.lordarel.disco.extensions.showDialogWithText
import io.lordarel.disco.extensions.showTwoButtonDialog
import io.lordarel.disco.ui.common.EditTextDialogFragment
import io.lordarel.disco.ui.common.SnackbarBuilder
import io.lordarel.disco.ui.common.ViewPagerAdapter
import io.lordarel.disco.ui.features.main.MainViewModel
import io.lordarel.disco.ui.features.room.RoomViewModel.ViewAction
import io.lordarel.disco.ui.features.room.RoomViewModel.ViewAction.CloseRoom
import io.lordarel.disco.ui.features.room.RoomViewModel.ViewAction.JoinRoom
import io.lordarel.disco.ui.features.room.RoomViewModel.ViewAction.SetLeaveConfirmation
import io.lordarel.disco.ui.features.room.RoomViewModel.ViewAction.ShowRoom
import io.lordarel.disco.ui.features.room.RoomViewModel.ViewEffect
import io.lordarel.disco.ui.features.room.RoomViewModel.ViewEffect.Dismissed
import io.lordarel.disco.utils.viewBinding
import discussion.DiscussionFragment
import io.lordarel.disco.ui.features.room.editroom.EditRoomActivity
import io.lordarel.disco.ui.features.room.stage.StageFragment
import io.lordarel.disco.utils.PushNotification
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RoomFragment : BaseFragment(R.layout.fragment_room) {

    override val screen: Screen
        get() = Screen.Room

    /**
     * Binds FragmentRoomBinding to the view inflated from R.layout.fragment_room, so it is usable
     * only between onViewCreated and the view's destruction.
     */
    private val binding by viewBinding(FragmentRoomBinding::bind)
    /**
     * Scoped to this fragment, while mainViewModel is shared with the hosting activity and its
     * other fragments.
     */
    private val roomViewModel by viewModels<RoomViewModel>()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * onViewCreated runs first and sets the effect to Dismissed, so the first resume does not
     * reload; only returning to an already loaded room does. The launch uses viewModelScope, so
     * the reload is not cancelled with this view.
     */
    override fun onResume() {
        super.onResume()
        if (roomViewModel.viewEffects.value is ViewEffect.RoomLoaded) {
            roomViewModel.viewModelScope.launch {
                roomViewModel.reloadRoom()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For each effect exactly one layout is visible: Dismissed shows the loading layout,
        // Closed the error layout, BlockedMessage the blocked layout, ToastMessage the message
        // layout and RoomLoaded the populated one. A null value or any other effect type hides all
        // five.
        roomViewModel.viewEffects.observe(viewLifecycleOwner) { viewEffect: ViewEffect? ->
            with(binding) {
                roomLoadingLayout.loadingConstraintLayout.isVisible = viewEffect is ViewEffect.Dismissed
                roomErrorLayout.errorConstraintLayout.isVisible = viewEffect is ViewEffect.Closed
                roomBlockedLayout.blockedConstraintLayout.isVisible = viewEffect is ViewEffect.BlockedMessage
                roomJalteViaLayout.jalteViaConstraintLayout.isVisible = viewEffect is ViewEffect.ToastMessage
                roomPopulatedLayout.populatedConstraintLayout.isVisible = viewEffect is ViewEffect.RoomLoaded
                if (viewEffect is ViewEffect.BlockedMessage) {
                    // Only the overlay being shown gets its text, taken from the effect's message.
                    binding.roomBlockedLayout.personBlockedYouTextView.text = (viewEffect as ViewEffect.BlockedMessage).message
                } else if (viewEffect is ViewEffect.ToastMessage) {
                    binding.roomJalteViaLayout.blockedReasonMessage.text =
                        (viewEffect as ViewEffect.ToastMessage).message
                }
            }
        }

        // Collection begins only once the view reaches STARTED, and actions sent before then stay
        // in the channel rather than being dropped by a collector.
        observeEvents()

        roomViewModel.run {
            // For a NewRoom push the connection is started here without checking its state; the
            // isStarted check below covers every other case.
            if (pushNotification is PushNotification.NewRoom) {
                ablyRepository.start()
            }

            // Shows the loading layout until loadRoom posts a new effect, and makes sure onResume
            // does not reload while this load is running.
            viewEffects.value = Dismissed
            // only start the connection if it isn't running yet
            if (!ablyRepository.client.isStarted) {
                ablyRepository.start()
            }
            // Runs in the view model's scope, so loading continues if the view is destroyed before
            // it finishes.
            roomViewModel.viewModelScope.launch { loadRoom() }

        }

        // All three overlay close icons end the room through the same closeRoom call.
        binding.roomBlockedLayout.errorCloseImageView.setOnClickListener {
            roomViewModel.closeRoom()
        }

        binding.roomErrorLayout.errorCloseImageView.setOnClickListener {
            roomViewModel.closeRoom()
        }

        binding.roomJalteViaLayout.errorCloseImageView.setOnClickListener {
            roomViewModel.closeRoom()
        }

        // observe runs in the activity-scoped view model's own scope, so it outlives this
        // fragment, and every onViewCreated launches another coroutine.
        mainViewModel.run {
            viewModelScope.launch { observe() }
        }
    }

    /**
     * flowWithLifecycle cancels collection below STARTED and restarts it on return. receiveAsFlow
     * leaves the channel open across those restarts, so actions sent in the meantime wait for the
     * next collector.
     */
    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            roomViewModel.actions.receiveAsFlow().flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED
            ).collect { emit(it) }
        }
    }

    /**
     * Dispatches one action at a time on the main thread from the lifecycle scope. Several dialog
     * branches pass false for cancelable and call closeRoom from their only button, so the user
     * can only leave the room from that dialog.
     */
    private suspend fun emit(it: ViewAction) {
        when (it) {
            is JoinRoom -> {
                val room = it.room
                val push : PushNotification? = it.pushNotification

                binding.apply {
                    // A new adapter on childFragmentManager is built for each JoinRoom, so the tab
                    // fragments are owned by this fragment and replace any earlier set.
                    val adapter = ViewPagerAdapter(childFragmentManager)
                    // Tab order is fixed: Stage at position 0, then Chat at 1 when the DISCUSSION
                    // flag is on. Stage gets the view model's pushNotification only when the
                    // action carries a push, and null otherwise.
                    if (push != null){
                        adapter.addFragment(StageFragment.newInstance(room.id, room.password, roomViewModel.pushNotification), getString(R.string.stage))
                    } else {
                        adapter.addFragment(StageFragment.newInstance(room.id, room.password, null), getString(R.string.stage))
                    }
                    val flag = FeatureFlag.DISCUSSION
                    if (roomViewModel.featureFlags.isEnabled(flag)) {
                        val discussionFragment = DiscussionFragment()
                        val bundle = Bundle()
                        // DiscussionFragment reads the room id from its arguments under this key.
                        bundle.putString("ARG_ROOM_ID", room.id)
                        discussionFragment.arguments = bundle
                        adapter.addFragment(discussionFragment, getString(R.string.chat))
                    }
                    roomPopulatedLayout.roomViewPager.adapter = adapter
                    // With the flag on, selecting position 1 (Chat) reports 1 to both view models,
                    // so the room and activity-level state agree on the current tab.
                    if (roomViewModel.featureFlags.isEnabled(flag)) {
                        roomPopulatedLayout.roomViewPager.addOnPageChangeListener(object :
                            ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) { }

                            override fun onPageScrollStateChanged(state: Int) {}

                            override fun onPageSelected(position: Int) {
                                roomViewModel.pageSelected(position)
                                mainViewModel.selectPage(position)

                            }
                        })
                    }
                }
            }

            is CloseRoom -> {
                // Uses the room-to-home navigation action with an empty argument bundle.
                findNavController().navigate(R.id.action_navigation_room_to_navigation_home, Bundle())
            }

            is RoomViewModel.ViewAction.OpenDiscussion -> {
                    showDialog(
                        R.string.room_ended_dialog_title,
                        R.string.room_ended_dialog_body,
                        R.string.ok,
                        { roomViewModel.closeRoom() },
                        false
                    )
            }

            is RoomViewModel.ViewAction.OpenArtist -> {
                showTwoButtonDialog(
                    R.string.room_ended_shop_dialog_tile,
                    R.string.room_ended_shop_dialog_body,
                    R.string.room_ended_shop_button_text,
                    R.string.close,
                    { roomViewModel.openShop(it) },
                    { roomViewModel.closeRoom() },
                    false
                )

            }

            is RoomViewModel.ViewAction.ShowEndDialog -> {
                    showDialogWithMessage(
                        R.string.room_ended_for_violating_our_terms,
                        it.text,
                        R.string.ok,
                        { roomViewModel.closeRoom() },
                        false
                    )
            }

            is RoomViewModel.ViewAction.ShowBodyDialog -> {
                    showDialogWithMessage(
                        R.string.room_ended_for_violating_our_platform,
                        it.text,
                        R.string.ok,
                        { roomViewModel.closeRoom() },
                        false
                    )
            }

            is RoomViewModel.ViewAction.ShowError -> {
                    showDialogWithText(
                        message = SpannableString(it.message),
                        onClick = { roomViewModel.closeRoom() },
                        cancelable = false
                    )
            }

            is RoomViewModel.ViewAction.SetSpeaker -> {
                    showDialog(
                        R.string.user_ban_dialog_title,
                        R.string.user_ban_dialog_message,
                        R.string.ok,
                        { roomViewModel.closeRoom() },
                        false
                    )
            }

            is RoomViewModel.ViewAction.ShowLeaveDialog -> {
                    showConfirmationDialog(
                        R.string.end_room_dialog_title,
                        R.string.end_room_dialog_body,
                        R.string.end_room,
                        R.string.cancel,
                        { roomViewModel.leaveRoom() },
                        cancelable = false
                    )
            }

            is ShowRoom -> {
                val room = it.room
                val roomId = room.id
                val roomTitle = room.title
                val roomSubTitle = room.subtitle
                // EditRoomActivity receives the room's id, title and subtitle as extras under
                // these keys, which the activity has to read back with the same names.
                val editRoomIntent = Intent(requireActivity().applicationContext, EditRoomActivity::class.java)
                editRoomIntent.putExtra("ARG_ROOM_ID", roomId)
                editRoomIntent.putExtra("ARG_ROOM_TITLE", roomTitle)
                editRoomIntent.putExtra("ARG_ROOM_SUBTITLE", roomSubTitle)
                startActivity(editRoomIntent)

            }

            is SetLeaveConfirmation -> {
                // isEnding chooses both the wording and the effect. When true, the end-room texts
                // are shown and confirming calls flagRoom. When false, the leave-room texts with
                // OK/No are shown and confirming calls leaveRoom.
                val isEnding = it.isEnding

                showConfirmationDialog(
                    if (isEnding) R.string.end_room_dialog_title else R.string.leave_room_dialog_title,
                    if (isEnding) R.string.end_room_dialog_body else R.string.leave_room_dialog_body,
                    if (isEnding) R.string.end_room else R.string.ok,
                    if (isEnding) R.string.cancel else R.string.no,
                    {
                        if (isEnding) {
                            roomViewModel.flagRoom()
                        } else {
                            roomViewModel.leaveRoom()
                        }
                    },
                    cancelable = false
                )
            }

            is RoomViewModel.ViewAction.ShowMessage -> {
                // Shows an error-styled snackbar anchored to the fragment's root view.
                val snackbar = SnackbarBuilder(binding.root)
                snackbar.withType(SnackbarBuilder.SnackbarType.ERROR)
                snackbar.message(it.message)
                snackbar.show()
            }

            is RoomViewModel.ViewAction.SelectPage -> {
                binding.run {
                    // The page index follows the adapter order built in JoinRoom (0 Stage, 1
                    // Chat), and the move is animated.
                    roomPopulatedLayout.roomViewPager.setCurrentItem(it.page, true)
                }
            }

            is RoomViewModel.ViewAction.RoomInfoLoaded -> {
                // Publishes room id, title, subtitle and speaker state to the activity-scoped view
                // model. Setting value directly is allowed because this runs on the main thread.
                mainViewModel.viewEffects.value =
                    MainViewModel.ViewEffect.RoomInfoLoaded(it.roomId, it.roomTitle, it.roomSubtitle, it.isSpeaker)
            }

            is RoomViewModel.ViewAction.ShowInfo -> {
                showAlertDialog(
                    R.string.room_full,
                    R.string.room_full_message_format,
                    R.string.ok,
                    { roomViewModel.closeRoom() }
                )

            }

            is RoomViewModel.ViewAction.UpdateRoom -> {
                val title = getString(R.string.room_password_dialog_title)
                val message = getString(R.string.room_password_dialog_message)
                val editTextHint = getString(R.string.password)
                val errorText = getString(R.string.room_password_incorrect_error_message)
                val primaryButtonText = getString(R.string.room_password_confirmation_button_text)
                val secondaryButtonText = getString(android.R.string.cancel)
                // The confirm callback passes the entered password to updateRoom, and cancel
                // clears the pending view action. The validator accepts only an exact match with
                // room.password: for a room password of "abc", the entry "abd" returns false.
                val simpleDialogHandler = SimpleDialogHandler(
                    { password -> roomViewModel.updateRoom(it.room, password) },
                    { roomViewModel.clearViewAction() },
                    { password -> password == it.room.password }
                )
                // Shown on childFragmentManager under a fixed tag, with the three trailing
                // arguments left as null, false and null.
                EditTextDialogFragment(
                    title,
                    message,
                    primaryButtonText,
                    secondaryButtonText,
                    editTextHint,
                    errorText,
                    simpleDialogHandler,
                    null,
                    false,
                    null
                ).show(childFragmentManager, "showDialogWithEditText")
            }

            is RoomViewModel.ViewAction.ShowEndingConfirmation -> {
                    showDialogWithText(
                        R.string.recording_remainder_dialog_title,
                        it.text,
                        R.string.got_it,
                        { roomViewModel.closeRoom() }
                    )
            }

            // NavigateHome is matched as a single object, without an is-check, and leads to the
            // same home destination as CloseRoom.
            RoomViewModel.ViewAction.NavigateHome -> {
                findNavController().navigate(R.id.action_navigation_room_to_navigation_home, Bundle())
            }

            is RoomViewModel.ViewAction.PageChanged ->{
                // Any page change dismisses the soft keyboard, for example one left open by the
                // Chat tab.
                binding.root.hideKeyboard()
            }
        }
    }
}
