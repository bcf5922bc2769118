/*
 * Gives typed access to the activity_get_connected view tree: a LinearLayout root, a back image, a
 * next button and three included sub-layouts for loading, error and populated content, each held
 * as its own binding. inflate builds the tree and passes it to bind, which can also wrap an
 * existing tree. bind looks up the five ids in the order of the fields and binds each included
 * layout as soon as its root is found. It stops at the first missing id with a
 * NullPointerException that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for R.layout.activity_get_connected.
 */
public final class ActivityGetConnectedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final GetConnectedLoadingBinding getConnectedLoadingFragment;

  @NonNull
  public final GetConnectedErrorBinding getConnectedErrorFragment;

  @NonNull
  public final GetConnectedPopulatedBinding getConnectedPopulatedFragment;

  @NonNull
  public final LockerRoomDefaultButton nextButton;

  public ActivityGetConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageView,
      @NonNull GetConnectedLoadingBinding getConnectedLoadingFragment,
      @NonNull GetConnectedErrorBinding getConnectedErrorFragment,
      @NonNull GetConnectedPopulatedBinding getConnectedPopulatedFragment,
      @NonNull LockerRoomDefaultButton nextButton) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.getConnectedLoadingFragment = getConnectedLoadingFragment;
    this.getConnectedErrorFragment = getConnectedErrorFragment;
    this.getConnectedPopulatedFragment = getConnectedPopulatedFragment;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so nothing is attached and the root receives no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // needs; the parent is still used to build LayoutParams.
    View root = inflater.inflate(R.layout.activity_get_connected, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetConnectedBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.backImageView;
      // The lookup is generic, so a view with this id that is not an ImageView fails the
      // assignment with ClassCastException instead of taking the missing-id path.
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.getConnectedLoadingFragment;
      View getConnectedLoadingFragment = ViewBindings.findChildViewById(rootView, id);
      if (getConnectedLoadingFragment == null) {
        break missingId;
      }
      // Binding each included layout right after finding it means a view missing inside it is
      // reported before any later top-level id is checked.
      GetConnectedLoadingBinding binding_getConnectedLoadingFragment = GetConnectedLoadingBinding.bind(getConnectedLoadingFragment);

      id = R.id.getConnectedErrorFragment;
      View getConnectedErrorFragment = ViewBindings.findChildViewById(rootView, id);
      if (getConnectedErrorFragment == null) {
        break missingId;
      }
      GetConnectedErrorBinding binding_getConnectedErrorFragment = GetConnectedErrorBinding.bind(getConnectedErrorFragment);

      id = R.id.getConnectedPopulatedFragment;
      View getConnectedPopulatedFragment = ViewBindings.findChildViewById(rootView, id);
      if (getConnectedPopulatedFragment == null) {
        break missingId;
      }
      GetConnectedPopulatedBinding binding_getConnectedPopulatedFragment = GetConnectedPopulatedBinding.bind(getConnectedPopulatedFragment);

      id = R.id.nextButton;
      LockerRoomDefaultButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException on this
      // cast.
      return new ActivityGetConnectedBinding((LinearLayout) rootView,
          backImageView,
          binding_getConnectedLoadingFragment,
          binding_getConnectedErrorFragment,
          binding_getConnectedPopulatedFragment,
          nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
