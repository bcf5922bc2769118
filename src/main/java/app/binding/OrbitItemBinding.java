/*
 * Inflates and binds an orbit list row from R.layout.item_my_orbit. inflate creates the view
 * detached, adds it to parent when asked, then runs five required lookups through v8.a_2.q in
 * order. It keeps three of the results and checks two image views only for presence. The root is
 * stored as both root and container, and a null lookup throws with the resource name of the ID
 * being searched.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

public final class OrbitItemBinding implements ViewBinding {
   public final LockerRoomTextView memberCountView;
   public final ConstraintLayout root;
   public final RadioButton selectRadio;
   public final LockerRoomTextView titleView;
   public final ConstraintLayout container;

   public OrbitItemBinding(ConstraintLayout root, LockerRoomTextView memberCountView, LockerRoomTextView titleView, ConstraintLayout container, RadioButton selectRadio) {
      this.root = root;
      this.memberCountView = memberCountView;
      this.titleView = titleView;
      this.container = container;
      this.selectRadio = selectRadio;
   }

   public static OrbitItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent with attach false lets the inflater build layout params from parent without
      // adding the view. The add then depends only on attachToParent, which needs a non-null
      // parent when true.
      View view = inflater.inflate(R.layout.item_my_orbit, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      // Tracks the view being looked up so a missing one can be reported by name.
      int missingId = R.id.memberCountTextView;
      LockerRoomTextView memberCountView = (LockerRoomTextView)v8.a_2.q(view, R.id.memberCountTextView);
      if(memberCountView != null) {
         missingId = R.id.orbitBackgroundImageView;
         if((CircleImageView)v8.a_2.q(view, R.id.orbitBackgroundImageView) != null) {
            missingId = R.id.orbitImageView;
            if((ImageView)v8.a_2.q(view, R.id.orbitImageView) != null) {
               missingId = R.id.orbitTitleTextView;
               LockerRoomTextView titleView = (LockerRoomTextView)v8.a_2.q(view, R.id.orbitTitleTextView);
               if(titleView != null) {
                  // This cast happens before the radio button lookup, so a root that is not a
                  // ConstraintLayout throws ClassCastException even if selectChannelRadioButton
                  // exists.
                  ConstraintLayout root = (ConstraintLayout)view;
                  missingId = R.id.selectChannelRadioButton;
                  RadioButton selectRadio = (RadioButton)v8.a_2.q(view, R.id.selectChannelRadioButton);
                  if(selectRadio != null) {
                     // root is passed twice, so container and root refer to the same layout.
                     return new OrbitItemBinding(root, memberCountView, titleView, root, selectRadio);
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
