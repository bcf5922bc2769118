/*
 * Renders a profile screen from two view-model streams. uiState picks which of the loading,
 * populated or error layouts is visible and fills the populated one from the loaded user. events
 * carries taps out to navigation: starting activities, opening links and showing dialogs. Every
 * click listener here only posts an Event, and the events observer does the actual navigation.
 * Both observers are registered in onViewCreated before uiState is set to Loading, and fetchMe is
 * launched in the view model's scope on each onStart and on refresh.
 */
package io.lordarel.disco.ui.features.profile

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import images.load
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import io.lordarel.disco.utils.viewBinding
import app.follow.FollowTabType
import app.orbit.adapter.OrbitAdapter
import app.orbit.adapter.SpacingItemDecoration
import app.galtaza.GaltaZaBottomSheet
import app.profile.options.ProfileOptionsDialogFragment
import app.search.Refreshable
import app.share.Logger2 as Logger
import app.share.RoomBackground
import views.applyDefaults as configure
import app.ui.list.formatCount
import views.setTextAndVisibility as setTextOrGone
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import io.lordarel.disco.R
import io.lordarel.disco.databinding.FragmentProfileBinding
import io.lordarel.disco.ui.features.follow.FollowActivity
import io.lordarel.disco.ui.features.profile.edit.EditProfileActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import profile.ProfileFragmentBase
import profile.fetchMe

@AndroidEntryPoint
class ProfileFragment : ProfileFragmentBase(R.layout.fragment_profile), Refreshable {

    private val binding by viewBinding(FragmentProfileBinding::bind)

    val viewModel: ProfileViewModel by viewModels()

    @Inject
    lateinit var logger: Logger

    override val background: RoomBackground get() = RoomBackground.GradientBackground.INSTANCE

    /**
     * Launched in viewModelScope rather than a fragment scope, so the fetch is tied to the view
     * model's lifetime, not to this view's.
     */
    override fun refresh() {
        viewModel.viewModelScope.launch {
            viewModel.fetchMe()
        }
    }

    /**
     * Fetching on every start reloads the profile each time the screen comes back to the
     * foreground, for example after returning from EditProfileActivity.
     */
    override fun onStart() {
        super.onStart()
        viewModel.viewModelScope.launch {
            viewModel.fetchMe()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs for every uiState value, and each of the three layouts is tied to one state type,
        // so only the matching layout stays visible.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.profileLoadingLayout.profileLoadingConstraintLayout.isVisible = state is ProfileViewModel.UiState.Loading
            binding.profilePopulatedLayout.profilePopulatedConstraintLayout.isVisible = state is ProfileViewModel.UiState.Loaded
            binding.profileErrorLayout.errorConstraintLayout.isVisible = state is ProfileViewModel.UiState.Error

            // Loading needs only the visibility switch above, so nothing else is bound.
            if (state is ProfileViewModel.UiState.Loading) return@observe

            when (state) {
                is ProfileViewModel.UiState.Loaded -> {
                    val userModel = state.user
                    binding.profilePopulatedLayout.apply {
                        nameTextView.text = userModel.fullName
                        usernameTextView.text = getString(R.string.username_format, userModel.username)
                        bioTextView.setTextOrGone(userModel.bio?.trim())
                        profilePictureImageView.load(userModel.photoLargeUrl, R.drawable.ic_avatar_default)
                        // A null verified flag is treated as not verified.
                        profileVerifiedIcon.isVisible = userModel.verified ?: false

                        // Listeners are reassigned on every Loaded state, so each one captures the
                        // most recent userModel.
                        optionsButton.setOnClickListener {
                            viewModel.events.value = ProfileViewModel.Event.ShowOptionsMenu
                        }
                        editButton.setOnClickListener {
                            viewModel.events.value = ProfileViewModel.Event.EditProfile
                        }
                        followersTextView.text = SpannableStringBuilder().run {
                            val primaryTextColor = ForegroundColorSpan(
                                ContextCompat.getColor(requireContext(), R.color.white)
                            )
                            // Both starts are read from the empty builder, so they are 0 and the
                            // bold and white spans cover exactly the formatted count. With
                            // SPAN_INCLUSIVE_EXCLUSIVE, text appended after the count does not
                            // extend the spans, so the space and plural label keep the view's
                            // default style.
                            val spanStart = length
                            val spanStyle = StyleSpan(Typeface.BOLD)
                            val styleStart = length
                            append(userModel.profileInfo.numberOfFollowers.formatCount())
                            setSpan(spanStyle, styleStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            setSpan(primaryTextColor, spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            // The plural form is chosen from the raw follower count, not the
                            // formatted string, so a count of 1 selects the "one" quantity in
                            // locales that have it.
                            append(" ").append(
                                followersTextView.resources.getQuantityString(
                                    R.plurals.followers, userModel.profileInfo.numberOfFollowers
                                )
                            )
                        }

                        followersTextView.setOnClickListener {
                            viewModel.events.value =
                                ProfileViewModel.Event.ShowFollowers(userModel)
                        }

                        followingTextView.text = SpannableStringBuilder().run {
                            val primaryTextColor = ForegroundColorSpan(
                                ContextCompat.getColor(requireContext(), R.color.white)
                            )
                            val spanStart = length
                            val spanStyle = StyleSpan(Typeface.BOLD)
                            val styleStart = length
                            append(userModel.profileInfo.numberFollowing.formatCount())
                            setSpan(spanStyle, styleStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            setSpan(primaryTextColor, spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            append(" ").append(
                                followingTextView.resources.getQuantityString(
                                    R.plurals.following, userModel.profileInfo.numberFollowing
                                )
                            )
                        }
                        followingTextView.setOnClickListener {
                            viewModel.events.value =
                                ProfileViewModel.Event.ShowFollowing(userModel)
                        }

                        // When the orbit list is null, the recycler is not touched at all and
                        // keeps whatever it showed before.
                        userModel.profileInfo.subscribedOrbits?.let { orbitList ->
                            val layoutManager =
                                FlexboxLayoutManager(requireContext()).apply {
                                    flexDirection = FlexDirection.ROW
                                    justifyContent = JustifyContent.FLEX_START
                                }
                            // A new adapter is built on each Loaded state with the view model as
                            // its click listener, so orbit taps reach onOrbitClick and come back
                            // as ShowOrbit events.
                            val adapter = OrbitAdapter(viewModel)

                            recyclerView.also { recyclerView ->
                                recyclerView.layoutManager = layoutManager
                                recyclerView.isNestedScrollingEnabled = false
                                recyclerView.adapter = adapter
                                recyclerView.configure()
                                val spacing =
                                    recyclerView.resources.getDimension(R.dimen.spacing_2xs)
                                        .toInt()
                                // The observer can run many times against the same view. Adding
                                // the decoration only when no SpacingItemDecoration is attached
                                // keeps the spacing from stacking; without this check, a second
                                // Loaded state would add a second decoration and double the gap.
                                if ((0 until recyclerView.itemDecorationCount).none {
                                        recyclerView.getItemDecorationAt(it) is SpacingItemDecoration
                                    }
                                ) {
                                    recyclerView.addItemDecoration(SpacingItemDecoration(spacing))
                                }
                            }
                            adapter.setItems(orbitList)
                        }

                        // Each link button is hidden when its handle or channel name is null or
                        // empty.
                        twitterButton.isVisible =
                            !userModel.twitterUsername.isNullOrEmpty()
                        youtubeButton.isVisible =
                            !userModel.profileInfo.youtubeChannel?.channelName.isNullOrEmpty()

                        twitterButton.setOnClickListener {
                            // A null username leaves the tap doing nothing. The handle is appended
                            // to a fixed base address and sent through OpenUrl.
                            userModel.twitterUsername?.let {
                                viewModel.events.value = ProfileViewModel.Event.OpenUrl(
                                    "https://www.twitter.com/${userModel.twitterUsername}"
                                )
                            }
                        }
                        youtubeButton.setOnClickListener {
                            viewModel.events.value =
                                ProfileViewModel.Event.OpenLink(userModel.profileInfo.youtubeChannel?.channelName.toString())
                        }

                        // The card shows only for a non-empty URI. An empty URI still gets
                        // listeners from the block below, but the card is hidden, so they are
                        // never reached.
                        spotifyAffiliateCard.isVisible =
                            !userModel.profileInfo.greenlitSpotifyUri.isNullOrEmpty()

                        userModel.profileInfo.greenlitSpotifyUri?.let { spotifyLink ->
                            spotifyAffiliateCard.setOnClickListener {
                                viewModel.events.value =
                                    ProfileViewModel.Event.OpenLink(spotifyLink)
                            }
                            spotifyAffiliateButton.setOnClickListener {
                                viewModel.events.value =
                                    ProfileViewModel.Event.OpenLink(spotifyLink)
                            }
                        }

                        affiliateLinkCard.isVisible =
                            !userModel.profileInfo.affiliateDetailsList.isNullOrEmpty()

                        // Only the first affiliate entry is shown. The takeIf matches the
                        // isNullOrEmpty check above, so the card's content is bound exactly when
                        // the card is visible.
                        userModel.profileInfo.affiliateDetailsList?.takeIf { it.isNotEmpty() }?.let {
                            val affiliateDetails = it[0]
                            affiliateLinkName.text = affiliateDetails.name
                            affiliateLinkLogo.load(affiliateDetails.logoUrl)
                            affiliateLinkCard.setOnClickListener {
                                viewModel.events.value =
                                    ProfileViewModel.Event.OpenLink(affiliateDetails.url)
                            }
                            // The button goes through OpenUrl, which adds https to a scheme-less
                            // URL, whereas the card's OpenLink parses the same URL unchanged.
                            affiliateLinkButton.setOnClickListener {
                                viewModel.events.value =
                                    ProfileViewModel.Event.OpenUrl(affiliateDetails.url)
                            }
                        }
                    }
                }
                // The error layout is already shown by the visibility switch above; this branch
                // logs and wires the error action.
                ProfileViewModel.UiState.Error -> {
                    logger.d("Caught error during fetching users")
                    binding.profileErrorLayout.errorAction.setOnClickListener {
                        viewModel.events.value = ProfileViewModel.Event.ShowOptionsMenu
                    }
                }
                else -> Unit
            }
        }

        // Turns each posted Event into navigation. These run on the main thread because the click
        // listeners post on it.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ProfileViewModel.Event.ShowOptionsMenu -> {
                    ProfileOptionsDialogFragment()
                        .show(childFragmentManager, "BottomOptionsMenuFragment")
                }
                is ProfileViewModel.Event.EditProfile -> {
                    startActivity(Intent(activity, EditProfileActivity::class.java))
                }
                is ProfileViewModel.Event.ShowFollowers -> {
                    // The tab is passed as the enum's ordinal, so reordering FollowTabType changes
                    // which tab FollowActivity opens.
                    startActivity(
                        FollowActivity.createIntent(
                            requireContext(),
                            FollowTabType.FOLLOWERS.ordinal,
                            event.user
                        )
                    )
                }
                is ProfileViewModel.Event.ShowFollowing -> {
                    startActivity(
                        FollowActivity.createIntent(
                            requireContext(),
                            FollowTabType.FOLLOWING.ordinal,
                            event.user
                        )
                    )
                }
                is ProfileViewModel.Event.OpenUrl -> {
                    // Links without a scheme are opened over https
                    val webpage: Uri = Uri.parse(
                        if (!event.url.startsWith("http://") && !event.url.startsWith("https://"))
                            "https://${event.url}"
                        else event.url
                    )
                    // An implicit VIEW intent lets the system pick an app that handles the URI.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW
                        ).apply { data = webpage }
                    )
                }
                is ProfileViewModel.Event.OpenLink -> {
                    // Parsed exactly as given, with no scheme added.
                    val webpage: Uri = Uri.parse(event.url)
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW
                        ).apply { data = webpage }
                    )
                }
                is ProfileViewModel.Event.ShowOrbit -> {
                    GaltaZaBottomSheet().apply {
                        // This is set on the type, not the instance, so it is shared by every
                        // GaltaZaBottomSheet until reassigned.
                        GaltaZaBottomSheet.orbitSource = this@ProfileFragment
                        arguments = Bundle().apply {
                            // The orbit id travels in the arguments bundle under this key, so the
                            // sheet can read it back when it is recreated.
                            putString("ORBIT_MODAL_ORBIT_ID", event.orbitId)
                        }
                        show(this@ProfileFragment.childFragmentManager, "OrbitModal")
                    }
                }
            }
        }

        // Set last, after both observers are attached, so the loading layout is shown through the
        // same observer path once the view starts, before onStart launches the fetch.
        viewModel.uiState.value = ProfileViewModel.UiState.Loading
    }
}
