/*
 * Inflates a profile-options item whose root is itself the only bound view, a LockerRoomTextView.
 * As a result, rootView and primaryText refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ProfileOptionsItemBinding implements ViewBinding {
  @NonNull
  public final LockerRoomTextView rootView;

  @NonNull
  public final LockerRoomTextView primaryText;

  public ProfileOptionsItemBinding(@NonNull LockerRoomTextView rootView,
      @NonNull LockerRoomTextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @NonNull
  public static ProfileOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and the view is added by hand afterwards.
    // parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    Objects.requireNonNull(root, "rootView");
    // This cast throws ClassCastException if the inflated root is not a LockerRoomTextView.
    LockerRoomTextView lockerRoomTextView = (LockerRoomTextView) root;
    return new ProfileOptionsItemBinding(lockerRoomTextView, lockerRoomTextView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
