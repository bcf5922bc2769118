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
import io.lordarel.disco.ui.components.FacepileComponent;
import io.lordarel.disco.ui.components.buttons.LockerRoomSelectionButton;

/**
 * Binding for layout/fragment_modal_orbit.xml, written by hand in the form that view binding generates.
 */
public final class FragmentModalOrbitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomSelectionButton joinOrbitSelectionButton;

  @NonNull
  public final FacepileComponent orbitFacepileContainer;

  public FragmentModalOrbitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomSelectionButton joinOrbitSelectionButton,
      @NonNull FacepileComponent orbitFacepileContainer) {
    this.rootView = rootView;
    this.joinOrbitSelectionButton = joinOrbitSelectionButton;
    this.orbitFacepileContainer = orbitFacepileContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModalOrbitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModalOrbitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_modal_orbit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModalOrbitBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      id = R.id.joinOrbitSelectionButton;
      LockerRoomSelectionButton joinOrbitSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (joinOrbitSelectionButton == null) {
        break missingId;
      }
      id = R.id.orbitFacepileContainer;
      FacepileComponent orbitFacepileContainer = ViewBindings.findChildViewById(rootView, id);
      if (orbitFacepileContainer == null) {
        break missingId;
      }
      return new FragmentModalOrbitBinding((ConstraintLayout) rootView, joinOrbitSelectionButton,
          orbitFacepileContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
