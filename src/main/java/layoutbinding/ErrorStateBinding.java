/*
 * Typed access to the views of R.layout.error_state. inflate builds the view tree and passes it to
 * bind, which looks up each required child by id and wraps the footer include in its own binding.
 * The root is exposed twice, as rootView and roomsErrorLayout. A missing view stops bind with an
 * exception naming that view's id.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.OnboardingFooterBinding;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.error_state, the error state of the home rooms tabs: a message and the home
 * footer. roomsErrorLayout is the root, named after the include that holds it.
 */
public final class ErrorStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomTextView errorMessage;

  @NonNull
  public final OnboardingFooterBinding homeFooter;

  /**
   * This is the same object as rootView, because bind casts the root for both fields.
   */
  @NonNull
  public final ConstraintLayout roomsErrorLayout;

  public ErrorStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomTextView errorMessage,
      @NonNull OnboardingFooterBinding homeFooter,
      @NonNull ConstraintLayout roomsErrorLayout) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.homeFooter = homeFooter;
    this.roomsErrorLayout = roomsErrorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so root is the inflated view rather than the parent; attaching is
    // done by hand, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorStateBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // Each break jumps past the return to the throw below, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.errorMessage;
      LockerRoomTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.homeFooter;
      View homeFooter = ViewBindings.findChildViewById(rootView, id);
      if (homeFooter == null) {
        break missingId;
      }
      // The include's own binding looks up its children and can throw its own missing-view
      // exception.
      OnboardingFooterBinding binding_homeFooter = OnboardingFooterBinding.bind(homeFooter);

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout roomsErrorLayout = (ConstraintLayout) rootView;

      return new ErrorStateBinding((ConstraintLayout) rootView,
          errorMessage,
          binding_homeFooter,
          roomsErrorLayout);
    }
    // getResourceName returns the full "package:id/name" form, which makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
