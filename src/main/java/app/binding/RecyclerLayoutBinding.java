/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView found by id. inflate creates the
 * layout, adds it to a parent if asked, and hands the root to bind. bind looks up the recycler and
 * either builds the binding or throws with the name of the missing id. The root is exposed twice,
 * as getRoot and as roomsContainerLayout.
 */
package app.binding;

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

/**
 * Binding for layout/recycler_layout.xml, written by hand in the form that view binding generates.
 */
public final class RecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both slots.
   */
  @NonNull
  public final ConstraintLayout roomsContainerLayout;

  @NonNull
  public final RecyclerView roomsRecyclerView;

  public RecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout roomsContainerLayout, @NonNull RecyclerView roomsRecyclerView) {
    this.rootView = rootView;
    this.roomsContainerLayout = roomsContainerLayout;
    this.roomsRecyclerView = roomsRecyclerView;
  }

  /** Takes the variant number that first-commit callers pass; the binding does not keep it. */
  public RecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout roomsContainerLayout, @NonNull RecyclerView roomsRecyclerView,
      int variant) {
    this(rootView, roomsContainerLayout, roomsRecyclerView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params from it. Attaching is left
    // to addView so that the inflated root, not the parent, goes on to bind. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still set to the view that
    // was not found. A successful run returns from inside the block, so the throw is reached only
    // on a miss.
    missingId: {
      id = R.id.roomsRecyclerView;
      RecyclerView roomsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomsRecyclerView == null) {
        break missingId;
      }
      // The root is cast once per constructor slot; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new RecyclerLayoutBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView,
          roomsRecyclerView);
    }
    // getResourceName gives the full package:type/entry name, so a layout without the recycler
    // yields a message ending in id/roomsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
