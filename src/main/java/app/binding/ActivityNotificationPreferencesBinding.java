/*
 * Binds the notification preferences screen, which holds two included sections, one for loading
 * and one for the populated state. inflate creates the view tree from the layout resource and
 * passes the root to bind; bind finds each section by id, wraps it with that section's own
 * binding, and stores those bindings with the root. A section id that finds no view stops bind
 * with a NullPointerException naming that id; the loading section is checked first, so a missing
 * populated section is reported only after the loading one has been found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for layout/activity_notification_preferences.xml, written by hand in the form that view binding generates.
 */
public final class ActivityNotificationPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NotificationPreferencesLoadingBinding notificationPreferencesLoadingFragment;

  @NonNull
  public final NotificationPreferencesPopulatedBinding notificationPreferencesPopulatedFragment;

  /**
   * Receives nested bindings, not views, so callers reach the section views through these two
   * fields.
   */
  public ActivityNotificationPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationPreferencesLoadingBinding notificationPreferencesLoadingFragment,
      @NonNull NotificationPreferencesPopulatedBinding notificationPreferencesPopulatedFragment) {
    this.rootView = rootView;
    this.notificationPreferencesLoadingFragment = notificationPreferencesLoadingFragment;
    this.notificationPreferencesPopulatedFragment = notificationPreferencesPopulatedFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root is returned unattached; with true, parent must be non-null
   * because it receives the root through addView.
   */
  @NonNull
  public static ActivityNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPreferencesBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      id = R.id.notificationPreferencesLoadingFragment;
      View notificationPreferencesLoadingFragment = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesLoadingFragment == null) {
        break missingId;
      }
      // The loading section's binding is created before the populated id is looked up, so a
      // failure in the second lookup discards it.
      NotificationPreferencesLoadingBinding binding_notificationPreferencesLoadingFragment = NotificationPreferencesLoadingBinding.bind(notificationPreferencesLoadingFragment);
      id = R.id.notificationPreferencesPopulatedFragment;
      View notificationPreferencesPopulatedFragment = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesPopulatedFragment == null) {
        break missingId;
      }
      NotificationPreferencesPopulatedBinding binding_notificationPreferencesPopulatedFragment = NotificationPreferencesPopulatedBinding.bind(notificationPreferencesPopulatedFragment);
      // Casting the root to ConstraintLayout assumes the layout's top element is one; any other
      // type raises ClassCastException here.
      return new ActivityNotificationPreferencesBinding((ConstraintLayout) rootView,
          binding_notificationPreferencesLoadingFragment,
          binding_notificationPreferencesPopulatedFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
