/*
 * Binds a sheet with a title, a divider and a RecyclerView of options. The static bind method
 * finds each child by ID on an inflated root and stops at the first absent one with an exception
 * naming it. Otherwise it returns a binding whose fields point at those views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptionsSheetBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final View divider;

  @NonNull public final RecyclerView optionsList;

  @NonNull public final LockerRoomTextView titleText;

  public OptionsSheetBinding(
      @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout,
      @NonNull View divider,
      @NonNull RecyclerView optionsList,
      @NonNull LockerRoomTextView titleText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.optionsList = optionsList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static OptionsSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // contentLayout is the root itself, so root and contentLayout in the result are the same
      // ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The minimize icon must be present for binding to succeed, although it is not stored in the
      // binding.
      id = R.id.minimizeIcon;
      ImageView minimizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (minimizeIcon == null) {
        break missingId;
      }

      id = R.id.optionsList;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      // The title is found under the titleFragment ID, so that ID must stay on the title view in
      // the layout.
      id = R.id.titleFragment;
      LockerRoomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new OptionsSheetBinding(
          (ConstraintLayout) rootView, contentLayout, divider, optionsList, titleText);
    }
    // id still holds the failing lookup's ID here, because each break comes right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
