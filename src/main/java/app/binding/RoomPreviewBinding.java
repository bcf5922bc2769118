/*
 * Binds an already-inflated bar with a host name and a room title inside a ConstraintLayout root.
 * There are no inflate methods, so callers pass in a root view obtained elsewhere. bind treats the
 * root itself as the container and looks up only the two text views by id, throwing with the
 * missing name if either is absent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for layout/room_preview.xml (the minimized-room bar of the main screen), written by hand in the form
 * that view binding generates. The root is the container, whose id an include may replace.
 */
public final class RoomPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView roomTitle;

  public RoomPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull TextView hostName, @NonNull TextView roomTitle) {
    this.rootView = rootView;
    this.container = container;
    this.hostName = hostName;
    this.roomTitle = roomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast rather than by lookup, so no id check applies to it. A root that is not a
      // ConstraintLayout throws ClassCastException before either text view is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // A miss here or on roomTitle breaks to the throw with id naming that view; hostName is
      // checked first.
      id = R.id.hostName;
      TextView hostName = ViewBindings.findChildViewById(rootView, id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.roomTitle;
      TextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      // rootView and container are the same object.
      return new RoomPreviewBinding((ConstraintLayout) rootView, container, hostName, roomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
