/*
 * Binds the complete-profile layout to typed fields for its loading and populated include layouts,
 * each wrapped in its own binding. inflate builds the tree and passes it to bind, which checks the
 * ids in order and stops at the first absent one with a NullPointerException naming it.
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
 * Binding for layout/activity_complete_profile.xml, written by hand in the form that view binding generates.
 */
public final class ActivityCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompleteProfileLoadingBinding completeProfileLoadingLayout;

  @NonNull
  public final CompleteProfilePopulatedBinding completeProfilePopulatedLayout;

  public ActivityCompleteProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompleteProfileLoadingBinding completeProfileLoadingLayout,
      @NonNull CompleteProfilePopulatedBinding completeProfilePopulatedLayout) {
    this.rootView = rootView;
    this.completeProfileLoadingLayout = completeProfileLoadingLayout;
    this.completeProfilePopulatedLayout = completeProfilePopulatedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added by hand below, so the view handed to bind is the
    // layout's root and not parent.
    View root = inflater.inflate(R.layout.activity_complete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteProfileBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // A break out of this block skips the return and reaches the throw, with id naming the lookup
    // that failed; ids are checked loading first, then populated.
    missingId: {
      id = R.id.completeProfileLoadingLayout;
      View completeProfileLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileLoadingLayout == null) {
        break missingId;
      }
      // A child missing inside the loading include makes this nested bind throw first, naming that
      // child's id rather than one from this layout.
      CompleteProfileLoadingBinding binding_completeProfileLoadingLayout = CompleteProfileLoadingBinding.bind(completeProfileLoadingLayout);
      id = R.id.completeProfilePopulatedLayout;
      View completeProfilePopulatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeProfilePopulatedLayout == null) {
        break missingId;
      }
      CompleteProfilePopulatedBinding binding_completeProfilePopulatedLayout = CompleteProfilePopulatedBinding.bind(completeProfilePopulatedLayout);
      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCompleteProfileBinding((ConstraintLayout) rootView,
          binding_completeProfileLoadingLayout, binding_completeProfilePopulatedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
