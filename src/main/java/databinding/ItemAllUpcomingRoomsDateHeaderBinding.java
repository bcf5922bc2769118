/*
 * Wraps the item_all_upcoming_rooms_date_header layout, which has a ConstraintLayout root and one
 * text view. inflate builds the tree and calls bind. bind finds the text view by id and stores it
 * under a different field name. A missing text view makes bind throw a NullPointerException naming
 * that id. getRoot returns the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.item_all_upcoming_rooms_date_header. The date text has the id
 * upcomingRoomTitle, which the adapter's own inflater looks up; the holder reads it as titleText.
 */
public final class ItemAllUpcomingRoomsDateHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomTextView titleText;

  public ItemAllUpcomingRoomsDateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllUpcomingRoomsDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllUpcomingRoomsDateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent contributes layout parameters only. The root joins it through addView when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_all_upcoming_rooms_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllUpcomingRoomsDateHeaderBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      // The field name and the id differ, so a search for titleText in the layout finds nothing;
      // the id here is the one to change if the layout is edited.
      id = R.id.upcomingRoomTitle;
      // A view with this id that is not a LockerRoomTextView fails with ClassCastException at this
      // assignment.
      LockerRoomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemAllUpcomingRoomsDateHeaderBinding((ConstraintLayout) rootView,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
