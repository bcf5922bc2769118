/*
 * Wraps two ConstraintLayouts with an integer kind: the two-argument constructor sets it to 2, and
 * the three-argument one takes it from the caller. getRoot delegates to getLayout, and both switch
 * on kind. Every case returns layout, so any kind value, including negative or unlisted ones,
 * yields the first layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutPairKindBinding implements ViewBinding {
   /**
    * Not range-checked; values other than 0 and 1 fall to the default branch.
    */
   public final int kind;
   public final ConstraintLayout layout;
   public final ConstraintLayout layout0;

   public LayoutPairKindBinding(ConstraintLayout layout, ConstraintLayout layout0) {
      this.kind = 2;
      this.layout = layout;
      this.layout0 = layout0;
   }

   public LayoutPairKindBinding(ConstraintLayout layout, ConstraintLayout layout0, int kind) {
      this.kind = kind;
      this.layout = layout;
      this.layout0 = layout0;
   }

   public final ConstraintLayout getLayout() {
      ConstraintLayout result;
      switch(this.kind) {
      case 0:
         result = this.layout;
         break;
      case 1:
         result = this.layout;
         break;
      default:
         result = this.layout;
      }

      return result;
   }

   @Override
   public View getRoot() {
      View result;
      switch(this.kind) {
      case 0:
         result = this.getLayout();
         break;
      case 1:
         result = this.getLayout();
         break;
      default:
         result = this.getLayout();
      }

      return result;
   }
}
