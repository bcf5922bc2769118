/*
 * Wraps the edit_profile_error layout, whose root ConstraintLayout is reached through getRoot and
 * again through the public secondary field, because bind sets both to the same view. inflate
 * creates the tree, optionally attaches it, then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.lordarel.disco.R;

/**
 * Binding for layout/edit_profile_error.xml, written by hand in the form that view binding generates.
 */
public final class EditProfileErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout secondary;

  public EditProfileErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout secondary) {
    this.rootView = rootView;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_profile_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileErrorBinding bind(@NonNull View rootView) {
    // The explicit check matters because casting null succeeds, so without it bind would return a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type throws ClassCastException here.
    return new EditProfileErrorBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }
}
