/*
 * Binds the move-room screen, whose layout holds a close icon, a swipe-refresh container and four
 * included sections for the empty, error, loading and populated states. inflate creates the views
 * from the layout resource and gives the root to bind, which looks each id up in turn; each
 * section's view is passed to that section's own binding class, and the field keeps the resulting
 * binding rather than the raw view. The first id with no matching view stops the chain with a
 * NullPointerException naming it, and any nested bindings created before it are dropped.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for layout/activity_move_room.xml, written by hand in the form that view binding generates.
 */
public final class ActivityMoveRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Holds the binding built from the empty-state section's view, not the view itself.
   */
  @NonNull
  public final MoveRoomEmptyBinding moveRoomEmptyFragment;

  @NonNull
  public final MoveRoomErrorBinding moveRoomErrorFragment;

  @NonNull
  public final MoveRoomLoadingBinding moveRoomLoadingFragment;

  @NonNull
  public final MoveRoomPopulatedBinding moveRoomPopulatedFragment;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Takes already-built nested bindings, so it performs no lookups of its own.
   */
  public ActivityMoveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull MoveRoomEmptyBinding moveRoomEmptyFragment,
      @NonNull MoveRoomErrorBinding moveRoomErrorFragment,
      @NonNull MoveRoomLoadingBinding moveRoomLoadingFragment,
      @NonNull MoveRoomPopulatedBinding moveRoomPopulatedFragment,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.moveRoomEmptyFragment = moveRoomEmptyFragment;
    this.moveRoomErrorFragment = moveRoomErrorFragment;
    this.moveRoomLoadingFragment = moveRoomLoadingFragment;
    this.moveRoomPopulatedFragment = moveRoomPopulatedFragment;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_move_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four section fields of the returned binding are each created here by a nested bind call,
   * one per included layout.
   */
  @NonNull
  public static ActivityMoveRoomBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }
      id = R.id.moveRoomEmptyFragment;
      View moveRoomEmptyFragment = ViewBindings.findChildViewById(rootView, id);
      if (moveRoomEmptyFragment == null) {
        break missingId;
      }
      // Built right after its view is found and before the next lookup, so nested bindings are
      // created in the same order as the ids below.
      MoveRoomEmptyBinding binding_moveRoomEmptyFragment = MoveRoomEmptyBinding.bind(moveRoomEmptyFragment);
      id = R.id.moveRoomErrorFragment;
      View moveRoomErrorFragment = ViewBindings.findChildViewById(rootView, id);
      if (moveRoomErrorFragment == null) {
        break missingId;
      }
      MoveRoomErrorBinding binding_moveRoomErrorFragment = MoveRoomErrorBinding.bind(moveRoomErrorFragment);
      id = R.id.moveRoomLoadingFragment;
      View moveRoomLoadingFragment = ViewBindings.findChildViewById(rootView, id);
      if (moveRoomLoadingFragment == null) {
        break missingId;
      }
      MoveRoomLoadingBinding binding_moveRoomLoadingFragment = MoveRoomLoadingBinding.bind(moveRoomLoadingFragment);
      id = R.id.moveRoomPopulatedFragment;
      View moveRoomPopulatedFragment = ViewBindings.findChildViewById(rootView, id);
      if (moveRoomPopulatedFragment == null) {
        break missingId;
      }
      MoveRoomPopulatedBinding binding_moveRoomPopulatedFragment = MoveRoomPopulatedBinding.bind(moveRoomPopulatedFragment);
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so a layout whose top element is of another type
      // fails here with a ClassCastException even after every lookup succeeded.
      return new ActivityMoveRoomBinding((ConstraintLayout) rootView, closeImageView,
          binding_moveRoomEmptyFragment, binding_moveRoomErrorFragment,
          binding_moveRoomLoadingFragment, binding_moveRoomPopulatedFragment, swipeRefreshLayout);
    }
    // getResourceName turns the last id tried into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
