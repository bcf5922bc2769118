/*
 * Holds two ConstraintLayouts and a title LockerRoomTextView, with kind set by the constructor
 * called. It is 0 when the title is the second argument and 1 when it comes last. Both forms store
 * the same three views, so kind is the only record of which was used.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.lordarel.disco.ui.components.LockerRoomTextView;

public final class SwitchTitleBinding implements ViewBinding {
   public final int kind;
   public final ConstraintLayout layout;
   public final ConstraintLayout layout0;
   public final LockerRoomTextView title;

   public SwitchTitleBinding(ConstraintLayout layout, LockerRoomTextView title, ConstraintLayout layout0) {
      this.kind = 0;
      this.layout = layout;
      this.title = title;
      this.layout0 = layout0;
   }

   public SwitchTitleBinding(ConstraintLayout layout, ConstraintLayout layout0, LockerRoomTextView title) {
      this.kind = 1;
      this.layout = layout;
      this.layout0 = layout0;
      this.title = title;
   }

   // Every kind shares the same root layout.
   @Override
   public View getRoot() {
      return this.kind != 0?this.layout:this.layout;
   }
}
