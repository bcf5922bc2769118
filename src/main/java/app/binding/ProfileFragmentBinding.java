/*
 * Binds a profile screen whose ConstraintLayout root holds three alternative sub-layouts: an error
 * layout, a loading layout of placeholder views, and a populated layout with the real profile
 * views. The static bind method walks them in order (error, loading, populated). It checks each
 * required child for null and builds one nested binding per sub-layout. It constructs this binding
 * only after all three succeed. The first null stops the walk and becomes a NullPointerException
 * naming the missing ID, and getRoot then returns the root that was passed in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomSelectionButton;
import io.lordarel.disco.ui.components.buttons.PrimarySubtleButton;

public final class ProfileFragmentBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	/**
	 * Built with kind 1 from the error layout, which fills both of its first two arguments, plus
	 * the options button found inside that layout.
	 */
	@NonNull
	public final SwitchViewBinding profileErrorLayout;
	@NonNull
	public final ProfileLoadingBinding profileLoadingLayout;
	@NonNull
	public final ProfilePopulatedBinding profilePopulatedLayout;

	public ProfileFragmentBinding(@NonNull final ConstraintLayout rootView,
			@NonNull final SwitchViewBinding state,
			@NonNull final ProfileLoadingBinding childView1,
			@NonNull final ProfilePopulatedBinding childView2) {
		this.root = rootView;
		this.profileErrorLayout = state;
		this.profileLoadingLayout = childView1;
		this.profilePopulatedLayout = childView2;
	}

	/**
	 * Must be given the layout's root, which is cast to ConstraintLayout only at the end; the
	 * three sub-layouts are queried under it, and their children under each sub-layout.
	 */
	@NonNull
	public static ProfileFragmentBinding bind(@NonNull View rootView) {
		// The first missing view is reported by name through the layout that should contain it.
		View parent = rootView;
		// id is set before every query, so when a break leaves the block it holds exactly the ID
		// whose result came back null.
		int id;
		// The labeled block stands in for deep nesting: each failed check uses break missingId to
		// jump past the return to the error path, and leaving the block without a break is
		// impossible because it ends in the return.
		missingId: {
			id = R.id.profileErrorLayout;
			View errorView = v8.a_2.q(rootView, id);
			if (errorView == null) {
				break missingId;
			}
			ConstraintLayout errorLayout = (ConstraintLayout) errorView;
			// parent moves to each sub-layout before its child queries and is reset to rootView
			// before the next sub-layout, keeping it in step with where the current id is being
			// searched.
			parent = errorView;
			id = R.id.optionsButton;
			// The same optionsButton ID is queried again under the loading and populated layouts;
			// each query passes a different parent view, and each result goes into a different
			// nested binding.
			ImageView errorOptionsButton = (ImageView) v8.a_2.q(errorView, id);
			if (errorOptionsButton == null) {
				break missingId;
			}
			SwitchViewBinding errorState = new SwitchViewBinding(errorLayout, errorLayout, errorOptionsButton, 1);

			parent = rootView;
			id = R.id.profileLoadingLayout;
			View loadingView = v8.a_2.q(rootView, id);
			if (loadingView == null) {
				break missingId;
			}
			parent = loadingView;
			id = R.id.bioTextLoader;
			View bioTextLoader = v8.a_2.q(loadingView, id);
			if (bioTextLoader == null) {
				break missingId;
			}
			id = R.id.followersTextLoader;
			View followersTextLoader = v8.a_2.q(loadingView, id);
			if (followersTextLoader == null) {
				break missingId;
			}
			id = R.id.followingTextLoader;
			View followingTextLoader = v8.a_2.q(loadingView, id);
			if (followingTextLoader == null) {
				break missingId;
			}
			// The cast comes only after three loaders are found, so a loading view that is not a
			// ConstraintLayout throws ClassCastException here instead of producing the
			// missing-view message.
			ConstraintLayout loadingLayout = (ConstraintLayout) loadingView;
			id = R.id.fullNameLoader;
			View fullNameLoader = v8.a_2.q(loadingView, id);
			if (fullNameLoader == null) {
				break missingId;
			}
			id = R.id.loadingOrbitsLayout;
			// Some views, like this orbits layout, are only checked for presence and then dropped,
			// so the binding holds no field for them; the cast still throws ClassCastException if
			// the view has another type.
			if ((LinearLayout) v8.a_2.q(loadingView, id) == null) {
				break missingId;
			}
			id = R.id.optionsButton;
			View optionsButtonLoader = v8.a_2.q(loadingView, id);
			if (optionsButtonLoader == null) {
				break missingId;
			}
			id = R.id.profileEditButtonLoader;
			View profileEditButtonLoader = v8.a_2.q(loadingView, id);
			if (profileEditButtonLoader == null) {
				break missingId;
			}
			id = R.id.profileImageLoader;
			if ((CircleImageView) v8.a_2.q(loadingView, id) == null) {
				break missingId;
			}
			id = R.id.profileVerifiedIconLoader;
			View profileVerifiedIconLoader = v8.a_2.q(loadingView, id);
			if (profileVerifiedIconLoader == null) {
				break missingId;
			}
			id = R.id.socialLayout;
			if ((LinearLayout) v8.a_2.q(loadingView, id) == null) {
				break missingId;
			}
			id = R.id.usernameTextLoader;
			View usernameTextLoader = v8.a_2.q(loadingView, id);
			if (usernameTextLoader == null) {
				break missingId;
			}
			// loadingLayout fills both the first and fifth argument positions, so the loading
			// binding's root and its fifth view are the same object.
			ProfileLoadingBinding loadingState = new ProfileLoadingBinding(loadingLayout, bioTextLoader,
					followersTextLoader, followingTextLoader, loadingLayout, fullNameLoader, optionsButtonLoader,
					profileEditButtonLoader, profileVerifiedIconLoader, usernameTextLoader);

			parent = rootView;
			id = R.id.profilePopulatedLayout;
			View populatedView = v8.a_2.q(rootView, id);
			if (populatedView == null) {
				break missingId;
			}
			parent = populatedView;
			id = R.id.affiliateBarrier;
			// The barrier, like editProfileOrFollowButtonLayout, socialLayout,
			// userDetailsContainer and the Spotify logo and name, must exist but is not stored in
			// the populated binding.
			if ((Barrier) v8.a_2.q(populatedView, id) == null) {
				break missingId;
			}
			id = R.id.affiliateLinkCard;
			CardView affiliateLinkCard = (CardView) v8.a_2.q(populatedView, id);
			if (affiliateLinkCard == null) {
				break missingId;
			}
			id = R.id.affiliateLinkChevronRight;
			ImageView affiliateLinkChevronRight = (ImageView) v8.a_2.q(populatedView, id);
			if (affiliateLinkChevronRight == null) {
				break missingId;
			}
			id = R.id.affiliateLinkLogo;
			ImageView affiliateLinkLogo = (ImageView) v8.a_2.q(populatedView, id);
			if (affiliateLinkLogo == null) {
				break missingId;
			}
			id = R.id.affiliateLinkName;
			LockerRoomTextView affiliateLinkName = (LockerRoomTextView) v8.a_2.q(populatedView, id);
			if (affiliateLinkName == null) {
				break missingId;
			}
			id = R.id.bioTextView;
			LockerRoomTextView bioTextView = (LockerRoomTextView) v8.a_2.q(populatedView, id);
			if (bioTextView == null) {
				break missingId;
			}
			id = R.id.blockedConstraintLayout;
			ConstraintLayout blockedConstraintLayout = (ConstraintLayout) v8.a_2.q(populatedView, id);
			if (blockedConstraintLayout == null) {
				break missingId;
			}
			id = R.id.blockedInfo;
			LockerRoomTextView blockedInfo = (LockerRoomTextView) v8.a_2.q(populatedView, id);
			if (blockedInfo == null) {
				break missingId;
			}
			id = R.id.blockedText;
			LockerRoomTextView blockedText = (LockerRoomTextView) v8.a_2.q(populatedView, id);
			if (blockedText == null) {
				break missingId;
			}
			id = R.id.closeImageView;
			ImageView closeImageView = (ImageView) v8.a_2.q(populatedView, id);
			if (closeImageView == null) {
				break missingId;
			}
			id = R.id.editProfileOrFollowButtonLayout;
			if ((ConstraintLayout) v8.a_2.q(populatedView, id) == null) {
				break missingId;
			}
			id = R.id.followersTextView;
			LockerRoomTextView followersTextView = (LockerRoomTextView) v8.a_2.q(populatedView, id);
			if (followersTextView == null) {
				break missingId;
			}
			id = R.id.followingTextView;
			LockerRoomTextView followingTextView = (LockerRoomTextView) v8.a_2.q(populatedView, id);
			if (followingTextView == null) {
				break missingId;
			}
			id = R.id.fragmentProfilePopulatedConstraintLayout;
			ConstraintLayout populatedConstraintLayout = (ConstraintLayout) v8.a_2.q(populatedView, id);
			if (populatedConstraintLayout == null) {
				break missingId;
			}
			id = R.id.fullNameTextView;
			LockerRoomTextView fullNameTextView = (LockerRoomTextView) v8.a_2.q(populatedView, id);
			if (fullNameTextView == null) {
				break missingId;
			}
			id = R.id.notificationIcon;
			ImageView notificationIcon = (ImageView) v8.a_2.q(populatedView, id);
			if (notificationIcon == null) {
				break missingId;
			}
			id = R.id.optionsButton;
			ImageView optionsButton = (ImageView) v8.a_2.q(populatedView, id);
			if (optionsButton == null) {
				break missingId;
			}
			id = R.id.orbitsRecyclerView;
			RecyclerView orbitsRecyclerView = (RecyclerView) v8.a_2.q(populatedView, id);
			if (orbitsRecyclerView == null) {
				break missingId;
			}
			id = R.id.profileEditButton;
			PrimarySubtleButton profileEditButton = (PrimarySubtleButton) v8.a_2.q(populatedView, id);
			if (profileEditButton == null) {
				break missingId;
			}
			id = R.id.profilePictureImageView;
			CircleImageView profilePictureImageView = (CircleImageView) v8.a_2.q(populatedView, id);
			if (profilePictureImageView == null) {
				break missingId;
			}
			id = R.id.profileVerifiedIcon;
			ImageView profileVerifiedIcon = (ImageView) v8.a_2.q(populatedView, id);
			if (profileVerifiedIcon == null) {
				break missingId;
			}
			// socialLayout is cast to ConstraintLayout here but to LinearLayout under the loading
			// layout, so the two sub-layouts must use these different widget types for the same
			// ID.
			id = R.id.socialLayout;
			if ((ConstraintLayout) v8.a_2.q(populatedView, id) == null) {
				break missingId;
			}
			id = R.id.spotifyAffiliateCard;
			CardView spotifyAffiliateCard = (CardView) v8.a_2.q(populatedView, id);
			if (spotifyAffiliateCard == null) {
				break missingId;
			}
			id = R.id.spotifyAffiliateLinkChevronRight;
			ImageView spotifyAffiliateLinkChevronRight = (ImageView) v8.a_2.q(populatedView, id);
			if (spotifyAffiliateLinkChevronRight == null) {
				break missingId;
			}
			id = R.id.spotifyAffiliateLinkLogo;
			if ((ImageView) v8.a_2.q(populatedView, id) == null) {
				break missingId;
			}
			id = R.id.spotifyAffiliateLinkName;
			if ((LockerRoomTextView) v8.a_2.q(populatedView, id) == null) {
				break missingId;
			}
			id = R.id.statsContainer;
			ConstraintLayout statsContainer = (ConstraintLayout) v8.a_2.q(populatedView, id);
			if (statsContainer == null) {
				break missingId;
			}
			id = R.id.twitterButton;
			ImageButton twitterButton = (ImageButton) v8.a_2.q(populatedView, id);
			if (twitterButton == null) {
				break missingId;
			}
			id = R.id.userDetailsContainer;
			if ((ConstraintLayout) v8.a_2.q(populatedView, id) == null) {
				break missingId;
			}
			id = R.id.userDetailsFollowButton;
			LockerRoomSelectionButton userDetailsFollowButton = (LockerRoomSelectionButton) v8.a_2.q(populatedView, id);
			if (userDetailsFollowButton == null) {
				break missingId;
			}
			id = R.id.usernameTextView;
			LockerRoomTextView usernameTextView = (LockerRoomTextView) v8.a_2.q(populatedView, id);
			if (usernameTextView == null) {
				break missingId;
			}
			id = R.id.youtubeButton;
			ImageButton youtubeButton = (ImageButton) v8.a_2.q(populatedView, id);
			if (youtubeButton == null) {
				break missingId;
			}
			// The populated root must be a NestedScrollView. The 26 views follow the order
			// ProfilePopulatedBinding's constructor takes them, and many share a type, such as the
			// ImageViews, so swapping two of them still compiles.
			ProfilePopulatedBinding populatedState = new ProfilePopulatedBinding((NestedScrollView) populatedView,
					affiliateLinkCard, affiliateLinkChevronRight, affiliateLinkLogo, affiliateLinkName, bioTextView,
					blockedConstraintLayout, blockedInfo, blockedText, closeImageView, followersTextView,
					followingTextView, populatedConstraintLayout, fullNameTextView, notificationIcon, optionsButton,
					orbitsRecyclerView, profileEditButton, profilePictureImageView, profileVerifiedIcon,
					spotifyAffiliateCard, spotifyAffiliateLinkChevronRight, statsContainer, twitterButton,
					userDetailsFollowButton, usernameTextView, youtubeButton);
			// Reached only when every query succeeds; rootView is cast here, so a root of another
			// type throws ClassCastException after all child lookups.
			return new ProfileFragmentBinding((ConstraintLayout) rootView, errorState,
					loadingState, populatedState);
		}
		// The message ends with the full resource name, e.g.
		// "io.lordarel.disco:id/usernameTextView" when usernameTextView is absent.
		String missingId2 = parent.getResources().getResourceName(id);
		// Throwing rather than returning null means bind never hands back a partly built binding.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
