/*
 * Wraps the inflated empty-rooms screen, a ConstraintLayout root holding a footer sub-layout and a
 * search button, so callers reach those views as typed fields instead of repeated id lookups. Both
 * inflate overloads end in bind, which resolves each required child once and throws with the
 * missing view's resource name.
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
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for layout/no_rooms.xml, written by hand in the form that view binding generates.
 */
public final class NoRoomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnboardingFooterBinding homeFooter;

  @NonNull
  public final ConstraintLayout roomsEmptyLayout;

  @NonNull
  public final LockerRoomDefaultButton searchOrbitsButton;

  /**
   * bind passes the same root object as both rootView and roomsEmptyLayout, so either field
   * addresses the whole screen.
   */
  public NoRoomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnboardingFooterBinding homeFooter, @NonNull ConstraintLayout roomsEmptyLayout,
      @NonNull LockerRoomDefaultButton searchOrbitsButton) {
    this.rootView = rootView;
    this.homeFooter = homeFooter;
    this.roomsEmptyLayout = roomsEmptyLayout;
    this.searchOrbitsButton = searchOrbitsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRoomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false builds layout params suited to parent
    // without attaching; attaching happens only below, so parent must be non-null whenever
    // attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.no_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRoomsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      id = R.id.homeFooter;
      View homeFooter = ViewBindings.findChildViewById(rootView, id);
      if (homeFooter == null) {
        break missingId;
      }
      // The footer is a nested layout, so the view found here becomes the root of its own
      // OnboardingFooterBinding rather than a plain field.
      OnboardingFooterBinding binding_homeFooter = OnboardingFooterBinding.bind(homeFooter);
      id = R.id.searchOrbitsButton;
      LockerRoomDefaultButton searchOrbitsButton = ViewBindings.findChildViewById(rootView, id);
      if (searchOrbitsButton == null) {
        break missingId;
      }
      return new NoRoomsBinding((ConstraintLayout) rootView, binding_homeFooter,
          (ConstraintLayout) rootView, searchOrbitsButton);
    }
    // Reached only by break, with id left at the first id not found; a layout lacking the button
    // leaves id at R.id.searchOrbitsButton, and the message ends with that id's package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
