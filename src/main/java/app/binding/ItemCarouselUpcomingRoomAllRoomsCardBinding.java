/*
 * Inflates a card layout rooted at a CardView and binds its button and image button into fields.
 * bind looks up the two children by id and throws a NullPointerException naming the first one
 * missing. It then passes the root to the constructor twice: once as the private root and once as
 * parentCardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for layout/item_carousel_upcoming_room_all_rooms_card.xml, written by hand in the form that view binding generates.
 */
public final class ItemCarouselUpcomingRoomAllRoomsCardBinding implements ViewBinding {
  /**
   * Same object as parentCardView whenever the binding comes from bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final LockerRoomDefaultButton seeAllPriviVioButton;

  @NonNull
  public final ImageButton seeAllPriviVioImage;

  /**
   * Nothing here ties rootView to parentCardView; only bind passes the same view for both.
   */
  public ItemCarouselUpcomingRoomAllRoomsCardBinding(@NonNull CardView rootView,
      @NonNull CardView parentCardView, @NonNull LockerRoomDefaultButton seeAllPriviVioButton,
      @NonNull ImageButton seeAllPriviVioImage) {
    this.rootView = rootView;
    this.parentCardView = parentCardView;
    this.seeAllPriviVioButton = seeAllPriviVioButton;
    this.seeAllPriviVioImage = seeAllPriviVioImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselUpcomingRoomAllRoomsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselUpcomingRoomAllRoomsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached keeps the card as the value handed to bind; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_carousel_upcoming_room_all_rooms_card, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselUpcomingRoomAllRoomsCardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      // The button is checked first, so when both views are missing the exception names
      // seeAllPriviVioButton.
      id = R.id.seeAllPriviVioButton;
      LockerRoomDefaultButton seeAllPriviVioButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllPriviVioButton == null) {
        break missingId;
      }
      id = R.id.seeAllPriviVioImage;
      ImageButton seeAllPriviVioImage = ViewBindings.findChildViewById(rootView, id);
      if (seeAllPriviVioImage == null) {
        break missingId;
      }
      // The root is cast twice. A root that is not a CardView fails with ClassCastException, but
      // only after both lookups succeed.
      return new ItemCarouselUpcomingRoomAllRoomsCardBinding((CardView) rootView,
          (CardView) rootView, seeAllPriviVioButton, seeAllPriviVioImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
