/*
 * Ties the contact support screen's layout to typed fields: the back image, the regional support
 * message and the support link text. inflate builds R.layout.activity_contact_support and passes
 * the root to bind. bind finds each view by id beneath the root, in the order the fields are
 * declared, and stops at the first missing one with a NullPointerException carrying that view's
 * resource name. Each field of a returned binding is therefore non-null, and getRoot returns the
 * same LinearLayout that was bound.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.activity_contact_support.
 */
public final class ActivityContactSupportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final LockerRoomTextView regionalContactSupportMessage;

  @NonNull
  public final LockerRoomTextView contactSupportLinkTextView;

  public ActivityContactSupportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageView,
      @NonNull LockerRoomTextView regionalContactSupportMessage,
      @NonNull LockerRoomTextView contactSupportLinkTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.regionalContactSupportMessage = regionalContactSupportMessage;
    this.contactSupportLinkTextView = contactSupportLinkTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached, for the caller to set as
    // content or add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while not attaching gives the root that parent's layout params without
    // returning the parent; attachment, when asked for, is done by addView.
    View root = inflater.inflate(R.layout.activity_contact_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSupportBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      // Once an earlier view is missing, no later view is looked up.
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.regionalContactSupportMessage;
      LockerRoomTextView regionalContactSupportMessage = ViewBindings.findChildViewById(rootView, id);
      if (regionalContactSupportMessage == null) {
        break missingId;
      }

      id = R.id.contactSupportLinkTextView;
      LockerRoomTextView contactSupportLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportLinkTextView == null) {
        break missingId;
      }

      return new ActivityContactSupportBinding((LinearLayout) rootView,
          backImageView,
          regionalContactSupportMessage,
          contactSupportLinkTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
