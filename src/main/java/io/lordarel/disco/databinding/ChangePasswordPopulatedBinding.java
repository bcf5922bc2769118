/*
 * Binds the change-password form: three text fields, two check icons, two error texts, a close
 * icon and a submit button under a LinearLayout root. bind looks up the nine children in a fixed
 * order and stops at the first one that is absent. It then throws NullPointerException carrying
 * that view's resource name. Only when all nine are found does it pass them, in the same order, to
 * the constructor. Both inflate methods end in bind, so every binding made by this class holds
 * non-null views.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for R.layout.change_password_populated.
 */
public final class ChangePasswordPopulatedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Despite its name this is a LinearLayout, and bind sets it to the same object as rootView.
   */
  @NonNull
  public final LinearLayout changePasswordPopulatedConstraintLayout;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final EditText verificationCodeEditText;

  @NonNull
  public final EditText newPasswordEditText;

  @NonNull
  public final ImageView passwordValidCheckImageView;

  @NonNull
  public final LockerRoomTextView passwordErrorMessageTextView;

  @NonNull
  public final EditText confirmNewPasswordEditText;

  @NonNull
  public final ImageView confirmNewPasswordValidCheckImageView;

  @NonNull
  public final LockerRoomTextView confirmPasswordErrorMessageTextView;

  @NonNull
  public final LockerRoomDefaultButton changePasswordButton;

  public ChangePasswordPopulatedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changePasswordPopulatedConstraintLayout,
      @NonNull ImageView closeImageView,
      @NonNull EditText verificationCodeEditText,
      @NonNull EditText newPasswordEditText,
      @NonNull ImageView passwordValidCheckImageView,
      @NonNull LockerRoomTextView passwordErrorMessageTextView,
      @NonNull EditText confirmNewPasswordEditText,
      @NonNull ImageView confirmNewPasswordValidCheckImageView,
      @NonNull LockerRoomTextView confirmPasswordErrorMessageTextView,
      @NonNull LockerRoomDefaultButton changePasswordButton) {
    this.rootView = rootView;
    this.changePasswordPopulatedConstraintLayout = changePasswordPopulatedConstraintLayout;
    this.closeImageView = closeImageView;
    this.verificationCodeEditText = verificationCodeEditText;
    this.newPasswordEditText = newPasswordEditText;
    this.passwordValidCheckImageView = passwordValidCheckImageView;
    this.passwordErrorMessageTextView = passwordErrorMessageTextView;
    this.confirmNewPasswordEditText = confirmNewPasswordEditText;
    this.confirmNewPasswordValidCheckImageView = confirmNewPasswordValidCheckImageView;
    this.confirmPasswordErrorMessageTextView = confirmPasswordErrorMessageTextView;
    this.changePasswordButton = changePasswordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. Adding the view happens separately and needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.change_password_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordPopulatedBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before any
      // child lookup.
      LinearLayout changePasswordPopulatedConstraintLayout = (LinearLayout) rootView;

      // Lookup order decides which id the exception reports. If both newPasswordEditText and
      // changePasswordButton are absent, the message names newPasswordEditText, the third lookup,
      // because break leaves the block at once. findChildViewById also throws ClassCastException
      // if the id matches a view of another class.
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.verificationCodeEditText;
      EditText verificationCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEditText == null) {
        break missingId;
      }

      id = R.id.newPasswordEditText;
      EditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.passwordValidCheckImageView;
      ImageView passwordValidCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidCheckImageView == null) {
        break missingId;
      }

      id = R.id.passwordErrorMessageTextView;
      LockerRoomTextView passwordErrorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorMessageTextView == null) {
        break missingId;
      }

      id = R.id.confirmNewPasswordEditText;
      EditText confirmNewPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordEditText == null) {
        break missingId;
      }

      id = R.id.confirmNewPasswordValidCheckImageView;
      ImageView confirmNewPasswordValidCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordValidCheckImageView == null) {
        break missingId;
      }

      id = R.id.confirmPasswordErrorMessageTextView;
      LockerRoomTextView confirmPasswordErrorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordErrorMessageTextView == null) {
        break missingId;
      }

      id = R.id.changePasswordButton;
      LockerRoomDefaultButton changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new ChangePasswordPopulatedBinding((LinearLayout) rootView,
          changePasswordPopulatedConstraintLayout,
          closeImageView,
          verificationCodeEditText,
          newPasswordEditText,
          passwordValidCheckImageView,
          passwordErrorMessageTextView,
          confirmNewPasswordEditText,
          confirmNewPasswordValidCheckImageView,
          confirmPasswordErrorMessageTextView,
          changePasswordButton);
    }
    // id still holds the value set just before the failing lookup, and getResourceName expands it
    // into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
