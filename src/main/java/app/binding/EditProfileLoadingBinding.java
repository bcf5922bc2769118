/*
 * Wraps the edit_profile_loading layout, exposing its root ConstraintLayout through getRoot and
 * again as secondaryLayout, because bind stores the one root view in both fields. inflate builds
 * the tree unattached, adds it to parent only when asked, and passes it to bind.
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
 * Binding for layout/edit_profile_loading.xml, written by hand in the form that view binding generates.
 */
public final class EditProfileLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  public EditProfileLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout secondaryLayout) {
    this.rootView = rootView;
    this.secondaryLayout = secondaryLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.edit_profile_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileLoadingBinding bind(@NonNull View rootView) {
    // Rejects null up front, since the casts below would let a null root through and leave both
    // fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new EditProfileLoadingBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }
}
