/*
 * Inflates a selectable row with a check box and two texts, rooted at a ConstraintLayout. bind
 * looks up the three children by id in order and throws a NullPointerException that names the
 * first missing one. When all are found, it builds the binding with the root stored in the public
 * field root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for layout/item_get_connected_module_orbit.xml, written by hand in the form that view binding generates.
 */
public final class ItemOrbitBinding implements ViewBinding {
  /**
   * Public, and also returned by getRoot, so both paths reach the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox selectRecommendationCheckBoxButton;

  @NonNull
  public final LockerRoomTextView subtitleTextView;

  @NonNull
  public final LockerRoomTextView titleTextView;

  /**
   * The rootView parameter is stored as root; the views are stored without any check.
   */
  public ItemOrbitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox selectRecommendationCheckBoxButton,
      @NonNull LockerRoomTextView subtitleTextView, @NonNull LockerRoomTextView titleTextView) {
    this.root = rootView;
    this.selectRecommendationCheckBoxButton = selectRecommendationCheckBoxButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOrbitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrbitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only; letting the inflater attach would return the
    // parent rather than the row.
    View root = inflater.inflate(R.layout.item_get_connected_module_orbit, parent, false);
    // A null parent with attachToParent set to true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrbitBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      // The check box is looked up first, so its id is the one reported when every child is
      // missing.
      id = R.id.selectRecommendationCheckBoxButton;
      CheckBox selectRecommendationCheckBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (selectRecommendationCheckBoxButton == null) {
        break missingId;
      }
      id = R.id.subtitleTextView;
      LockerRoomTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      LockerRoomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemOrbitBinding((ConstraintLayout) rootView, selectRecommendationCheckBoxButton,
          subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
