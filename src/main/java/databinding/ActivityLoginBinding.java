/*
 * Gives typed access to the activity_login view tree: a LinearLayout root with a back image,
 * username and password EditText fields, two text views for forgotten credentials and a login
 * button. Both inflate overloads funnel into bind, which can also wrap a tree inflated elsewhere.
 * bind resolves the six ids one after another. It either returns a binding with every field filled
 * or throws a NullPointerException naming the first id that is absent.
 */
package databinding;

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
 * Binding for R.layout.activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final EditText usernameEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final LockerRoomTextView forgotUsername;

  @NonNull
  public final LockerRoomTextView forgotPassword;

  @NonNull
  public final LockerRoomDefaultButton loginButton;

  public ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageView,
      @NonNull EditText usernameEditText,
      @NonNull EditText passwordEditText,
      @NonNull LockerRoomTextView forgotUsername,
      @NonNull LockerRoomTextView forgotPassword,
      @NonNull LockerRoomDefaultButton loginButton) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.usernameEditText = usernameEditText;
    this.passwordEditText = passwordEditText;
    this.forgotUsername = forgotUsername;
    this.forgotPassword = forgotPassword;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no LayoutParams from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, not parent; attaching
    // happens manually when requested.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.usernameEditText;
      // Lookups stop at the first null; for example, if usernameEditText is missing,
      // passwordEditText and the rest are never searched.
      EditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.forgotUsername;
      LockerRoomTextView forgotUsername = ViewBindings.findChildViewById(rootView, id);
      if (forgotUsername == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      LockerRoomTextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.loginButton;
      LockerRoomDefaultButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView,
          backImageView,
          usernameEditText,
          passwordEditText,
          forgotUsername,
          forgotPassword,
          loginButton);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
