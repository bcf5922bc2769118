/*
 * Holds a root ConstraintLayout plus title, date, end and image views with a kind. The first
 * constructor takes specific types (an ImageView, a ConstraintLayout date view and a
 * LockerRoomTextView title) and fixes kind at 2. The second takes general View and TextView
 * arguments and a caller-given kind. getLayout and getRoot both switch on kind and return layout
 * in every branch.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.lordarel.disco.ui.components.LockerRoomTextView;

public final class TextCardBinding implements ViewBinding {
   public final int kind;
   /**
    * Typed as View so the general constructor can store any view here, while the specific
    * constructor passes an ImageView.
    */
   public final View imageView;
   public final ConstraintLayout layout;
   public final TextView titleView;
   public final View dateView;
   public final View endView;

   public TextCardBinding(ConstraintLayout layout, ImageView imageView, ConstraintLayout dateView, View endView, LockerRoomTextView titleView) {
      this.kind = 2;
      this.layout = layout;
      this.imageView = imageView;
      this.dateView = dateView;
      this.endView = endView;
      this.titleView = titleView;
   }

   public TextCardBinding(ConstraintLayout layout, TextView titleView, View dateView, View endView, View imageView, int kind) {
      this.kind = kind;
      this.layout = layout;
      this.titleView = titleView;
      this.dateView = dateView;
      this.endView = endView;
      this.imageView = imageView;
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
}
