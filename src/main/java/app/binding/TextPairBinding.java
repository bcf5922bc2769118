/*
 * Holds a LockerRoomTextView root and a second LockerRoomTextView reference. getRoot returns the
 * root, and the constructor stores both references exactly as passed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import io.lordarel.disco.ui.components.LockerRoomTextView;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final LockerRoomTextView rootView;

  @NonNull
  public final LockerRoomTextView primaryText;

  /**
   * Nothing here prevents the same view from being passed for both arguments.
   */
  public TextPairBinding(@NonNull LockerRoomTextView rootView,
      @NonNull LockerRoomTextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
