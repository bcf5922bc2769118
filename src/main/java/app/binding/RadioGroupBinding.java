package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Holds three separate radio buttons and an image under one root; this class enforces no
 * single-selection rule among the buttons.
 */
public final class RadioGroupBinding implements ViewBinding {
   public final ImageView imageView;
   public final MaterialRadioButton radio1;
   public final MaterialRadioButton radio2;
   public final MaterialRadioButton radio3;
   public final ConstraintLayout root;

   public RadioGroupBinding(ConstraintLayout root, ImageView imageView, MaterialRadioButton radio1, MaterialRadioButton radio2, MaterialRadioButton radio3) {
      this.root = root;
      this.imageView = imageView;
      this.radio1 = radio1;
      this.radio2 = radio2;
      this.radio3 = radio3;
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
