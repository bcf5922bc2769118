/*
 * Binds the item_offers_button layout, a root ConstraintLayout holding one
 * LockerRoomDefaultButton. inflate builds the tree and passes it to bind. bind looks the button up
 * by id and throws a NullPointerException naming the id if it is missing.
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
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for R.layout.item_offers_button.
 */
public final class ItemOffersButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomDefaultButton viewMoreOfferingsButton;

  public ItemOffersButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomDefaultButton viewMoreOfferingsButton) {
    this.rootView = rootView;
    this.viewMoreOfferingsButton = viewMoreOfferingsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffersButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching manually after inflating keeps the value passed to bind as the inflated root
    // rather than the parent. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_offers_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffersButtonBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.viewMoreOfferingsButton;
      // Only descendants are searched, so the root itself cannot satisfy this id. A match of
      // another class throws ClassCastException on assignment.
      LockerRoomDefaultButton viewMoreOfferingsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreOfferingsButton == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a missing button is reported before a wrong
      // root type is.
      return new ItemOffersButtonBinding((ConstraintLayout) rootView,
          viewMoreOfferingsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
