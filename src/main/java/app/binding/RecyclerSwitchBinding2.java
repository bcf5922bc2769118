/*
 * Holds the same shape as RecyclerSwitchBinding: two ConstraintLayouts, a RecyclerView and a
 * caller-given kind stored without validation. getRoot tests kind against 0 and returns layout
 * either way.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerSwitchBinding2 implements ViewBinding {
   public final int kind;
   public final ConstraintLayout layout;
   public final ConstraintLayout layout0;
   public final RecyclerView recyclerView;

   public RecyclerSwitchBinding2(ConstraintLayout layout, ConstraintLayout layout0, RecyclerView recyclerView, int kind) {
      this.kind = kind;
      this.layout = layout;
      this.layout0 = layout0;
      this.recyclerView = recyclerView;
   }

   // Every kind shares the same root layout.
   @Override
   public View getRoot() {
      return this.kind != 0?this.layout:this.layout;
   }
}
