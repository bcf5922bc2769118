/*
 * Binds the populated profile screen, whose NestedScrollView root contains name and bio texts,
 * follower stats, affiliate cards, social buttons, a blocked-state panel and a RecyclerView of
 * orbits. inflate builds the tree and bind looks up each child by id in a fixed order, throwing on
 * the first one missing with its resource name. profilePopulatedConstraintLayout is a child found
 * under its own id, not an alias of the root. Two fields differ from their ids:
 * blockedMessageAdditionalInfo comes from R.id.blockedInfo and blockedMessageTitle from
 * R.id.blockedText.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomSelectionButton;
import io.lordarel.disco.ui.components.buttons.PrimarySubtleButton;

/**
 * Binding for layout/profile_populated.xml, written by hand in the form that view binding generates.
 */
public final class ProfilePopulatedBinding implements ViewBinding {
  /**
   * Typed NestedScrollView, so getRoot returns that type and the cast in bind requires it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView affiliateLinkCard;

  @NonNull
  public final ImageView affiliateLinkChevronRight;

  @NonNull
  public final ImageView affiliateLinkLogo;

  @NonNull
  public final LockerRoomTextView affiliateLinkName;

  @NonNull
  public final LockerRoomTextView bioTextView;

  @NonNull
  public final ConstraintLayout blockedConstraintLayout;

  @NonNull
  public final LockerRoomTextView blockedMessageAdditionalInfo;

  @NonNull
  public final LockerRoomTextView blockedMessageTitle;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LockerRoomTextView followersTextView;

  @NonNull
  public final LockerRoomTextView followingTextView;

  /**
   * Filled from the descendant with id fragmentProfilePopulatedConstraintLayout; it is a separate
   * view from rootView.
   */
  @NonNull
  public final ConstraintLayout profilePopulatedConstraintLayout;

  @NonNull
  public final LockerRoomTextView fullNameTextView;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ImageView optionsButton;

  @NonNull
  public final RecyclerView orbitsRecyclerView;

  /**
   * The lookup's cast accepts a PrimarySubtleButton or any subclass of it.
   */
  @NonNull
  public final PrimarySubtleButton profileEditButton;

  /**
   * The layout must declare this view as a CircleImageView from the de.hdodenhof library, or the
   * lookup's cast fails.
   */
  @NonNull
  public final CircleImageView profilePictureImageView;

  @NonNull
  public final ImageView profileVerifiedIcon;

  @NonNull
  public final CardView spotifyAffiliateCard;

  @NonNull
  public final ImageView spotifyAffiliateLinkChevronRight;

  @NonNull
  public final ConstraintLayout statsContainer;

  /**
   * The social buttons are ImageButton, so the layout must declare them as ImageButton or a
   * subclass.
   */
  @NonNull
  public final ImageButton twitterButton;

  @NonNull
  public final LockerRoomSelectionButton userDetailsFollowButton;

  @NonNull
  public final LockerRoomTextView usernameTextView;

  @NonNull
  public final ImageButton youtubeButton;

  /**
   * Parameters follow the order of the lookups in bind; many share LockerRoomTextView or
   * ImageView, so a misplaced argument would compile and bind the wrong view.
   */
  public ProfilePopulatedBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView affiliateLinkCard, @NonNull ImageView affiliateLinkChevronRight,
      @NonNull ImageView affiliateLinkLogo, @NonNull LockerRoomTextView affiliateLinkName,
      @NonNull LockerRoomTextView bioTextView, @NonNull ConstraintLayout blockedConstraintLayout,
      @NonNull LockerRoomTextView blockedMessageAdditionalInfo,
      @NonNull LockerRoomTextView blockedMessageTitle, @NonNull ImageView closeImageView,
      @NonNull LockerRoomTextView followersTextView, @NonNull LockerRoomTextView followingTextView,
      @NonNull ConstraintLayout profilePopulatedConstraintLayout,
      @NonNull LockerRoomTextView fullNameTextView, @NonNull ImageView notificationIcon,
      @NonNull ImageView optionsButton, @NonNull RecyclerView orbitsRecyclerView,
      @NonNull PrimarySubtleButton profileEditButton,
      @NonNull CircleImageView profilePictureImageView, @NonNull ImageView profileVerifiedIcon,
      @NonNull CardView spotifyAffiliateCard, @NonNull ImageView spotifyAffiliateLinkChevronRight,
      @NonNull ConstraintLayout statsContainer, @NonNull ImageButton twitterButton,
      @NonNull LockerRoomSelectionButton userDetailsFollowButton,
      @NonNull LockerRoomTextView usernameTextView, @NonNull ImageButton youtubeButton) {
    this.rootView = rootView;
    this.affiliateLinkCard = affiliateLinkCard;
    this.affiliateLinkChevronRight = affiliateLinkChevronRight;
    this.affiliateLinkLogo = affiliateLinkLogo;
    this.affiliateLinkName = affiliateLinkName;
    this.bioTextView = bioTextView;
    this.blockedConstraintLayout = blockedConstraintLayout;
    this.blockedMessageAdditionalInfo = blockedMessageAdditionalInfo;
    this.blockedMessageTitle = blockedMessageTitle;
    this.closeImageView = closeImageView;
    this.followersTextView = followersTextView;
    this.followingTextView = followingTextView;
    this.profilePopulatedConstraintLayout = profilePopulatedConstraintLayout;
    this.fullNameTextView = fullNameTextView;
    this.notificationIcon = notificationIcon;
    this.optionsButton = optionsButton;
    this.orbitsRecyclerView = orbitsRecyclerView;
    this.profileEditButton = profileEditButton;
    this.profilePictureImageView = profilePictureImageView;
    this.profileVerifiedIcon = profileVerifiedIcon;
    this.spotifyAffiliateCard = spotifyAffiliateCard;
    this.spotifyAffiliateLinkChevronRight = spotifyAffiliateLinkChevronRight;
    this.statsContainer = statsContainer;
    this.twitterButton = twitterButton;
    this.userDetailsFollowButton = userDetailsFollowButton;
    this.usernameTextView = usernameTextView;
    this.youtubeButton = youtubeButton;
  }

  /**
   * Returns the NestedScrollView type, so callers can use scroll methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent gives layout params only; attaching happens below, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePopulatedBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      id = R.id.affiliateLinkCard;
      // Each lookup returns null for an absent id, which breaks to the throw, and throws
      // ClassCastException if the view under the id has another class.
      CardView affiliateLinkCard = ViewBindings.findChildViewById(rootView, id);
      if (affiliateLinkCard == null) {
        break missingId;
      }
      id = R.id.affiliateLinkChevronRight;
      ImageView affiliateLinkChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (affiliateLinkChevronRight == null) {
        break missingId;
      }
      id = R.id.affiliateLinkLogo;
      ImageView affiliateLinkLogo = ViewBindings.findChildViewById(rootView, id);
      if (affiliateLinkLogo == null) {
        break missingId;
      }
      id = R.id.affiliateLinkName;
      LockerRoomTextView affiliateLinkName = ViewBindings.findChildViewById(rootView, id);
      if (affiliateLinkName == null) {
        break missingId;
      }
      id = R.id.bioTextView;
      LockerRoomTextView bioTextView = ViewBindings.findChildViewById(rootView, id);
      if (bioTextView == null) {
        break missingId;
      }
      id = R.id.blockedConstraintLayout;
      ConstraintLayout blockedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockedConstraintLayout == null) {
        break missingId;
      }
      id = R.id.blockedInfo;
      // The id differs from the field name: this view is declared in the layout as blockedInfo.
      LockerRoomTextView blockedMessageAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (blockedMessageAdditionalInfo == null) {
        break missingId;
      }
      id = R.id.blockedText;
      // Likewise, blockedMessageTitle is the view with id blockedText.
      LockerRoomTextView blockedMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockedMessageTitle == null) {
        break missingId;
      }
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }
      id = R.id.followersTextView;
      LockerRoomTextView followersTextView = ViewBindings.findChildViewById(rootView, id);
      if (followersTextView == null) {
        break missingId;
      }
      id = R.id.followingTextView;
      LockerRoomTextView followingTextView = ViewBindings.findChildViewById(rootView, id);
      if (followingTextView == null) {
        break missingId;
      }
      id = R.id.fragmentProfilePopulatedConstraintLayout;
      // A descendant found by id rather than the root, since the root here is a NestedScrollView,
      // not a ConstraintLayout.
      ConstraintLayout profilePopulatedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePopulatedConstraintLayout == null) {
        break missingId;
      }
      id = R.id.fullNameTextView;
      LockerRoomTextView fullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextView == null) {
        break missingId;
      }
      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }
      id = R.id.optionsButton;
      ImageView optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }
      id = R.id.orbitsRecyclerView;
      RecyclerView orbitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orbitsRecyclerView == null) {
        break missingId;
      }
      id = R.id.profileEditButton;
      PrimarySubtleButton profileEditButton = ViewBindings.findChildViewById(rootView, id);
      if (profileEditButton == null) {
        break missingId;
      }
      id = R.id.profilePictureImageView;
      CircleImageView profilePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureImageView == null) {
        break missingId;
      }
      id = R.id.profileVerifiedIcon;
      ImageView profileVerifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileVerifiedIcon == null) {
        break missingId;
      }
      id = R.id.spotifyAffiliateCard;
      // Both affiliate cards are required, so a layout without the Spotify card throws here even
      // if the other card is present.
      CardView spotifyAffiliateCard = ViewBindings.findChildViewById(rootView, id);
      if (spotifyAffiliateCard == null) {
        break missingId;
      }
      id = R.id.spotifyAffiliateLinkChevronRight;
      ImageView spotifyAffiliateLinkChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (spotifyAffiliateLinkChevronRight == null) {
        break missingId;
      }
      id = R.id.statsContainer;
      ConstraintLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }
      id = R.id.twitterButton;
      ImageButton twitterButton = ViewBindings.findChildViewById(rootView, id);
      if (twitterButton == null) {
        break missingId;
      }
      id = R.id.userDetailsFollowButton;
      // userDetailsFollowButton and profileEditButton are separate required views, so both must
      // exist in the layout.
      LockerRoomSelectionButton userDetailsFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsFollowButton == null) {
        break missingId;
      }
      id = R.id.usernameTextView;
      LockerRoomTextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }
      id = R.id.youtubeButton;
      // The last lookup, so reaching the constructor means every listed id resolved to a view of
      // the expected class.
      ImageButton youtubeButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeButton == null) {
        break missingId;
      }
      // Throws ClassCastException unless the root is a NestedScrollView; every other argument was
      // already cast at its lookup.
      return new ProfilePopulatedBinding((NestedScrollView) rootView, affiliateLinkCard,
          affiliateLinkChevronRight, affiliateLinkLogo, affiliateLinkName, bioTextView,
          blockedConstraintLayout, blockedMessageAdditionalInfo, blockedMessageTitle,
          closeImageView, followersTextView, followingTextView, profilePopulatedConstraintLayout,
          fullNameTextView, notificationIcon, optionsButton, orbitsRecyclerView, profileEditButton,
          profilePictureImageView, profileVerifiedIcon, spotifyAffiliateCard,
          spotifyAffiliateLinkChevronRight, statsContainer, twitterButton, userDetailsFollowButton,
          usernameTextView, youtubeButton);
    }
    // id holds the first unresolved id; for instance, a layout without twitterButton yields a
    // message naming R.id.twitterButton, and youtubeButton is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
