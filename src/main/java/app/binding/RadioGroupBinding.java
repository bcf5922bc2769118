/*
 * Binds the audio quality settings screen: a ConstraintLayout root holding an image view and three
 * MaterialRadioButtons. Both inflate overloads inflate R.layout.activity_audio_quality_settings
 * without attaching, optionally add the root to parent, and hand it to bind. bind looks each child
 * up with ViewBindings.findChildViewById in order. The labeled block lets any null exit straight
 * to the exception, with id still naming the missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import io.lordarel.disco.R;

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

   public static RadioGroupBinding inflate(LayoutInflater inflater) {
      // Passes attachToParent false, so the null parent is never dereferenced.
      return inflate(inflater, null, false);
   }

   public static RadioGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_audio_quality_settings, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static RadioGroupBinding bind(View rootView) {
      int id;
      // Breaking out of this block skips the return, so only four non-null views reach the
      // constructor.
      missingId: {
         id = R.id.imageView;
         ImageView imageView = ViewBindings.findChildViewById(rootView, id);
         if (imageView == null) {
            break missingId;
         }
         id = R.id.radio1;
         MaterialRadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
         if (radio1 == null) {
            break missingId;
         }
         id = R.id.radio2;
         MaterialRadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
         if (radio2 == null) {
            break missingId;
         }
         id = R.id.radio3;
         MaterialRadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
         if (radio3 == null) {
            break missingId;
         }
         return new RadioGroupBinding((ConstraintLayout) rootView, imageView, radio1, radio2, radio3);
      }
      // For example, if radio2 is absent, id was set to R.id.radio2 just before the failed lookup,
      // and the message ends with that resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
