/*
 * Gives typed access to the notification-preferences loading layout, whose only exposed view is
 * its ConstraintLayout root. inflate creates the view and optionally attaches it, then bind wraps
 * it without looking up any children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.lordarel.disco.R;

/**
 * Binding for layout/notification_preferences_loading.xml, written by hand in the form that view binding generates.
 */
public final class NotificationPreferencesLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout notificationPreferencesLoadingConstraintLayout;

  /**
   * bind supplies the same root for both arguments, so the two fields alias one view.
   */
  public NotificationPreferencesLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout notificationPreferencesLoadingConstraintLayout) {
    this.rootView = rootView;
    this.notificationPreferencesLoadingConstraintLayout = notificationPreferencesLoadingConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPreferencesLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPreferencesLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.notification_preferences_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPreferencesLoadingBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass both casts below and yield a binding whose fields are null;
    // this check fails at once and names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new NotificationPreferencesLoadingBinding((ConstraintLayout) rootView,
        (ConstraintLayout) rootView);
  }
}
