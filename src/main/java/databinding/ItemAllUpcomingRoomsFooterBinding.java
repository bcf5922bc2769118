/*
 * Wraps the item_all_upcoming_rooms_footer layout, whose CardView root is the only bound view.
 * bind just casts the root, so it does no lookups and throws no missing-view exception. Both
 * fields hold the same card.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.item_all_upcoming_rooms_footer. The card root is also the field
 * upcomingRoom; the caret and the mail text are only laid out.
 */
public final class ItemAllUpcomingRoomsFooterBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView upcomingRoom;

  public ItemAllUpcomingRoomsFooterBinding(@NonNull CardView rootView,
      @NonNull CardView upcomingRoom) {
    this.rootView = rootView;
    this.upcomingRoom = upcomingRoom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllUpcomingRoomsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllUpcomingRoomsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so parent supplies only layout parameters. Attaching with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.item_all_upcoming_rooms_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllUpcomingRoomsFooterBinding bind(@NonNull View rootView) {
    // Taken from the root by cast, not found by id; a root other than CardView throws
    // ClassCastException.
    CardView upcomingRoom = (CardView) rootView;

    return new ItemAllUpcomingRoomsFooterBinding((CardView) rootView, upcomingRoom);
  }
}
