/*
 * Binds the upcoming-room-details layout, a FrameLayout root with three included sections for the
 * loading, error and populated states, each exposed as its own nested binding. inflate inflates
 * the layout, attaches it to a parent when asked, then calls bind. bind looks the sections up in a
 * fixed order, binds each one as soon as it is found, and throws a NullPointerException naming the
 * first section whose id is absent.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.activity_upcoming_room_details.
 */
public final class ActivityUpcomingRoomDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UpcomingRoomDetailsLoadingBinding upcomingRoomDetailsLoadingFragment;

  @NonNull
  public final UpcomingRoomDetailsErrorBinding upcomingRoomDetailsErrorFragment;

  @NonNull
  public final UpcomingRoomDetailsPopulatedBinding upcomingRoomDetailsPopulatedFragment;

  public ActivityUpcomingRoomDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull UpcomingRoomDetailsLoadingBinding upcomingRoomDetailsLoadingFragment,
      @NonNull UpcomingRoomDetailsErrorBinding upcomingRoomDetailsErrorFragment,
      @NonNull UpcomingRoomDetailsPopulatedBinding upcomingRoomDetailsPopulatedFragment) {
    this.rootView = rootView;
    this.upcomingRoomDetailsLoadingFragment = upcomingRoomDetailsLoadingFragment;
    this.upcomingRoomDetailsErrorFragment = upcomingRoomDetailsErrorFragment;
    this.upcomingRoomDetailsPopulatedFragment = upcomingRoomDetailsPopulatedFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpcomingRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view has no parent and gets no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpcomingRoomDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent only to resolve its layout params, then added by hand
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upcoming_room_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpcomingRoomDetailsBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      // findChildViewById returns null when no view with this id is found under the root, and that
      // sends control to the throw below.
      id = R.id.upcomingRoomDetailsLoadingFragment;
      View upcomingRoomDetailsLoadingFragment = ViewBindings.findChildViewById(rootView, id);
      if (upcomingRoomDetailsLoadingFragment == null) {
        break missingId;
      }
      UpcomingRoomDetailsLoadingBinding binding_upcomingRoomDetailsLoadingFragment = UpcomingRoomDetailsLoadingBinding.bind(upcomingRoomDetailsLoadingFragment);

      id = R.id.upcomingRoomDetailsErrorFragment;
      View upcomingRoomDetailsErrorFragment = ViewBindings.findChildViewById(rootView, id);
      if (upcomingRoomDetailsErrorFragment == null) {
        break missingId;
      }
      UpcomingRoomDetailsErrorBinding binding_upcomingRoomDetailsErrorFragment = UpcomingRoomDetailsErrorBinding.bind(upcomingRoomDetailsErrorFragment);

      id = R.id.upcomingRoomDetailsPopulatedFragment;
      View upcomingRoomDetailsPopulatedFragment = ViewBindings.findChildViewById(rootView, id);
      if (upcomingRoomDetailsPopulatedFragment == null) {
        break missingId;
      }
      // The nested binds run in order, so a failure in an earlier section's bind throws before
      // later sections are searched.
      UpcomingRoomDetailsPopulatedBinding binding_upcomingRoomDetailsPopulatedFragment = UpcomingRoomDetailsPopulatedBinding.bind(upcomingRoomDetailsPopulatedFragment);

      // The cast needs the layout's root to be a FrameLayout.
      return new ActivityUpcomingRoomDetailsBinding((FrameLayout) rootView,
          binding_upcomingRoomDetailsLoadingFragment,
          binding_upcomingRoomDetailsErrorFragment,
          binding_upcomingRoomDetailsPopulatedFragment);
    }
    // id still holds the last id tried, so for a missing populated section the message ends with
    // the full resource name of upcomingRoomDetailsPopulatedFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
