/*
 * Runs a room screen. It shows one of four layouts according to the room view model's UiState, and
 * turns one-off RoomEvents from the view model's channel into dialogs, navigation, browser
 * launches, pager setup and snackbars. onViewCreated sets up the state observer and the event
 * collector, then calls loadRoom, so anything the load produces reaches views that are already
 * wired. EventCollector keeps a reference to the fragment and reaches into its binding and view
 * models. Dialog callbacks are small action objects that are each handed the fragment.
 */
package io.lordarel.disco.ui.features.room

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.share.RoomBackground
import dagger.hilt.android.AndroidEntryPoint
import discussion.DiscussionFragment
import app.room.flows.ArtistStoreLauncher
import app.room.flows.OpenValuePropAction
import app.room.flows.PagerPageListener
import app.room.flows.PasswordMatchLambda
import app.room.flows.PasswordSubmitLambda
import app.room.flows.RefreshOrLeaveAction
import app.room.flows.RefreshRoomModelAction
import app.room.flows.RoomActionLambda
import app.room.flows.RoomFragmentBase
import app.room.flows.RoomRefreshLambda
import app.room.flows.RoomRefreshOnCreate
import app.room.flows.RoomRefreshOnResume
import app.room.flows.RoomRefreshOnStart
import app.room.flows.RoomRefreshOnViewCreated
import app.room.flows.RoomReloadLambda
import app.room.flows.RoomStopLambda
import app.room.flows.ShowRoomLoadingLambda
import app.flow.ValidatedInputListener
import app.flow.openUrlInBrowser
import helpers.resetRootView
import helpers.showDialogWithDefaults
import helpers.showInfoDialog
import helpers.showInfoSpannableDialog
import helpers.showSpannableDialog
import io.lordarel.disco.R
import io.lordarel.disco.databinding.FragmentRoomContainerBinding
import io.lordarel.disco.ui.features.main.MainViewModel
import io.lordarel.disco.ui.features.room.editroom.EditRoomActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import app.room.stage.StageFragment
import io.lordarel.disco.utils.viewBinding
import app.ui.widgets.EditTextDialogFragment
import app.ui.widgets.LockerRoomSnackbar
import app.ui.widgets.TabPagerAdapter

/**
 * Marked as a Hilt entry point, which lets the view models below be created through Hilt.
 */
@AndroidEntryPoint
class RoomContainerFragment : RoomFragmentBase(R.layout.fragment_room_container) {

  /**
   * The binding is usable only while the fragment has a view. Code that reads it, including the
   * event collector, must run inside the view's lifecycle.
   */
  val binding by viewBinding(FragmentRoomContainerBinding::bind)

  /**
   * Scoped to this fragment, so it is cleared when the fragment is destroyed.
   */
  val roomViewModel by viewModels<RoomContainerViewModel>()
  /**
   * Shared with the hosting activity, so the minimize calls made here are seen by other screens
   * that use the same view model.
   */
  val mainViewModel by activityViewModels<MainViewModel>()

  /**
   * The base class always gets the same gradient background object, whatever the room's state.
   */
  override val background: RoomBackground
    get() = RoomBackground.GradientBackground.INSTANCE

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Exactly one of the four layouts is visible for Loading, Error, Jaltevia or Ready, and any
    // other state hides all four. For example, Error makes the error layout VISIBLE and sets the
    // other three to GONE.
    roomViewModel.uiState.observe(viewLifecycleOwner) { uiState ->
      binding.roomLoadingLayout.loadingConstraintLayout.visibility =
        if (uiState is RoomContainerViewModel.UiState.Loading) View.VISIBLE else View.GONE
      binding.roomErrorLayout.errorConstraintLayout.visibility =
        if (uiState is RoomContainerViewModel.UiState.Error) View.VISIBLE else View.GONE
      binding.roomAccessBlockedLayout.jalteViaConstraintLayout.visibility =
        if (uiState is RoomContainerViewModel.UiState.Jaltevia) View.VISIBLE else View.GONE
      binding.roomPopulatedLayout.populatedConstraintLayout.visibility =
        if (uiState is RoomContainerViewModel.UiState.Ready) View.VISIBLE else View.GONE
      // The blocked reason is only rewritten for Jaltevia. Other states keep the old text behind
      // a hidden layout.
      if (uiState is RoomContainerViewModel.UiState.Jaltevia) {
        binding.roomAccessBlockedLayout.blockedReasonMessage.text = uiState.text
      }
    }

    // Collection runs in the view's lifecycle scope. flowWithLifecycle pauses it while the view is
    // below STARTED and ends it when the view is destroyed, so the collector touches the binding
    // only while a view exists. receiveAsFlow hands each event to a single collector, and a new
    // EventCollector is made each time the view is created.
    viewLifecycleOwner.lifecycleScope.launch {
      roomViewModel.eventChannel.receiveAsFlow()
        .flowWithLifecycle(viewLifecycleOwner.lifecycle)
        .collect(EventCollector(this@RoomContainerFragment))
    }

    // Called only after the observer and collector are in place.
    roomViewModel.loadRoom()

    // The error close button, the blocked-access close button and the go-back button all send the
    // same DismissRefresh event.
    binding.roomErrorLayout.errorCloseImageView.setOnClickListener {
      roomViewModel.uiEvent(RoomContainerViewModel.RoomUiEvent.DismissRefresh)
    }
    binding.roomAccessBlockedLayout.errorCloseImageView.setOnClickListener {
      roomViewModel.uiEvent(RoomContainerViewModel.RoomUiEvent.DismissRefresh)
    }
    binding.roomAccessBlockedLayout.goBackButton.setOnClickListener {
      roomViewModel.uiEvent(RoomContainerViewModel.RoomUiEvent.DismissRefresh)
    }

    // Runs every time the view is created, including when the fragment comes back from the back
    // stack.
    mainViewModel.toggleMinimizedRoom()
  }

  companion object {
    /** The fragment's delegated properties, as the room's dialog actions read them. */
    @JvmField
    val delegatedProperties: Array<KProperty<Any?>> = arrayOf(RoomContainerFragment::binding)
  }

  /**
   * Maps each RoomEvent to a UI action on the fragment. It lives as long as the collection it was
   * made for.
   */
  class EventCollector(private val fragment: RoomContainerFragment) :
    FlowCollector<RoomContainerViewModel.RoomEvent> {
    /**
     * The listener currently attached to the pager. It is kept so a later JoinRoom can detach it;
     * otherwise each join would add another listener.
     */
    private var pageListener: PagerPageListener? = null

    override suspend fun emit(value: RoomContainerViewModel.RoomEvent) {
      when (value) {
        is RoomContainerViewModel.RoomEvent.OpenUrl -> fragment.openUrlInBrowser(value.url)
        is RoomContainerViewModel.RoomEvent.JoinRoom -> {
          val roomId = value.roomId
          val password = value.password
          val pushNotification = value.pushNotification

          // Each JoinRoom builds a new adapter with the stage tab at index 0 and the discussion
          // tab at index 1. SelectTab indexes refer to these positions.
          fragment.binding.apply {
            val adapter = TabPagerAdapter(fragment.childFragmentManager)
            // The null check is on the event's push notification, but the stage fragment is given
            // the view model's push notification.
            if (pushNotification != null) {
              val stageFragment = StageFragment.newInstance(
                roomId,
                password,
                fragment.roomViewModel.pushNotification
              )
              adapter.addTab(stageFragment, fragment.getString(R.string.stage))
            } else {
              val stageFragment =
                StageFragment.newInstance(roomId, password, null)
              adapter.addTab(stageFragment, fragment.getString(R.string.stage))
            }
            val discussionFragment = DiscussionFragment()
            // The discussion tab gets only the room id, under the key "ARG_ROOM_ID"; the password
            // is not passed to it.
            discussionFragment.arguments = Bundle().apply {
              putString("ARG_ROOM_ID", roomId)
            }
            adapter.addTab(discussionFragment, fragment.getString(R.string.discussion))
            roomPopulatedLayout.roomViewPager.adapter = adapter
            // The old listener is detached before the new one is attached, so only one
            // PagerPageListener is active on the pager at a time.
            pageListener?.let { roomPopulatedLayout.roomViewPager.removeOnPageChangeListener(it) }
            pageListener = PagerPageListener(fragment).also {
              roomPopulatedLayout.roomViewPager.addOnPageChangeListener(it)
            }
          }
        }
        is RoomContainerViewModel.RoomEvent.ShowRecordingReminder -> {
          // When this reminder is dismissed, the room is reloaded through RoomReloadLambda.
          fragment.showSpannableDialog(
            titleRes = R.string.recording_remainder_dialog_title,
            summary = value.text,
            confirmButtonRes = R.string.got_it,
            onDismiss = RoomReloadLambda(fragment)
          )
        }
        is RoomContainerViewModel.RoomEvent.EditRoom -> {
          // The intent is built from the application context and then started from the fragment.
          EditRoomActivity.launch(
            fragment.requireActivity().applicationContext,
            value.roomInfo.id,
            value.roomInfo.title,
            value.roomInfo.subtitle
          ).run {
            fragment.startActivity(this)
          }
        }
        is RoomContainerViewModel.RoomEvent.NavigateHome -> {
          // Minimised: the room goes on, and the main screen shows its preview.
          fragment.mainViewModel.minimizeRoom()
          // The action check matters because NavController.navigate throws when the current
          // destination has no such action, for example after navigation has already left the
          // room.
          val navController = fragment.findNavController()
          val args = Bundle()
          // Navigate only when the current destination offers the action
          if (navController.currentDestination?.getAction(R.id.action_navigation_room_to_navigation_home) != null) {
            navController.navigate(R.id.action_navigation_room_to_navigation_home, args, null)
          }
        }
        is RoomContainerViewModel.RoomEvent.OpenArtist -> {
          fragment.showDialogWithDefaults(
            titleRes = R.string.room_ended_shop_dialog_tile,
            summary = R.string.room_ended_shop_dialog_body,
            confirmButtonRes = R.string.room_ended_shop_button_text,
            cancelButtonRes = R.string.close,
            onConfirm = ArtistStoreLauncher(fragment, value),
            onDismiss = RoomRefreshOnStart(fragment)
          )
        }
        is RoomContainerViewModel.RoomEvent.RefreshRoom -> {
          fragment.showDialogWithDefaults(
            titleRes = R.string.this_room_is_full,
            summary = R.string.try_joining_again_in,
            confirmButtonRes = R.string.listen_in_browser,
            cancelButtonRes = R.string.go_back,
            onConfirm = ShowRoomLoadingLambda(fragment),
            onDismiss = RoomActionLambda(fragment),
          )
        }
        // Matched by equality rather than a type check. It navigates home like NavigateHome but
        // does not minimize the room first.
        RoomContainerViewModel.RoomEvent.ExitRoom -> {
          val navController = fragment.findNavController()
          val args = Bundle()
          // Navigate only when the current destination offers the action
          if (navController.currentDestination?.getAction(R.id.action_navigation_room_to_navigation_home) != null) {
            navController.navigate(R.id.action_navigation_room_to_navigation_home, args, null)
          }
        }
        is RoomContainerViewModel.RoomEvent.Dismiss -> {
          fragment.showInfoDialog(
            R.string.user_ban_dialog_title,
            R.string.user_ban_dialog_message,
            positiveActionResId = R.string.ok,
            onPositiveAction = OpenValuePropAction(fragment)
          )
        }
        is RoomContainerViewModel.RoomEvent.SetLoading -> {
          // The flag picks between two dialogs. When true, it uses the end-room title, body and
          // buttons (end room / cancel); when false, it uses the leave-room texts (ok / no). Both
          // pass the event to RefreshOrLeaveAction and have no dismiss callback.
          val loading = value.loading
          fragment.showDialogWithDefaults(
            titleRes = if (loading) R.string.end_room_dialog_title else R.string.leave_room_dialog_title,
            summary = if (loading) R.string.end_room_dialog_body else R.string.leave_room_dialog_body,
            confirmButtonRes = if (loading) R.string.end_room else R.string.ok,
            cancelButtonRes = if (loading) R.string.cancel else R.string.no,
            onConfirm = RefreshOrLeaveAction(fragment, value),
            onDismiss = null
          )
        }
        is RoomContainerViewModel.RoomEvent.CloseDialog -> {
          // Always the end-room dialog. Confirming runs RefreshRoomModelAction, and cancelling
          // does nothing further.
          fragment.showDialogWithDefaults(
            titleRes = R.string.end_room_dialog_title,
            summary = R.string.end_room_dialog_body,
            confirmButtonRes = R.string.end_room,
            cancelButtonRes = R.string.cancel,
            onConfirm = RefreshRoomModelAction(fragment),
            onDismiss = null
          )
        }
        is RoomContainerViewModel.RoomEvent.ShowTitle -> {
          fragment.showInfoSpannableDialog(
            R.string.room_ended_for_violating_our_platform,
            subtitle = value.title,
            positiveActionResId = R.string.ok,
            onPositiveAction = RoomRefreshOnCreate(fragment)
          )
        }
        is RoomContainerViewModel.RoomEvent.ShowSubtitle -> {
          fragment.showInfoSpannableDialog(
            R.string.room_ended_for_violating_our_terms,
            subtitle = value.subtitle,
            positiveActionResId = R.string.ok,
            onPositiveAction = RoomRefreshOnResume(fragment)
          )
        }
        is RoomContainerViewModel.RoomEvent.JoinRoomConfirmed -> {
          // Inside run, this is the PasswordMatchLambda, which is passed as the third argument of
          // ValidatedInputListener next to the submit and refresh callbacks. The dialog is shown
          // in the child fragment manager under the tag "showDialogWithEditText".
          PasswordMatchLambda(value).run {
            EditTextDialogFragment(
              fragment.getString(R.string.room_password_dialog_title),
              fragment.getString(R.string.room_password_dialog_message),
              fragment.getString(R.string.room_password_confirmation_button_text),
              fragment.getString(android.R.string.cancel),
              fragment.getString(R.string.password),
              fragment.getString(R.string.room_password_incorrect_error_message),
              ValidatedInputListener(
                PasswordSubmitLambda(fragment, value),
                RoomRefreshLambda(fragment),
                this
              ),
              null,
              false
            ).show(fragment.childFragmentManager, "showDialogWithEditText")
          }
        }
        is RoomContainerViewModel.RoomEvent.ShowError -> {
          // The snackbar is attached to the fragment's root view and is set to the error state
          // before it is shown.
          LockerRoomSnackbar(fragment.binding.root).run {
            applyState(LockerRoomSnackbar.State.ERROR)
            setMessage(value.message)
            show()
          }
        }
        is RoomContainerViewModel.RoomEvent.SelectTab -> {
          // Sets the pager's page directly; 0 is the stage tab and 1 is the discussion tab.
          fragment.binding.roomPopulatedLayout.roomViewPager.currentItem = value.index
        }
        is RoomContainerViewModel.RoomEvent.ResetPager -> {
          // Passes the whole root view to resetRootView.
          resetRootView(fragment.binding.root)
        }
        is RoomContainerViewModel.RoomEvent.ShowMessage -> {
          // The plain text is wrapped in a SpannableString because the dialog takes a spannable
          // summary. Dismissing it runs RoomRefreshOnViewCreated.
          fragment.showSpannableDialog(
            summary = SpannableString(value.text),
            onDismiss = RoomRefreshOnViewCreated(fragment)
          )
        }
        is RoomContainerViewModel.RoomEvent.ShowDimensions -> {
          // Unlike the other info dialogs, the title and message resource ids come from the event
          // itself.
          fragment.showInfoDialog(
            value.titleRes,
            value.subtitleRes,
            positiveActionResId = R.string.ok,
            onPositiveAction = RoomStopLambda(fragment)
          )
        }
        is RoomContainerViewModel.RoomEvent.ShowLink -> {
          // Handled the same way as OpenUrl.
          fragment.openUrlInBrowser(value.link)
        }
        // Nothing in the room sends a description to show.
        is RoomContainerViewModel.RoomEvent.ShowDescription -> Unit
      }
    }
  }
}
