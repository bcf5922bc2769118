/*
 * Wraps a layout whose root is itself a LockerRoomTextView, so the binding holds no child views
 * and getRoot returns that text view. Both inflate overloads end in bind, which only checks for
 * null and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for layout/recently_saved_header.xml, written by hand in the form that view binding generates.
 */
public final class RecentlySavedHeaderBinding implements ViewBinding {
  @NonNull
  private final LockerRoomTextView rootView;

  public RecentlySavedHeaderBinding(@NonNull LockerRoomTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LockerRoomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlySavedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentlySavedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent but still return the inflated root; attaching is then done by addView. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.recently_saved_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentlySavedHeaderBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below and be stored, so the check fails it here with a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type fails here with ClassCastException.
    return new RecentlySavedHeaderBinding((LockerRoomTextView) rootView);
  }
}
