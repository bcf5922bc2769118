/*
 * Holds the views of a layout whose root is a ConstraintLayout and whose one named child is a
 * LockerRoomDefaultButton. getRoot returns that root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomDefaultButton primaryButton;

  /**
   * Both references are stored exactly as passed; nothing is looked up or checked here.
   */
  public ButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomDefaultButton primaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
