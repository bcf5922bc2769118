/*
 * Binds my_orbits_empty: a ConstraintLayout root exposed as secondaryLayout and a
 * LockerRoomTextView found by id textView. inflate inflates without attaching, optionally adds the
 * view to the parent and passes the root to bind, which throws a NullPointerException naming
 * textView when that child is absent.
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
 * Binding for layout/my_orbits_empty.xml, written by hand in the form that view binding generates.
 */
public final class MyOrbitsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the private root; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final LockerRoomTextView textView;

  public MyOrbitsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout secondaryLayout, @NonNull LockerRoomTextView textView) {
    this.rootView = rootView;
    this.secondaryLayout = secondaryLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrbitsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrbitsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_orbits_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrbitsEmptyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      id = R.id.textView;
      // Only descendants are searched, so a root that itself had id textView would not satisfy
      // this lookup.
      LockerRoomTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout fails the casts with ClassCastException.
      return new MyOrbitsEmptyBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
