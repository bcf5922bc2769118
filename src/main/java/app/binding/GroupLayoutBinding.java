/*
 * Holds a root ConstraintLayout, a second ConstraintLayout, a group view and an integer kind. One
 * constructor takes a RecyclerView and a caller-chosen kind; the other takes a
 * GreenRoomCircularIconButton and fixes kind at 2. getLayout and getRoot both switch on kind, but
 * every branch yields layout, so the root is the same view for any kind.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.lordarel.disco.ui.components.buttons.GreenRoomCircularIconButton;

public final class GroupLayoutBinding implements ViewBinding {
   public final int kind;
   /**
    * Declared as ViewGroup so it can hold either the RecyclerView or the icon button, depending on
    * which constructor built the object.
    */
   public final ViewGroup group;
   public final ConstraintLayout layout;
   public final ConstraintLayout layout0;

   public GroupLayoutBinding(ConstraintLayout layout, ConstraintLayout layout0, RecyclerView group, int kind) {
      this.kind = kind;
      this.layout = layout;
      this.layout0 = layout0;
      this.group = group;
   }

   public GroupLayoutBinding(ConstraintLayout layout, GreenRoomCircularIconButton group, ConstraintLayout layout0) {
      this.kind = 2;
      this.layout = layout;
      this.group = group;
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
