/*
 * Holds typed references to the main screen's bottom bar views and builds them from a view tree.
 * inflate creates the hierarchy and passes it straight to bind. bind looks up four required
 * children by ID and hands the included and room preview subtrees to their own binding classes. It
 * returns everything with the root, or throws naming the first ID whose lookup returned null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import include.IncludedBinding;

import io.lordarel.disco.R;

public final class BottomBarBinding implements ViewBinding {
   public final BottomAppBar bottomAppBar;
   public final BottomNavigationView bottomNavigation;
   public final IncludedBinding includedBinding;
   public final LinearLayout root;
   public final RoomPreviewBinding roomPreview;

   public BottomBarBinding(LinearLayout root, BottomAppBar bottomAppBar, BottomNavigationView bottomNavigation, IncludedBinding includedBinding, RoomPreviewBinding roomPreview) {
      this.root = root;
      this.roomPreview = roomPreview;
      this.bottomAppBar = bottomAppBar;
      this.bottomNavigation = bottomNavigation;
      this.includedBinding = includedBinding;
   }

   @Override
   public View getRoot() {
      return this.root;
   }

   /** Inflates layout/activity_main.xml, the main screen around the navigation host. */
   public static BottomBarBinding inflate(LayoutInflater inflater) {
      // Passing a null parent with attach false leaves the new tree detached, so the caller must
      // add getRoot() to a window or container itself.
      return bind(inflater.inflate(R.layout.activity_main, null, false));
   }

   public static BottomBarBinding bind(View rootView) {
      // id is reassigned before each lookup, so when a check fails it still holds the ID just
      // searched for. For example, if bottomNavigation is absent, the message names
      // R.id.bottomNavigation.
      int id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = rootView.findViewById(id);
      if (bottomAppBar != null) {
         id = R.id.bottomNavigation;
         BottomNavigationView bottomNavigation = rootView.findViewById(id);
         if (bottomNavigation != null) {
            id = R.id.includedBinding;
            View included = rootView.findViewById(id);
            if (included != null) {
               id = R.id.roomPreview;
               View roomPreview = rootView.findViewById(id);
               if (roomPreview != null) {
                  // The root must be a LinearLayout, otherwise this cast throws ClassCastException
                  // instead of the NullPointerException below.
                  return new BottomBarBinding((LinearLayout) rootView, bottomAppBar, bottomNavigation,
                        IncludedBinding.bind(included), RoomPreviewBinding.bind(roomPreview));
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
