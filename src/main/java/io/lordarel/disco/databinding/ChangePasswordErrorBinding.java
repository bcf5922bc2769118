/*
 * Binds the change-password error layout by finding its one message text view under a
 * ConstraintLayout root. Both inflate paths hand the new view to bind, which either returns a
 * filled binding or throws NullPointerException naming the absent view.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.change_password_error.
 */
public final class ChangePasswordErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout changePasswordErrorConstraintLayout;

  @NonNull
  public final LockerRoomTextView messageErrorText;

  public ChangePasswordErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changePasswordErrorConstraintLayout,
      @NonNull LockerRoomTextView messageErrorText) {
    this.rootView = rootView;
    this.changePasswordErrorConstraintLayout = changePasswordErrorConstraintLayout;
    this.messageErrorText = messageErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is a separate, optional step. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.change_password_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordErrorBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      ConstraintLayout changePasswordErrorConstraintLayout = (ConstraintLayout) rootView;

      // findChildViewById searches the root's children and their descendants, not the root itself.
      // A view with this id but of another class throws ClassCastException at this assignment.
      id = R.id.messageErrorText;
      LockerRoomTextView messageErrorText = ViewBindings.findChildViewById(rootView, id);
      if (messageErrorText == null) {
        break missingId;
      }

      return new ChangePasswordErrorBinding((ConstraintLayout) rootView,
          changePasswordErrorConstraintLayout,
          messageErrorText);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
