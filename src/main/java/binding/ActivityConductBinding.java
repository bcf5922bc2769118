/*
 * Ties the conduct screen's layout to typed fields. inflate builds the layout and passes its root
 * to bind, which looks up the message text, the accept check box and the next button by id beneath
 * that root. bind checks them in a fixed order and throws NullPointerException naming the first id
 * it cannot find, so a returned binding holds every view. The root itself is not looked up but
 * cast to LinearLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for R.layout.activity_conduct.
 */
public final class ActivityConductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LockerRoomTextView conductMessageTextView;

  @NonNull
  public final CheckBox conductAcceptBox;

  @NonNull
  public final LockerRoomDefaultButton conductNextButton;

  public ActivityConductBinding(@NonNull LinearLayout rootView,
      @NonNull LockerRoomTextView conductMessageTextView,
      @NonNull CheckBox conductAcceptBox,
      @NonNull LockerRoomDefaultButton conductNextButton) {
    this.rootView = rootView;
    this.conductMessageTextView = conductMessageTextView;
    this.conductAcceptBox = conductAcceptBox;
    this.conductNextButton = conductNextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for its layout params, and the root is added by hand, so the root
    // comes back rather than the parent. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.activity_conduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConductBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.conductMessageTextView;
      LockerRoomTextView conductMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (conductMessageTextView == null) {
        break missingId;
      }

      id = R.id.conductAcceptBox;
      CheckBox conductAcceptBox = ViewBindings.findChildViewById(rootView, id);
      if (conductAcceptBox == null) {
        break missingId;
      }

      id = R.id.conductNextButton;
      LockerRoomDefaultButton conductNextButton = ViewBindings.findChildViewById(rootView, id);
      if (conductNextButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityConductBinding((LinearLayout) rootView,
          conductMessageTextView,
          conductAcceptBox,
          conductNextButton);
    }
    // Reached only by a break, while id still holds the view that was missing; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
