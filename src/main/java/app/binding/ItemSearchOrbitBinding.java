/*
 * Holds direct references to the views of one search result row from item_search_orbit: a title, a
 * subtitle and a join button inside a ConstraintLayout root. inflate builds the view tree and
 * hands it to bind. bind finds each required child by id and returns a binding, or throws a
 * NullPointerException naming the first id it could not find.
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
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomSelectionButton;

/**
 * Binding for layout/item_search_orbit.xml, written by hand in the form that view binding generates.
 */
public final class ItemSearchOrbitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomTextView titleTextView;

  @NonNull
  public final LockerRoomTextView subtitleTextView;

  @NonNull
  public final LockerRoomSelectionButton joinButton;

  public ItemSearchOrbitBinding(@NonNull ConstraintLayout rootView, @NonNull LockerRoomTextView titleTextView,
      @NonNull LockerRoomTextView subtitleTextView, @NonNull LockerRoomSelectionButton joinButton) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.joinButton = joinButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchOrbitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while never letting the inflater attach lets it take layout params from
    // parent. Attaching is done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_search_orbit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchOrbitBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Lookups run title, subtitle, join button. If several views are absent, the first in that
    // order is the one reported.
    missingId: {
      id = R.id.titleTextView;
      LockerRoomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = R.id.subtitleTextView;
      LockerRoomTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }
      id = R.id.joinButton;
      LockerRoomSelectionButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }
      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSearchOrbitBinding((ConstraintLayout) rootView, titleTextView, subtitleTextView, joinButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
