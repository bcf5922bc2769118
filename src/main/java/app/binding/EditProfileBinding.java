/*
 * Turns the edit_profile layout into an object holding its root ConstraintLayout and one nested
 * binding for each of three included sub-layouts: error, loading and populated. inflate builds the
 * view tree without attaching it, adds it to the parent only on request, and then hands it to
 * bind. bind finds each included root by id and passes it to that sub-layout's own bind, so
 * callers reach the inner views through the three public fields.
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

/**
 * Binding for layout/edit_profile.xml, written by hand in the form that view binding generates.
 */
public final class EditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditProfileErrorBinding errorLayout;

  @NonNull
  public final EditProfileLoadingBinding loadingLayout;

  @NonNull
  public final EditProfilePopulatedBinding populatedLayout;

  public EditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditProfileErrorBinding errorLayout,
      @NonNull EditProfileLoadingBinding loadingLayout,
      @NonNull EditProfilePopulatedBinding populatedLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.populatedLayout = populatedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params; the view is
    // added separately below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view, checked in the order error, loading, populated.
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // A failure inside a nested bind propagates unchanged, before the later ids are checked.
      EditProfileErrorBinding binding_errorLayout = EditProfileErrorBinding.bind(errorLayout);
      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      EditProfileLoadingBinding binding_loadingLayout = EditProfileLoadingBinding.bind(loadingLayout);
      id = R.id.populatedLayout;
      View populatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (populatedLayout == null) {
        break missingId;
      }
      EditProfilePopulatedBinding binding_populatedLayout = EditProfilePopulatedBinding.bind(populatedLayout);
      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new EditProfileBinding((ConstraintLayout) rootView, binding_errorLayout,
          binding_loadingLayout, binding_populatedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
