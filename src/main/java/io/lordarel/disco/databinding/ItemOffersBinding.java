/*
 * Binds the item_offers layout: a root ConstraintLayout, a calendar view wrapped in its own
 * CalendarBinding, an image and two LockerRoomTextViews. bind checks the ids in a fixed order:
 * calendar, description, image, then name. The first one absent ends the lookup with a
 * NullPointerException naming it, so later ids are never checked. The root is exposed only as
 * rootView.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.item_offers.
 */
public final class ItemOffersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the calendar, built by CalendarBinding.bind from the view found under
   * offerCalendar.
   */
  @NonNull
  public final CalendarBinding offerCalendar;

  @NonNull
  public final LockerRoomTextView offerDescription;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final LockerRoomTextView offerName;

  public ItemOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarBinding offerCalendar,
      @NonNull LockerRoomTextView offerDescription,
      @NonNull ImageView offerImage,
      @NonNull LockerRoomTextView offerName) {
    this.rootView = rootView;
    this.offerCalendar = offerCalendar;
    this.offerDescription = offerDescription;
    this.offerImage = offerImage;
    this.offerName = offerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffersBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.offerCalendar;
      View offerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (offerCalendar == null) {
        break missingId;
      }
      // Built before the remaining ids are checked. A missing description, image or name therefore
      // still throws after the calendar binding has been created, and that binding is then
      // discarded.
      CalendarBinding binding_offerCalendar = CalendarBinding.bind(offerCalendar);

      id = R.id.offerDescription;
      LockerRoomTextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.offerImage;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offerName;
      LockerRoomTextView offerName = ViewBindings.findChildViewById(rootView, id);
      if (offerName == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root of another type
      // throws ClassCastException at this point.
      return new ItemOffersBinding((ConstraintLayout) rootView,
          binding_offerCalendar,
          offerDescription,
          offerImage,
          offerName);
    }
    // For example, if offerImage is absent, id still holds R.id.offerImage, so the message names
    // offerImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
