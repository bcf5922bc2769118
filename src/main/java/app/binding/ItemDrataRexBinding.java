/*
 * Inflates a layout with a ConstraintLayout root and binds its single separator text view. inflate
 * always goes through bind. bind throws a NullPointerException naming the separator's id if that
 * view is absent, and otherwise wraps the root and the view in the binding.
 */
package app.binding;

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
 * Binding for layout/item_stage_separator.xml, written by hand in the form that view binding generates.
 */
public final class ItemDrataRexBinding implements ViewBinding {
  /**
   * Returned by getRoot and private, so the root is reached only through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomTextView separatorTextView;

  public ItemDrataRexBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomTextView separatorTextView) {
    this.rootView = rootView;
    this.separatorTextView = separatorTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrataRexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrataRexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so bind receives the
    // separator layout itself and not the parent.
    View root = inflater.inflate(R.layout.item_stage_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrataRexBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      // This is the only required child, so the id a failure reports is always
      // separatorTextView's.
      id = R.id.separatorTextView;
      LockerRoomTextView separatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (separatorTextView == null) {
        break missingId;
      }
      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new ItemDrataRexBinding((ConstraintLayout) rootView, separatorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
