/*
 * Binds the orbit details layout, a FrameLayout root with two included sections, one for a loading
 * state and one for a populated state. inflate builds the views from the layout resource and calls
 * bind, which finds each section by id, hands it to that section's binding class, and keeps the
 * two resulting bindings alongside the root. The first section id with no matching view ends bind
 * with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.lordarel.disco.R;

/**
 * Binding for layout/activity_orbit_details.xml, written by hand in the form that view binding generates.
 */
public final class ActivityOrbitDetailsBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OrbitDetailLoadingBinding orbitDetailLoading;

  @NonNull
  public final OrbitDetailPopulatedBinding orbitDetailPopulated;

  public ActivityOrbitDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull OrbitDetailLoadingBinding orbitDetailLoading,
      @NonNull OrbitDetailPopulatedBinding orbitDetailPopulated) {
    this.rootView = rootView;
    this.orbitDetailLoading = orbitDetailLoading;
    this.orbitDetailPopulated = orbitDetailPopulated;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrbitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrbitDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_orbit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrbitDetailsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // A break in this block leaves id at the section whose lookup failed; for example, a missing
    // populated section reports R.id.orbitDetailPopulated after the loading binding has already
    // been built.
    missingId: {
      id = R.id.orbitDetailLoading;
      View orbitDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (orbitDetailLoading == null) {
        break missingId;
      }
      OrbitDetailLoadingBinding binding_orbitDetailLoading = OrbitDetailLoadingBinding.bind(orbitDetailLoading);
      id = R.id.orbitDetailPopulated;
      View orbitDetailPopulated = ViewBindings.findChildViewById(rootView, id);
      if (orbitDetailPopulated == null) {
        break missingId;
      }
      OrbitDetailPopulatedBinding binding_orbitDetailPopulated = OrbitDetailPopulatedBinding.bind(orbitDetailPopulated);
      // The cast to FrameLayout throws ClassCastException if the layout's top element is of
      // another type.
      return new ActivityOrbitDetailsBinding((FrameLayout) rootView, binding_orbitDetailLoading, binding_orbitDetailPopulated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
