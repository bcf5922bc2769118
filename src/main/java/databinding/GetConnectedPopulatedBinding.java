/*
 * Wraps the get_connected_populated layout. The root ConstraintLayout doubles as one field, and
 * two descendants are found by id. inflate creates the tree and calls bind. bind checks the
 * add-more text view and then the recycler view, and throws a NullPointerException naming the
 * first id it cannot find. getRoot returns the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.get_connected_populated.
 */
public final class GetConnectedPopulatedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout getConnectedPopulatedConstraintLayout;

  @NonNull
  public final LockerRoomTextView addMoreTextView;

  @NonNull
  public final RecyclerView recyclerView;

  public GetConnectedPopulatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout getConnectedPopulatedConstraintLayout,
      @NonNull LockerRoomTextView addMoreTextView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.getConnectedPopulatedConstraintLayout = getConnectedPopulatedConstraintLayout;
    this.addMoreTextView = addMoreTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetConnectedPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetConnectedPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done manually after inflation; parent only lends layout parameters, and a null
    // parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.get_connected_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetConnectedPopulatedBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      // This field is the root itself, so it is cast rather than searched for; a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout getConnectedPopulatedConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.addMoreTextView;
      // The generic lookup is typed by this assignment, so a view with this id that is not a
      // LockerRoomTextView throws ClassCastException rather than returning null.
      LockerRoomTextView addMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (addMoreTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      // If the text view exists but the recycler does not, id holds R.id.recyclerView at the break
      // and the message ends in id/recyclerView.
      if (recyclerView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the layout field, so both refer to
      // the same object.
      return new GetConnectedPopulatedBinding((ConstraintLayout) rootView,
          getConnectedPopulatedConstraintLayout,
          addMoreTextView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
