/*
 * Inflates a person row and binds its bio, name, picture and check box under a ConstraintLayout
 * root. bind checks the four ids in order and throws a NullPointerException naming the first
 * missing one. The constructor then stores the check box under two fields, so code that uses
 * either name sees the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for layout/item_get_connected_module_person.xml, written by hand in the form that view binding generates.
 */
public final class ItemPersonBinding implements ViewBinding {
  /**
   * Public, and also the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LockerRoomTextView bioTextView;

  @NonNull
  public final LockerRoomTextView fullNameTextView;

  @NonNull
  public final ImageView profilePictureImageView;

  @NonNull
  public final CheckBox selectRecommendationCheckBoxButton;

  /** The same CheckBox as selectRecommendationCheckBoxButton. */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Takes one CheckBox and assigns it to both selectRecommendationCheckBoxButton and checkBox, so
   * the two final fields can never differ.
   */
  public ItemPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomTextView bioTextView, @NonNull LockerRoomTextView fullNameTextView,
      @NonNull ImageView profilePictureImageView,
      @NonNull CheckBox selectRecommendationCheckBoxButton) {
    this.root = rootView;
    this.bioTextView = bioTextView;
    this.fullNameTextView = fullNameTextView;
    this.profilePictureImageView = profilePictureImageView;
    this.selectRecommendationCheckBoxButton = selectRecommendationCheckBoxButton;
    this.checkBox = selectRecommendationCheckBoxButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated detached so that bind gets the row itself; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_get_connected_module_person, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      // Checked first; if bioTextView is missing, the other three are never searched.
      id = R.id.bioTextView;
      LockerRoomTextView bioTextView = ViewBindings.findChildViewById(rootView, id);
      if (bioTextView == null) {
        break missingId;
      }
      id = R.id.fullNameTextView;
      LockerRoomTextView fullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextView == null) {
        break missingId;
      }
      id = R.id.profilePictureImageView;
      ImageView profilePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureImageView == null) {
        break missingId;
      }
      // Checked last, so the check box's id is reported only after the three other views were
      // found.
      id = R.id.selectRecommendationCheckBoxButton;
      CheckBox selectRecommendationCheckBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (selectRecommendationCheckBoxButton == null) {
        break missingId;
      }
      // The root is cast here; a root of a different type throws ClassCastException.
      return new ItemPersonBinding((ConstraintLayout) rootView, bioTextView, fullNameTextView,
          profilePictureImageView, selectRecommendationCheckBoxButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
