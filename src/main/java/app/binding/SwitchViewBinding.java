/*
 * Holds two ConstraintLayouts, an arbitrary View and a caller-given kind, all fixed at
 * construction. LockerRoomPairBinding keeps one of these as its second nested binding.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchViewBinding implements ViewBinding {
   public final int kind;
   public final ConstraintLayout layout;
   public final ConstraintLayout layout0;
   public final View view;

   public SwitchViewBinding(ConstraintLayout layout, ConstraintLayout layout0, View view, int kind) {
      this.kind = kind;
      this.layout = layout;
      this.layout0 = layout0;
      this.view = view;
   }

   // Every kind shares the same root layout.
   @Override
   public View getRoot() {
      return this.kind != 0?this.layout:this.layout;
   }
}
