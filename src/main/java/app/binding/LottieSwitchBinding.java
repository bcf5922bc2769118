/*
 * Wraps two ConstraintLayouts with a kind fixed by the constructor: 0 for the plain form, and 1
 * for the form that also takes a LottieAnimationView. getRoot returns layout for either kind.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieSwitchBinding implements ViewBinding {
   /**
    * Always 0 or 1, because no constructor accepts it as a parameter.
    */
   public final int kind;
   public final ConstraintLayout layout;
   public final ConstraintLayout layout0;

   public LottieSwitchBinding(ConstraintLayout layout, ConstraintLayout layout0) {
      this.kind = 0;
      this.layout = layout;
      this.layout0 = layout0;
   }

   public LottieSwitchBinding(ConstraintLayout layout, LottieAnimationView animationView, ConstraintLayout layout0) {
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
