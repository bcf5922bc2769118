package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import include.IncludedBinding;

/**
 * Holds the bottom app bar, its navigation view and a nested binding; getRoot returns the
 * LinearLayout, not the app bar.
 */
public final class BottomBarBinding implements ViewBinding {
   public final BottomAppBar bottomAppBar;
   public final BottomNavigationView bottomNavigation;
   public final IncludedBinding includedBinding;
   public final LinearLayout root;

   public BottomBarBinding(LinearLayout root, BottomAppBar bottomAppBar, BottomNavigationView bottomNavigation, IncludedBinding includedBinding) {
      this.root = root;
      this.bottomAppBar = bottomAppBar;
      this.bottomNavigation = bottomNavigation;
      this.includedBinding = includedBinding;
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
