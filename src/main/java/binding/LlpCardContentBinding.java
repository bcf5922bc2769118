/*
 * Binds an inflated llp_card_content layout: a CardView root holding a background image, a
 * gradient view, a join button and three text views. bind looks these up below the root in field
 * order, takes the root itself for llpCardContent, and either builds the binding or throws naming
 * the first absent id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for R.layout.llp_card_content, the live card of a feed row. Fields follow the order of
 * the feed row inflater; the card root is also llpCardContent, the id of the include.
 */
public final class LlpCardContentBinding implements ViewBinding {
  /**
   * The same CardView object as llpCardContent; getRoot returns it.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView backgroundLiveRoomCard;

  @NonNull
  public final View bottomGradientView;

  /**
   * Always the same object as rootView: bind casts the root into this field instead of searching
   * for it.
   */
  @NonNull
  public final CardView llpCardContent;

  @NonNull
  public final LockerRoomDefaultButton joinLiveRoomSelectionButton;

  @NonNull
  public final LockerRoomTextView llpSubtitleTextView;

  @NonNull
  public final LockerRoomTextView llpTitleTextView;

  @NonNull
  public final LockerRoomTextView llpUsersCountTextView;

  public LlpCardContentBinding(@NonNull CardView rootView,
      @NonNull ImageView backgroundLiveRoomCard,
      @NonNull View bottomGradientView,
      @NonNull CardView llpCardContent,
      @NonNull LockerRoomDefaultButton joinLiveRoomSelectionButton,
      @NonNull LockerRoomTextView llpSubtitleTextView,
      @NonNull LockerRoomTextView llpTitleTextView,
      @NonNull LockerRoomTextView llpUsersCountTextView) {
    this.rootView = rootView;
    this.backgroundLiveRoomCard = backgroundLiveRoomCard;
    this.bottomGradientView = bottomGradientView;
    this.llpCardContent = llpCardContent;
    this.joinLiveRoomSelectionButton = joinLiveRoomSelectionButton;
    this.llpSubtitleTextView = llpSubtitleTextView;
    this.llpTitleTextView = llpTitleTextView;
    this.llpUsersCountTextView = llpUsersCountTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LlpCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlpCardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only provides layout parameters; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.llp_card_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlpCardContentBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // Every null check breaks to the throw after the block; apart from that, the block ends only
    // at the return inside it.
    missingId: {
      id = R.id.background_live_room_card;
      // findChildViewById searches the root's descendants and never matches rootView itself, which
      // is why llpCardContent is taken below without a lookup.
      ImageView backgroundLiveRoomCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLiveRoomCard == null) {
        break missingId;
      }

      id = R.id.bottomGradientView;
      View bottomGradientView = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradientView == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, before the four remaining
      // views are checked. No id is set because no lookup is made.
      CardView llpCardContent = (CardView) rootView;

      id = R.id.joinLiveRoomSelectionButton;
      LockerRoomDefaultButton joinLiveRoomSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (joinLiveRoomSelectionButton == null) {
        break missingId;
      }

      id = R.id.llpSubtitleTextView;
      LockerRoomTextView llpSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (llpSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.llpTitleTextView;
      LockerRoomTextView llpTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (llpTitleTextView == null) {
        break missingId;
      }

      // Last lookup: if only this view is absent, the message names llpUsersCountTextView.
      id = R.id.llpUsersCountTextView;
      LockerRoomTextView llpUsersCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (llpUsersCountTextView == null) {
        break missingId;
      }

      // The rootView and llpCardContent passed here are the same CardView.
      return new LlpCardContentBinding((CardView) rootView,
          backgroundLiveRoomCard,
          bottomGradientView,
          llpCardContent,
          joinLiveRoomSelectionButton,
          llpSubtitleTextView,
          llpTitleTextView,
          llpUsersCountTextView);
    }
    // id holds the first id whose lookup returned null, resolved to its full resource name of the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
