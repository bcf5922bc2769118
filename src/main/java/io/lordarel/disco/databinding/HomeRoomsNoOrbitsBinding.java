/*
 * Binds the home_rooms_no_orbits layout: its root ConstraintLayout, which also serves as
 * noOrbitsContainer, and a single joinGroupsButton. inflate creates the tree and defers to bind.
 * bind looks up the button below the root and throws a NullPointerException naming the id when it
 * is absent.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for R.layout.home_rooms_no_orbits.
 */
public final class HomeRoomsNoOrbitsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noOrbitsContainer;

  @NonNull
  public final LockerRoomDefaultButton joinGroupsButton;

  public HomeRoomsNoOrbitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noOrbitsContainer,
      @NonNull LockerRoomDefaultButton joinGroupsButton) {
    this.rootView = rootView;
    this.noOrbitsContainer = noOrbitsContainer;
    this.joinGroupsButton = joinGroupsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRoomsNoOrbitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRoomsNoOrbitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_rooms_no_orbits, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRoomsNoOrbitsBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      ConstraintLayout noOrbitsContainer = (ConstraintLayout) rootView;

      id = R.id.joinGroupsButton;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. A view of another class with that id gives a ClassCastException
      // on assignment instead.
      LockerRoomDefaultButton joinGroupsButton = ViewBindings.findChildViewById(rootView, id);
      if (joinGroupsButton == null) {
        break missingId;
      }

      return new HomeRoomsNoOrbitsBinding((ConstraintLayout) rootView,
          noOrbitsContainer,
          joinGroupsButton);
    }
    // Reached only by the break. getResourceName turns the int id into its full name, such as
    // package:id/joinGroupsButton, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
