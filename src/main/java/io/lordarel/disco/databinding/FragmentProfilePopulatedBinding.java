/*
 * Holds direct references to the views of the fragment_profile_populated layout, so callers can
 * reach them without repeating the lookups. inflate creates the tree detached from any parent,
 * optionally adds it to parent, and then passes it to bind. bind treats the root itself as one
 * field and searches the root's descendants for eighteen more ids in a fixed order. It builds the
 * binding only when every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first absent id. Unlike FragmentProfileBinding, every field here is a plain view, not a nested
 * binding.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for R.layout.fragment_profile_populated.
 */
public final class FragmentProfilePopulatedBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns; bind fills it by casting the view it was given
   * to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind assigns it from the root cast rather than from an id
   * lookup, so it is never searched for and can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout profilePopulatedConstraintLayout;

  @NonNull
  public final ImageView profilePictureImageView;

  @NonNull
  public final ImageView profileVerifiedIcon;

  @NonNull
  public final ImageView optionsButton;

  @NonNull
  public final LockerRoomTextView nameTextView;

  @NonNull
  public final LockerRoomTextView usernameTextView;

  @NonNull
  public final LockerRoomTextView bioTextView;

  @NonNull
  public final LockerRoomTextView followersTextView;

  @NonNull
  public final LockerRoomTextView followingTextView;

  /**
   * The result of the generic lookup is assigned straight to this custom button type. A view with
   * this id of an unrelated type therefore makes bind throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LockerRoomDefaultButton editButton;

  @NonNull
  public final ImageView twitterButton;

  @NonNull
  public final ImageView youtubeButton;

  @NonNull
  public final LinearLayout spotifyAffiliateCard;

  @NonNull
  public final ImageView spotifyAffiliateButton;

  @NonNull
  public final LinearLayout affiliateLinkCard;

  @NonNull
  public final ImageView affiliateLinkLogo;

  @NonNull
  public final LockerRoomTextView affiliateLinkName;

  @NonNull
  public final ImageView affiliateLinkButton;

  /**
   * This view is looked up last, so it is checked only after all seventeen earlier ids have been
   * found.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor only stores the references and does no checking of its own, so building a
   * binding directly skips the null checks that bind performs.
   */
  public FragmentProfilePopulatedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profilePopulatedConstraintLayout,
      @NonNull ImageView profilePictureImageView,
      @NonNull ImageView profileVerifiedIcon,
      @NonNull ImageView optionsButton,
      @NonNull LockerRoomTextView nameTextView,
      @NonNull LockerRoomTextView usernameTextView,
      @NonNull LockerRoomTextView bioTextView,
      @NonNull LockerRoomTextView followersTextView,
      @NonNull LockerRoomTextView followingTextView,
      @NonNull LockerRoomDefaultButton editButton,
      @NonNull ImageView twitterButton,
      @NonNull ImageView youtubeButton,
      @NonNull LinearLayout spotifyAffiliateCard,
      @NonNull ImageView spotifyAffiliateButton,
      @NonNull LinearLayout affiliateLinkCard,
      @NonNull ImageView affiliateLinkLogo,
      @NonNull LockerRoomTextView affiliateLinkName,
      @NonNull ImageView affiliateLinkButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.profilePopulatedConstraintLayout = profilePopulatedConstraintLayout;
    this.profilePictureImageView = profilePictureImageView;
    this.profileVerifiedIcon = profileVerifiedIcon;
    this.optionsButton = optionsButton;
    this.nameTextView = nameTextView;
    this.usernameTextView = usernameTextView;
    this.bioTextView = bioTextView;
    this.followersTextView = followersTextView;
    this.followingTextView = followingTextView;
    this.editButton = editButton;
    this.twitterButton = twitterButton;
    this.youtubeButton = youtubeButton;
    this.spotifyAffiliateCard = spotifyAffiliateCard;
    this.spotifyAffiliateButton = spotifyAffiliateButton;
    this.affiliateLinkCard = affiliateLinkCard;
    this.affiliateLinkLogo = affiliateLinkLogo;
    this.affiliateLinkName = affiliateLinkName;
    this.affiliateLinkButton = affiliateLinkButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, and that root is what bind
    // later casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_profile_populated, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the view must be a LinearLayout and must hold all eighteen ids below
   * among its descendants. ViewBindings.findChildViewById searches under the root's children
   * rather than matching the root itself.
   */
  @NonNull
  public static FragmentProfilePopulatedBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // Every break leaves this block and falls through to the throw after it. The only normal exit
    // is the return at the end of the block.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-id check is made.
      LinearLayout profilePopulatedConstraintLayout = (LinearLayout) rootView;

      // Each step stores its id before the lookup, so at a break id names the view that was
      // absent. The checks run in declaration order and stop at the first gap.
      id = R.id.profilePictureImageView;
      ImageView profilePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureImageView == null) {
        break missingId;
      }

      id = R.id.profileVerifiedIcon;
      ImageView profileVerifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileVerifiedIcon == null) {
        break missingId;
      }

      id = R.id.optionsButton;
      ImageView optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      LockerRoomTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      LockerRoomTextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      id = R.id.bioTextView;
      LockerRoomTextView bioTextView = ViewBindings.findChildViewById(rootView, id);
      if (bioTextView == null) {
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

      id = R.id.editButton;
      LockerRoomDefaultButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.twitterButton;
      ImageView twitterButton = ViewBindings.findChildViewById(rootView, id);
      if (twitterButton == null) {
        break missingId;
      }

      id = R.id.youtubeButton;
      ImageView youtubeButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeButton == null) {
        break missingId;
      }

      id = R.id.spotifyAffiliateCard;
      LinearLayout spotifyAffiliateCard = ViewBindings.findChildViewById(rootView, id);
      if (spotifyAffiliateCard == null) {
        break missingId;
      }

      id = R.id.spotifyAffiliateButton;
      ImageView spotifyAffiliateButton = ViewBindings.findChildViewById(rootView, id);
      if (spotifyAffiliateButton == null) {
        break missingId;
      }

      id = R.id.affiliateLinkCard;
      LinearLayout affiliateLinkCard = ViewBindings.findChildViewById(rootView, id);
      if (affiliateLinkCard == null) {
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

      id = R.id.affiliateLinkButton;
      ImageView affiliateLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (affiliateLinkButton == null) {
        break missingId;
      }

      // A view found under this id but of another type fails at this assignment with
      // ClassCastException, even though all earlier lookups succeeded.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reaching this point means all eighteen lookups returned non-null. The root is passed twice
      // in effect: once as rootView and once through the profilePopulatedConstraintLayout local.
      return new FragmentProfilePopulatedBinding((LinearLayout) rootView,
          profilePopulatedConstraintLayout,
          profilePictureImageView,
          profileVerifiedIcon,
          optionsButton,
          nameTextView,
          usernameTextView,
          bioTextView,
          followersTextView,
          followingTextView,
          editButton,
          twitterButton,
          youtubeButton,
          spotifyAffiliateCard,
          spotifyAffiliateButton,
          affiliateLinkCard,
          affiliateLinkLogo,
          affiliateLinkName,
          affiliateLinkButton,
          recyclerView);
    }
    // For example, if twitterButton is the first id absent, id was last set to R.id.twitterButton.
    // That name is reported even when later views such as recyclerView are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException, so a caller that wants to handle a
    // layout lacking one of these views has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
