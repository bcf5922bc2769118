/*
 * Holds a ConstraintLayout root and one LockerRoomTextView, both set once by the constructor, and
 * getRoot returns the layout as the top of this view group.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.lordarel.disco.ui.components.LockerRoomTextView;

public final class LockerPairBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final LockerRoomTextView textView;

   public LockerPairBinding(ConstraintLayout root, LockerRoomTextView textView) {
      this.root = root;
      this.textView = textView;
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
