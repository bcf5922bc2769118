/*
 * Hosts the home screen, a two-tab pager of all rooms and the user's group rooms, with a floating
 * create-room button and a shortcut icon. Home UI events arrive as LiveData and are turned into
 * navigation, dialogs, snackbars or permission requests, and some are forwarded to the
 * activity-scoped main view model. View state is a flow that drives the button's shrink and extend
 * and the loading animation. A Bluetooth permission request stores the pending live-room join in
 * the home view model, and the permission result either replays that join or sends the user toward
 * app settings.
 */
package io.lordarel.disco.ui.features.home

import allrooms.coroutines.AllRoomsFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.BaseTransientBottomBar
import app.share.FeatureFlagStore
import app.share.RoomBackground
import extensions.openAppSettings
import app.flow.openUrlInBrowser
import extensions.showDialogWithDefaults
import io.lordarel.disco.R
import io.lordarel.disco.constants.Constants
import io.lordarel.disco.constants.FeatureFlag
import io.lordarel.disco.databinding.FragmentHomeBinding
import io.lordarel.disco.ui.features.home.all.AllRoomsViewModel
import io.lordarel.disco.ui.features.home.personal.MyGroupsRoomsViewModel
import io.lordarel.disco.ui.features.main.MainViewModel
import io.lordarel.disco.ui.features.upcoming.allupcoming.AllPriviVioActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.home.rooms.MyGroupsRoomsFragment
import ui.schedule.ScheduledRoomDialog
import features.home.support.HomeFragmentBase
import features.home.support.HomeTabSelectedListener
import features.home.support.NoOpAction
import features.home.support.OpenRoomAction
import features.home.support.RoomFabClickHandler
import kotlin.reflect.KProperty
import io.lordarel.disco.utils.viewBinding
import animations.applyTint
import app.ui.widgets.LockerRoomSnackbar
import app.ui.widgets.TabPagerAdapter

class HomeFragment : HomeFragmentBase(R.layout.fragment_home) {
    /**
     * Read once per view creation to decide whether the informational snackbar may be shown.
     */
    @Inject
    lateinit var featureFlags: FeatureFlagStore

    /**
     * Scoped to the host activity, so the same instance is shared with any other fragment in that
     * activity that asks for it.
     */
    val homeViewModel by activityViewModels<HomeViewModel>()
    val myGroupsViewModel by activityViewModels<MyGroupsRoomsViewModel>()
    val allRoomsViewModel by activityViewModels<AllRoomsViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    private val binding by viewBinding(FragmentHomeBinding::bind)

    /**
     * The permissions map is not read; the decision rests only on hasPermissions for the Bluetooth
     * request constant.
     */
    override fun onPermissionsResult(permissions: Map<String, Boolean>) {
        if (hasPermissions(Constants.BLUETOOTH_PERMISSION_REQUEST)) {
            // Only a pending live-room join is replayed, with its stored room and joinNow flag;
            // any other pending value is dropped unused.
            homeViewModel.pendingJoin.let { pendingAction ->
                if (pendingAction is HomeViewModel.PendingAction.PendingLiveRoomJoin) {
                    homeViewModel.joinLiveRoom(
                        pendingAction.room,
                        pendingAction.joinNow,
                    )
                }
            }
            // Cleared after granting so a later permission result cannot replay the same join.
            // When permission is denied the pending value is kept.
            homeViewModel.pendingJoin = null
        } else {
            this.openAppSettings(
                R.string.bluetooth_permissions_message_title,
                R.string.bluetooth_permissions_message_body
            )
        }
    }

    override val background: RoomBackground? = RoomBackground.GradientBackground.INSTANCE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view's lifecycle owner removes this observer when the view is
        // destroyed, so events never touch a stale binding.
        homeViewModel.uiEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is HomeViewModel.UiEvent.OpenUpcomingRoom -> {
                    mainViewModel.openUpcomingRoom(event.upcomingRoom)
                }

                is HomeViewModel.UiEvent.ShowCreateRoom -> {
                    startActivity(Intent(requireContext(), AllPriviVioActivity::class.java))
                }

                is HomeViewModel.UiEvent.ShareRoomText -> LockerRoomSnackbar(binding.root).apply {
                    applyState(LockerRoomSnackbar.State.ERROR)
                    setMessage(event.shareText.orEmpty())
                    show()
                }

                is HomeViewModel.UiEvent.OpenRoomCapacityWarning -> {
                    // Confirming runs OpenRoomAction with this event; cancelling does nothing, and
                    // the dialog can also be dismissed.
                    showDialogWithDefaults(
                        title = R.string.this_room_is_full,
                        message = R.string.try_joining_again_in,
                        okLabel = R.string.listen_in_browser,
                        cancelLabel = R.string.cancel,
                        okAction = OpenRoomAction(this, event),
                        cancelAction = NoOpAction.INSTANCE,
                        cancelable = true
                    )
                }

                is HomeViewModel.UiEvent.ShareUpcomingRoom -> {
                    ScheduledRoomDialog.newInstance(
                        event.upcomingRoom,
                        homeViewModel,
                    ).show(childFragmentManager, "ScheduleRoomDialogFragment")
                }

                is HomeViewModel.UiEvent.ShowPermissionRequest -> {
                    // This event does not request permissions; it posts GoBack to the main view
                    // model's effects.
                    mainViewModel.effects.value = MainViewModel.Effect.GoBack
                }

                is HomeViewModel.UiEvent.JoinRoom -> {
                    mainViewModel.openRoom(event.roomId)
                }

                is HomeViewModel.UiEvent.RequestPermissions -> {
                    // The outcome comes back through onPermissionsResult.
                    requestPermissions(Constants.BLUETOOTH_PERMISSION_REQUEST)
                }

                is HomeViewModel.UiEvent.OpenUrl -> {
                    openUrlInBrowser(event.url)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the view lifecycle drops below STARTED and
            // restarts it when the view returns, so no updates arrive while the view is in the
            // background.
            homeViewModel.viewStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { state ->
                    with(binding.createRoomFab) {
                        // When shrinkFab is false the else branch always extends, so the button
                        // follows the flag on every emission.
                        if (state.shrinkFab) shrink()
                        else if (!state.shrinkFab) extend()
                    }
                    binding.loadingLottieAnimationView.isVisible =
                        state.isLoadingLottieAnimationViewVisible
                    // A resource id of 0 removes the icon while loading
                    binding.createRoomFab.setIconResource(
                        when (state.isLoadingLottieAnimationViewVisible) {
                            true -> 0
                            false -> R.drawable.encore_icon_plus_16
                        }
                    )
                }
        }

        // Tabs keep the order they are added, so All rooms is page 0 and My groups is page 1.
        val pagerAdapter = TabPagerAdapter(childFragmentManager)
        pagerAdapter.addTab(AllRoomsFragment(), getString(R.string.home_all_tab))
        pagerAdapter.addTab(MyGroupsRoomsFragment(), getString(R.string.home_my_groups))
        binding.createRoomFab.setOnClickListener {
            createRoom()
        }
        binding.homePriviVioIconImageView.setOnClickListener {
            startActivity(Intent(requireContext(), AllPriviVioActivity::class.java))
        }
        // The adapter must be set before setupWithViewPager, which builds the tabs and titles from
        // it.
        binding.homeFeedPager.adapter = pagerAdapter
        binding.homeTabLayout.setupWithViewPager(binding.homeFeedPager)
        binding.homeTabLayout.addOnTabSelectedListener(
            HomeTabSelectedListener(
                this,
                binding.homeFeedPager,
            )
        )
        binding.loadingLottieAnimationView.applyTint(R.color.black)
        // The message appears only when the flag is on and the stored boolean is false, which is
        // the default when the key is absent.
        if (featureFlags.isEnabled(FeatureFlag.SUNSET_SNACKBAR)) {
            val preferences =
                requireContext().getSharedPreferences("message_state", Context.MODE_PRIVATE)
            val isSunsetMsgShown = preferences.getBoolean("sunset_msg_shown", false)
            if (!isSunsetMsgShown) {
                LockerRoomSnackbar(binding.root).apply {
                    applyState(LockerRoomSnackbar.State.INFORMATIONAL_WITHOUT_ICON)
                    // An indefinite snackbar stays until it is dismissed, here by a tap on its
                    // container.
                    snackbar.duration = BaseTransientBottomBar.LENGTH_INDEFINITE
                    binding.lrContainer.setOnClickListener { dismiss() }
                    setMessage("\nTunecast Rooms is going away\n\nThe Tunecast Rooms app will shut down on April 30, 2023. You can still join any rooms or artist events until then. We’re excited to bring more live events to Tunecast in the future. Stay tuned!\n")
                    show()
                }
            }
        }
    }

    /** The FAB opens the user's next scheduled room if there is one, else the create-room screen. */
    private fun createRoom() {
        // Running in the view's lifecycle scope cancels the click handling if the view is
        // destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch { RoomFabClickHandler(homeViewModel).onCreateRoomFabClicked() }
    }

    companion object {
        @JvmField
        val bindingProperties: Array<KProperty<Any?>> = arrayOf(HomeFragment::binding)
    }
}
