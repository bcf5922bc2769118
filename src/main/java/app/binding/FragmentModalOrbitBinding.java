/*
 * Collects the views of the modal orbit layout: a join selection button, a facepile, a populated
 * container, a progress bar, an error text, and name and description texts. inflate builds
 * R.layout.fragment_modal_orbit and hands the root to bind. bind finds seven required views under
 * the root in a fixed order, then passes them with the root to the constructor. A missing view
 * stops bind with a NullPointerException naming the first missing id in that order. No nested
 * bindings are involved, so every public field is a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.FacepileComponent;
import io.lordarel.disco.ui.components.LockerRoomTextView;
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

  @NonNull
  public final ConstraintLayout populatedView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LockerRoomTextView errorView;

  @NonNull
  public final LockerRoomTextView nameTextView;

  @NonNull
  public final LockerRoomTextView descriptionTextView;

  /**
   * Stores the root and the seven view references as given, without any checks.
   */
  public FragmentModalOrbitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomSelectionButton joinOrbitSelectionButton,
      @NonNull FacepileComponent orbitFacepileContainer, @NonNull ConstraintLayout populatedView,
      @NonNull ProgressBar loadingView, @NonNull LockerRoomTextView errorView,
      @NonNull LockerRoomTextView nameTextView, @NonNull LockerRoomTextView descriptionTextView) {
    this.rootView = rootView;
    this.joinOrbitSelectionButton = joinOrbitSelectionButton;
    this.orbitFacepileContainer = orbitFacepileContainer;
    this.populatedView = populatedView;
    this.loadingView = loadingView;
    this.errorView = errorView;
    this.nameTextView = nameTextView;
    this.descriptionTextView = descriptionTextView;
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
    // attachToRoot is false, so the parent only shapes the root's layout params. If attachToParent
    // is true with a null parent, the addView call below fails.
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
    // Reaching the return inside this block means all seven lookups succeeded. Any break jumps to
    // the code after the block, which turns id into a name.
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
      id = R.id.populatedView;
      ConstraintLayout populatedView = ViewBindings.findChildViewById(rootView, id);
      if (populatedView == null) {
        break missingId;
      }
      id = R.id.loadingView;
      // The generic result of findChildViewById is assigned without a check. A view of another
      // type under this id fails here with ClassCastException rather than returning null.
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.errorView;
      LockerRoomTextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Lookups start at the root, not at populatedView. The name and description texts are
      // therefore found whether or not they lie inside populatedView.
      id = R.id.nameTextView;
      LockerRoomTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }
      id = R.id.descriptionTextView;
      LockerRoomTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentModalOrbitBinding((ConstraintLayout) rootView, joinOrbitSelectionButton,
          orbitFacepileContainer, populatedView, loadingView, errorView, nameTextView,
          descriptionTextView);
    }
    // Turns the last id that was set into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
