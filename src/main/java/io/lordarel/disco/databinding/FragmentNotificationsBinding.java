/*
 * Binds the notifications screen: a list, an empty-state text and a progress bar under a
 * FrameLayout root. bind looks them up in order and throws NullPointerException naming the first
 * absent one, or else returns a binding holding all three. Both inflate methods finish in bind.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.fragment_notifications.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The binding only holds these three views. It sets no visibility, so choosing between list,
   * empty text and progress bar is left to the caller.
   */
  @NonNull
  public final RecyclerView notificationsList;

  @NonNull
  public final LockerRoomTextView notificationsEmpty;

  @NonNull
  public final ProgressBar notificationsProgressBar;

  public FragmentNotificationsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView notificationsList,
      @NonNull LockerRoomTextView notificationsEmpty,
      @NonNull ProgressBar notificationsProgressBar) {
    this.rootView = rootView;
    this.notificationsList = notificationsList;
    this.notificationsEmpty = notificationsEmpty;
    this.notificationsProgressBar = notificationsProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params and is added to only when attachToParent is true. A null
    // parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      // notificationsList is checked first. If it and notificationsProgressBar are both absent,
      // the message names notificationsList.
      id = R.id.notificationsList;
      RecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      id = R.id.notificationsEmpty;
      LockerRoomTextView notificationsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (notificationsEmpty == null) {
        break missingId;
      }

      id = R.id.notificationsProgressBar;
      ProgressBar notificationsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationsProgressBar == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all three lookups, so a non-FrameLayout root throws
      // ClassCastException only once every child was found.
      return new FragmentNotificationsBinding((FrameLayout) rootView,
          notificationsList,
          notificationsEmpty,
          notificationsProgressBar);
    }
    // getResourceName turns the id left by the failed lookup into the full resource name shown in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
