package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class QuadKindBinding implements ViewBinding {
   public final int kind;
   public final ConstraintLayout layout;
   public final ConstraintLayout layout0;

   public QuadKindBinding(ConstraintLayout layout, ConstraintLayout layout0, int kind) {
      this.kind = kind;
      this.layout = layout;
      this.layout0 = layout0;
   }

   /**
    * Cases 0 to 2 and any other value all return layout, so a new kind needs no change here.
    */
   public final ConstraintLayout getLayout() {
      ConstraintLayout result;
      switch(this.kind) {
      case 0:
         result = this.layout;
         break;
      case 1:
         result = this.layout;
         break;
      case 2:
         result = this.layout;
         break;
      default:
         result = this.layout;
      }

      return result;
   }

   /**
    * Delegates to getLayout, so the root always equals the layout it returns.
    */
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
      case 2:
         result = this.getLayout();
         break;
      default:
         result = this.getLayout();
      }

      return result;
   }
}
