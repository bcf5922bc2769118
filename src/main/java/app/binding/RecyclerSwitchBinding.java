/*
 * Holds two ConstraintLayouts, a RecyclerView and an integer kind, all assigned once by the single
 * constructor and exposed as public final fields. kind is stored as given, with no range check.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerSwitchBinding implements ViewBinding {
   public final int kind;
   public final ConstraintLayout layout;
   public final ConstraintLayout layout0;
   public final RecyclerView recyclerView;

   public RecyclerSwitchBinding(ConstraintLayout layout, ConstraintLayout layout0, RecyclerView recyclerView, int kind) {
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
