/*
 * Binds move_room_populated, a FrameLayout root holding a RecyclerView. bind checks that a
 * descendant with id recyclerView exists and throws a NullPointerException naming that resource if
 * it does not. On success it stores the root twice, once as the private root and once as the
 * public frame layout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for layout/move_room_populated.xml, written by hand in the form that view binding generates.
 */
public final class MoveRoomPopulatedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView; the layout root carries its own id, so it is exposed under that
   * name.
   */
  @NonNull
  public final FrameLayout moveRoomPopulatedFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public MoveRoomPopulatedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout moveRoomPopulatedFrameLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.moveRoomPopulatedFrameLayout = moveRoomPopulatedFrameLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveRoomPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveRoomPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false here and addView runs only on request, so the view handed to bind is
    // always the inflated root.
    View root = inflater.inflate(R.layout.move_room_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveRoomPopulatedBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      // Only one child is required, so a failure in this method always reports recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // Both FrameLayout casts are on the same root; a root of another type throws
      // ClassCastException before the binding is built.
      return new MoveRoomPopulatedBinding((FrameLayout) rootView, (FrameLayout) rootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
