/*
 * A third binding with two ConstraintLayouts, a RecyclerView and an unchecked integer kind, all
 * set once in the constructor. getRoot compares kind with 0 and yields the first layout in both
 * outcomes.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerSwitchBinding3 implements ViewBinding {
   public final int kind;
   public final ConstraintLayout layout;
   public final ConstraintLayout layout0;
   public final RecyclerView recyclerView;

   public RecyclerSwitchBinding3(ConstraintLayout layout, ConstraintLayout layout0, RecyclerView recyclerView, int kind) {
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
