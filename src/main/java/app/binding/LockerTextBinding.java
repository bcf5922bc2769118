/*
 * Binding whose whole layout is a single LockerRoomTextView, which getRoot returns directly as the
 * root view.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import io.lordarel.disco.ui.components.LockerRoomTextView;

public final class LockerTextBinding implements ViewBinding {
   public final LockerRoomTextView root;

   public LockerTextBinding(LockerRoomTextView root) {
      this.root = root;
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
