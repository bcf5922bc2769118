/*
 * Groups a root ConstraintLayout, a title view and two nested bindings, a LayoutPairKindBinding
 * and a SwitchViewBinding. Each nested binding exposes its own root through getRoot, while this
 * class's getRoot returns only the outer layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.lordarel.disco.ui.components.LockerRoomTextView;

public final class LockerRoomPairBinding implements ViewBinding {
   public final LayoutPairKindBinding first;
   public final ConstraintLayout root;
   public final SwitchViewBinding second;
   public final LockerRoomTextView title;

   public LockerRoomPairBinding(ConstraintLayout root, LayoutPairKindBinding first, SwitchViewBinding second, LockerRoomTextView title) {
      this.root = root;
      this.first = first;
      this.second = second;
      this.title = title;
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
