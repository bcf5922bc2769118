/*
 * Shows one user's profile screen, driven by a view model that exposes a stream of UI states and a
 * separate stream of one-shot events. `onCreate` sets up the state collector and the event
 * observer before the content view, click listeners and orbit list exist. This order works because
 * both only deliver while the activity is at least started, by which point `onCreate` has
 * finished. Each `Loaded` state rewrites every populated view from the user and flags it carries.
 * Events open sheets, dialogs, other activities, the browser or snackbars. `refresh` re-requests
 * data through the same view model.
 */
package io.lordarel.disco.ui.features.user.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.ProfileFragmentBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.flow.openUrlInBrowser
import app.follow.FollowTabType
import images.load
import images.load as loadImage
import io.lordarel.disco.R
import io.lordarel.disco.constants.NotificationStatus
import io.lordarel.disco.ui.features.follow.FollowActivity
import io.lordarel.disco.ui.features.user.details.UserDetailsViewModel.UserDetailsEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.ContextUtils.normalizeUrl as ensureHttp
import app.orbit.adapter.OrbitAdapter
import app.orbit.adapter.SpacingItemDecoration
import app.galtaza.GaltaZaBottomSheet
import app.search.Refreshable
import app.userdetails.FollowClickListener
import app.userdetails.InjectableActivity
import app.userdetails.TabClickListener
import app.userdetails.ToggleClickListener
import app.userdetails.TwitterClickListener
import app.userdetails.YoutubeClickListener
import app.userdetails.UserDetailsState
import app.userdetails.UserDetailsUiState
import app.userdetails.UpdateNotificationStatusAction
import app.userdetails.fetchUserDetails
import app.userdetails.fetchUserNotificationStatus
import app.coroutines.useroptions.UserOptionsDialogFragment
import utils.abbreviatedNumber
import utils.setupVerticalDivider
import views.setTextAndVisibility
import app.ui.widgets.LockerRoomSnackbar

class UserDetailsActivity : InjectableActivity(), Refreshable {

    companion object {
        /**
         * The user id travels as a string extra under "EXTRA_USER_ID", so any reader of this
         * intent must use that exact key.
         */
        fun createIntent(userId: String, context: Context): Intent {
            return Intent(context, UserDetailsActivity::class.java).apply {
                putExtra("EXTRA_USER_ID", userId)
            }
        }
    }

    /**
     * Inflated without a parent and with no lazy locking; the shown code touches it only from
     * `onCreate` and from main-thread callbacks.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ProfileFragmentBinding.bind(layoutInflater.inflate(R.layout.activity_user_details, null, false)) }
    val viewModel: UserDetailsViewModel by viewModels()
    /**
     * Assigned near the end of `onCreate`; the state collector reads it only once the lifecycle
     * reaches STARTED, which is after that assignment.
     */
    lateinit var channelsAdapter: OrbitAdapter

    /**
     * Reloads data for the shown user id.
     */
    override fun refresh() {
        val userId = viewModel.userId
        viewModel.apply {
            // Profile details are fetched again only when the id stored in the view model's state
            // equals the id being refreshed; otherwise only the notification status below is
            // reloaded.
            if ((currentId as UserDetailsState).currentUserId == userId)
                viewModelScope.launch { fetchUserDetails(userId) }
            // The notification status fetch runs on every refresh, in its own coroutine,
            // independently of the details fetch.
            viewModelScope.launch {
                fetchUserNotificationStatus(userId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // `flowWithLifecycle` pauses collection below STARTED, and `collectLatest` lets a
            // newer state replace one still being handled.
            viewModel.viewState.flowWithLifecycle(lifecycle).collectLatest { uiState ->
                val isIdle = uiState is UserDetailsUiState.Idle
                // Exactly one of the three containers is visible for each state. For example,
                // `Loading` shows only the loading layout, and `Idle` shows only the error layout.
                binding.profileLoadingLayout.profileLoadingConstraintLayout.isVisible = uiState is UserDetailsUiState.Loading
                binding.profilePopulatedLayout.profilePopulatedConstraintLayout.isVisible = uiState is UserDetailsUiState.Loaded
                binding.profileErrorLayout.layout.isVisible = isIdle

                when (uiState) {
                    is UserDetailsUiState.Idle -> {}
                    is UserDetailsUiState.Loaded -> {
                        uiState.apply {
                            // Viewing your own profile hides follow, notifications and options.
                            // The bell also needs `amIFollowing` to be true.
                            binding.profilePopulatedLayout.userDetailsFollowButton.isVisible = !isCurrentUser
                            binding.profilePopulatedLayout.notificationIcon.isVisible = !isCurrentUser && amIFollowing
                            // A null `verified` flag counts as not verified.
                            binding.profilePopulatedLayout.profileVerifiedIcon.isVisible = user.verified ?: false
                            // When the user has blocked the viewer, the blocked message replaces
                            // stats, orbits and bio.
                            binding.profilePopulatedLayout.blockedConstraintLayout.isVisible = user.blockedMe
                            binding.profilePopulatedLayout.statsContainer.isVisible = !user.blockedMe
                            binding.profilePopulatedLayout.orbitsRecyclerView.isVisible = !user.blockedMe
                            binding.profilePopulatedLayout.bioTextView.isVisible = !user.blockedMe
                            // Runs after the blockedMe check and may show the bio again, so the
                            // blockedMe check is reapplied below.
                            binding.profilePopulatedLayout.bioTextView.setTextAndVisibility(
                                user.bio?.trim()
                            )
                            if (user.blockedMe) binding.profilePopulatedLayout.bioTextView.isVisible = false

                            binding.profilePopulatedLayout.fullNameTextView.text = user.fullName
                            binding.profilePopulatedLayout.usernameTextView.text =
                                getString(R.string.username_format, user.username)
                            binding.profilePopulatedLayout.profilePictureImageView.load(user.photoLargeUrl, R.drawable.ic_avatar_default)

                            // Builds text such as a bold white count, a space, then the plural
                            // word. `getQuantityString` picks the plural form from the raw
                            // follower count, not from the abbreviated text.
                            binding.profilePopulatedLayout.followersTextView.text =
                                SpannableStringBuilder()
                                    .color(ContextCompat.getColor(applicationContext, R.color.white)) {
                                        bold { append(abbreviatedNumber(user.profileInfo.numberOfFollowers)) }
                                    }
                                    .append(" ")
                                    .append(
                                        binding.profilePopulatedLayout.followersTextView.resources.getQuantityString(
                                            R.plurals.followers,
                                            user.profileInfo.numberOfFollowers
                                        )
                                    )

                            // Same construction as the followers label, using the following count
                            // and its plural resource.
                            binding.profilePopulatedLayout.followingTextView.text =
                                SpannableStringBuilder()
                                    .color(ContextCompat.getColor(applicationContext, R.color.white)) {
                                        bold { append(abbreviatedNumber(user.profileInfo.numberFollowing)) }
                                    }
                                    .append(" ")
                                    .append(
                                        binding.profilePopulatedLayout.followingTextView.resources.getQuantityString(
                                            R.plurals.following,
                                            user.profileInfo.numberFollowing
                                        )
                                    )

                            // The selected state lets the button's drawables tell following from
                            // not following, and it is kept in step with the label below.
                            binding.profilePopulatedLayout.userDetailsFollowButton.isSelected =
                                amIFollowing
                            binding.profilePopulatedLayout.userDetailsFollowButton.text =
                                if (amIFollowing) getString(R.string.following)
                                else getString(R.string.follow)
                            // Notifications count as on when the status is neither null nor NEVER.
                            // For example, a null status gives the "enable" tooltip, while any
                            // other non-NEVER value gives the "disable" one.
                            binding.profilePopulatedLayout.notificationIcon.tooltipText =
                                getString(R.string.notification_icon_tooltip_message,
                                    if (currentNotificationStatus != null && currentNotificationStatus != NotificationStatus.NEVER)
                                        getString(R.string.disable_mesage)
                                    else
                                        getString(R.string.enable_message))
                            // Uses the same on/off rule as the tooltip, so the icon and tooltip
                            // always agree.
                            binding.profilePopulatedLayout.notificationIcon.setImageResource(
                                if (currentNotificationStatus != null && currentNotificationStatus != NotificationStatus.NEVER)
                                    R.drawable.encore_icon_notifications_active_24
                                else
                                    R.drawable.ic_baseline_notifications_off_24
                            )
                            binding.profilePopulatedLayout.optionsButton.isVisible = !isCurrentUser

                            // Both blocked texts are filled on every `Loaded` state, even when the
                            // blocked layout is hidden.
                            binding.profilePopulatedLayout.blockedMessageTitle.text = getString(R.string.user_profile_blocked_message_format, user.username)
                            binding.profilePopulatedLayout.blockedMessageAdditionalInfo.text = getString(R.string.user_profile_blocked_message_additional_info, user.username)
                            // A null or empty Twitter username hides the button.
                            binding.profilePopulatedLayout.twitterButton.isVisible =
                                !user.twitterUsername.isNullOrEmpty()
                            // The YouTube button needs a channel with a non-empty name; a missing
                            // channel or a missing name both hide it.
                            binding.profilePopulatedLayout.youtubeButton.isVisible =
                                !user.profileInfo.youtubeChannel?.channelName.isNullOrEmpty()
                            binding.profilePopulatedLayout.spotifyAffiliateCard.isVisible =
                                spotifyUri != null
                            binding.profilePopulatedLayout.affiliateLinkCard.isVisible =
                                affiliateDetails != null
                            // Falls back to an empty string, so a state without affiliate details
                            // clears any name left from an earlier state.
                            binding.profilePopulatedLayout.affiliateLinkName.text =
                                affiliateDetails?.name ?: ""
                            binding.profilePopulatedLayout.affiliateLinkLogo.loadImage(
                                affiliateDetails?.logoUrl
                            )

                            // Replaces the orbit chips with this state's list, even though the
                            // list may be hidden for blocked users.
                            channelsAdapter.setItems(orbits)

                        }

                    }
                    is UserDetailsUiState.Loading -> {}
                }
            }
        }

        // The LiveData observer is bound to this activity's lifecycle, so events are delivered
        // only while it is started.
        viewModel.events.observe(this) { event ->
            when (event) {
                is UserDetailsEvent.OpenOrbit -> GaltaZaBottomSheet.newInstance(
                    this,
                    event.orbitId
                ).show(supportFragmentManager, "OrbitModal")
                is UserDetailsEvent.ShowReportedUser -> {
                    // The tab is passed as an enum ordinal, so reordering `FollowTabType` changes
                    // which tab `FollowActivity` opens.
                    val intent = Intent(baseContext, FollowActivity::class.java)
                    intent.putExtra("tabSelected", FollowTabType.FOLLOWERS.ordinal)
                    intent.putExtra("user", event.user)
                    startActivity(intent)
                }
                is UserDetailsEvent.ShowUnblockedUser -> {
                    // Same launch as above, but it opens the following tab instead of the
                    // followers tab.
                    val intent = Intent(baseContext, FollowActivity::class.java)
                    intent.putExtra("tabSelected", FollowTabType.FOLLOWING.ordinal)
                    intent.putExtra("user", event.user)
                    startActivity(intent)
                }
                is UserDetailsEvent.ShowBlockedUser -> {
                    val userId = event.user.id
                    viewModel.run {
                        if ((currentId as UserDetailsState).user.data == null) {
                            // Setting `value` directly is valid here because LiveData observers
                            // run on the main thread.
                            events.value = UserDetailsEvent.ShowErrorMessage(
                                stringProvider.getString(R.string.error_message_generic)
                            )
                        } else {
                            viewModelScope.launch { UpdateNotificationStatusAction(this@run, userId).run() }
                        }
                    }
                }
                is UserDetailsEvent.OpenUserProfile -> {
                    // The dialog gets the user id through its arguments bundle, and the view model
                    // is set as its handler for the chosen option.
                    val fragment = UserOptionsDialogFragment()
                    fragment.arguments = Bundle().apply {
                        putString("ARG_USER_ID", event.userId)
                    }
                    fragment.handler = viewModel
                    fragment.show(supportFragmentManager, "UserOptionsDialogFragment")
                }
                is UserDetailsEvent.ShowErrorMessage -> {
                    // Error and success messages share one snackbar type and differ only in the
                    // state applied before showing.
                    val snackbar = LockerRoomSnackbar(binding.root)
                    snackbar.applyState(LockerRoomSnackbar.State.ERROR)
                    snackbar.setMessage(event.message)
                    snackbar.show()
                }
                is UserDetailsEvent.ShowMessage -> {
                    val snackbar = LockerRoomSnackbar(binding.root)
                    snackbar.applyState(LockerRoomSnackbar.State.SUCCESS)
                    snackbar.setMessage(event.message)
                    snackbar.show()
                }
                is UserDetailsEvent.Empty -> finish()
                is UserDetailsEvent.OpenLink -> {
                    // Links from the profile go through URL normalisation first; contact URLs
                    // below are opened exactly as given.
                    openUrlInBrowser(ensureHttp(event.url))
                }
                is UserDetailsEvent.OpenContact -> {
                    openUrlInBrowser(event.url)
                }
            }
        }

        // Attaches the lazily inflated view; this is the first use of `binding` in this method, so
        // inflation happens here.
        setContentView(binding.root)
        // The populated layout has an edit button and a close button; this screen hides the first
        // and shows the second.
        binding.profilePopulatedLayout.profileEditButton.isVisible = false
        binding.profilePopulatedLayout.closeImageView.isVisible = true

        binding.profilePopulatedLayout.run {
            // Each listener gets this activity and a small integer, and the same listener class is
            // reused with different integers across views.
            userDetailsFollowButton.setOnClickListener(FollowClickListener(this@UserDetailsActivity, 0))
            optionsButton.setOnClickListener(TwitterClickListener(this@UserDetailsActivity, 0))
            closeImageView.setOnClickListener(YoutubeClickListener(this@UserDetailsActivity, 0))
            followersTextView.setOnClickListener(FollowClickListener(this@UserDetailsActivity, 1))
            followingTextView.setOnClickListener(TabClickListener(this@UserDetailsActivity, 1))
            notificationIcon.setOnClickListener(ToggleClickListener(this@UserDetailsActivity, 1))
            twitterButton.setOnClickListener(TwitterClickListener(this@UserDetailsActivity, 1))
            youtubeButton.setOnClickListener(YoutubeClickListener(this@UserDetailsActivity, 1))
            spotifyAffiliateCard.setOnClickListener(TabClickListener(this@UserDetailsActivity, 0))
            spotifyAffiliateLinkChevronRight.setOnClickListener(ToggleClickListener(this@UserDetailsActivity, 0))
            affiliateLinkCard.setOnClickListener(FollowClickListener(this@UserDetailsActivity, 2))
            affiliateLinkChevronRight.setOnClickListener(TabClickListener(this@UserDetailsActivity, 2))
        }

        // The adapter gets the view model, so taps on orbit chips reach the view model.
        channelsAdapter = OrbitAdapter(viewModel)

        // A row-direction flexbox lays the orbit chips out side by side from the start edge,
        // wrapping onto new lines.
        val layoutManager = FlexboxLayoutManager(applicationContext)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START

        binding.profilePopulatedLayout.orbitsRecyclerView.layoutManager = layoutManager
        // Nested scrolling is turned off so that the enclosing layout, not this list, handles
        // scrolling.
        binding.profilePopulatedLayout.orbitsRecyclerView.isNestedScrollingEnabled = false
        binding.profilePopulatedLayout.orbitsRecyclerView.adapter = channelsAdapter
        binding.profilePopulatedLayout.orbitsRecyclerView.setupVerticalDivider()

        // `getDimension` returns pixels as a float, and `toInt` truncates. For example, 4.5 px
        // becomes a 4 px gap.
        val spacingInPixels: Int = binding.profilePopulatedLayout.orbitsRecyclerView.resources.getDimension(R.dimen.spacing_2xs).toInt()
        binding.profilePopulatedLayout.orbitsRecyclerView.addItemDecoration(
            SpacingItemDecoration(
                spacingInPixels
            )
        )
    }
}
