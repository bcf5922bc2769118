/*
 * Pairs a FrameLayout root with the binding of a nested card list item; getRoot returns the frame,
 * and both fields are fixed once at construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
   public final CardListItemBinding includedBinding;
   public final FrameLayout root;

   public FrameBinding(FrameLayout root, CardListItemBinding includedBinding) {
      this.root = root;
      this.includedBinding = includedBinding;
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
