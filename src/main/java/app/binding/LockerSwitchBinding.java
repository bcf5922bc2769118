/*
 * Wraps two ConstraintLayouts with a kind recorded by the chosen constructor: 0 for the
 * two-argument form, and 1 for the form that also takes a title view. getRoot switches on kind but
 * returns layout in both branches.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.lordarel.disco.ui.components.LockerRoomTextView;

public final class LockerSwitchBinding implements ViewBinding {
   /**
    * Only ever 0 or 1, since neither constructor takes it from the caller.
    */
   public final int kind;
   public final ConstraintLayout layout;
   public final ConstraintLayout layout0;

   public LockerSwitchBinding(ConstraintLayout layout, ConstraintLayout layout0) {
      this.kind = 0;
      this.layout = layout;
      this.layout0 = layout0;
   }

   public LockerSwitchBinding(ConstraintLayout layout, ConstraintLayout layout0, LockerRoomTextView titleView) {
      this.kind = 1;
      this.layout = layout;
      this.layout0 = layout0;
   }

   @Override
   public View getRoot() {
      ConstraintLayout result;
      switch(this.kind) {
      case 0:
         result = this.layout;
         break;
      default:
         result = this.layout;
      }

      return result;
   }
}
