/*
 * Inflates a room feed card and binds its tags, button, texts, user grid and a nested card-content
 * binding under a ConstraintLayout root. bind runs eleven id lookups in a fixed order, and the
 * first one that finds nothing stops the run and is named in a NullPointerException. One found
 * view is handed to LlpCardContentBinding.bind, which turns it into a sub-binding. The root itself
 * is passed twice, as the private root and as roomPreviewRoot, and several fields are named
 * differently from their ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.Tag;
import io.lordarel.disco.ui.components.buttons.LockerRoomSelectionButton;

import binding.LlpCardContentBinding;

/**
 * Binding for layout/item_room_feed.xml, written by hand in the form that view binding generates.
 */
public final class ItemRoomFeedBinding implements ViewBinding {
  /**
   * Same object as roomPreviewRoot when the binding is built by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Tag featuredTag;

  @NonNull
  public final MaterialCardView homeFeedMusicRoomIcon;

  @NonNull
  public final LockerRoomSelectionButton joinRoomSelectionButton;

  @NonNull
  public final ConstraintLayout roomItemGroup;

  /**
   * Holds a nested binding rather than a view; that binding is made from the view with id
   * llp_card_content.
   */
  @NonNull
  public final LlpCardContentBinding llpCardContent;

  @NonNull
  public final Tag orbitTag;

  /**
   * Never looked up: bind fills it with the root, so it is never a child view.
   */
  @NonNull
  public final ConstraintLayout roomPreviewRoot;

  @NonNull
  public final Tag roomLivePill;

  @NonNull
  public final LockerRoomTextView subtitleTextView;

  @NonNull
  public final LockerRoomTextView roomTitle;

  @NonNull
  public final RecyclerView topicUserGrid;

  @NonNull
  public final LockerRoomTextView previewHostText;

  /**
   * Takes the nested binding already built; nothing here checks that roomPreviewRoot and rootView
   * are the same view.
   */
  public ItemRoomFeedBinding(@NonNull ConstraintLayout rootView, @NonNull Tag featuredTag,
      @NonNull MaterialCardView homeFeedMusicRoomIcon,
      @NonNull LockerRoomSelectionButton joinRoomSelectionButton,
      @NonNull ConstraintLayout roomItemGroup, @NonNull LlpCardContentBinding llpCardContent,
      @NonNull Tag orbitTag, @NonNull ConstraintLayout roomPreviewRoot, @NonNull Tag roomLivePill,
      @NonNull LockerRoomTextView subtitleTextView, @NonNull LockerRoomTextView roomTitle,
      @NonNull RecyclerView topicUserGrid, @NonNull LockerRoomTextView previewHostText) {
    this.rootView = rootView;
    this.featuredTag = featuredTag;
    this.homeFeedMusicRoomIcon = homeFeedMusicRoomIcon;
    this.joinRoomSelectionButton = joinRoomSelectionButton;
    this.roomItemGroup = roomItemGroup;
    this.llpCardContent = llpCardContent;
    this.orbitTag = orbitTag;
    this.roomPreviewRoot = roomPreviewRoot;
    this.roomLivePill = roomLivePill;
    this.subtitleTextView = subtitleTextView;
    this.roomTitle = roomTitle;
    this.topicUserGrid = topicUserGrid;
    this.previewHostText = previewHostText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation keeps the card root as the value passed to bind; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_room_feed, parent, false);
    // Needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomFeedBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with featuredTag and orbitTag both
      // absent, featuredTag's id is named.
      id = R.id.featuredTag;
      Tag featuredTag = ViewBindings.findChildViewById(rootView, id);
      if (featuredTag == null) {
        break missingId;
      }
      id = R.id.homeFeedMusicRoomIcon;
      MaterialCardView homeFeedMusicRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeFeedMusicRoomIcon == null) {
        break missingId;
      }
      id = R.id.joinRoomSelectionButton;
      LockerRoomSelectionButton joinRoomSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (joinRoomSelectionButton == null) {
        break missingId;
      }
      // The id live_card_content fills roomItemGroup. Likewise, roomLiveTag fills roomLivePill,
      // titleTextView fills roomTitle, user_icons_list_recycler_view fills topicUserGrid and
      // usersCountTextView fills previewHostText.
      id = R.id.live_card_content;
      ConstraintLayout roomItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (roomItemGroup == null) {
        break missingId;
      }
      id = R.id.llp_card_content;
      // Kept as a plain View, since it is only passed on to LlpCardContentBinding.bind.
      View llpCardContent = ViewBindings.findChildViewById(rootView, id);
      if (llpCardContent == null) {
        break missingId;
      }
      // Runs before orbitTag and the later ids are checked, so anything it throws leaves this
      // method before those ids are searched.
      LlpCardContentBinding binding_llpCardContent = LlpCardContentBinding.bind(llpCardContent);
      id = R.id.orbitTag;
      Tag orbitTag = ViewBindings.findChildViewById(rootView, id);
      if (orbitTag == null) {
        break missingId;
      }
      id = R.id.roomLiveTag;
      Tag roomLivePill = ViewBindings.findChildViewById(rootView, id);
      if (roomLivePill == null) {
        break missingId;
      }
      id = R.id.subtitleTextView;
      LockerRoomTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      LockerRoomTextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }
      id = R.id.user_icons_list_recycler_view;
      RecyclerView topicUserGrid = ViewBindings.findChildViewById(rootView, id);
      if (topicUserGrid == null) {
        break missingId;
      }
      id = R.id.usersCountTextView;
      LockerRoomTextView previewHostText = ViewBindings.findChildViewById(rootView, id);
      if (previewHostText == null) {
        break missingId;
      }
      // The root is cast twice. A root that is not a ConstraintLayout throws ClassCastException
      // only after all eleven lookups have succeeded.
      return new ItemRoomFeedBinding((ConstraintLayout) rootView, featuredTag,
          homeFeedMusicRoomIcon, joinRoomSelectionButton, roomItemGroup, binding_llpCardContent,
          orbitTag, (ConstraintLayout) rootView, roomLivePill, subtitleTextView, roomTitle,
          topicUserGrid, previewHostText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
