/*
 * Holds typed references to the views of the home_rooms_empty layout: the root ConstraintLayout, a
 * LockerRoomDefaultButton and a nested OnboardingFooterBinding for the footer. The inflate methods
 * create the view tree and hand it to bind. bind looks up each child by id, throws on the first
 * one that is absent, and otherwise builds the binding.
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

import app.binding.OnboardingFooterBinding;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for R.layout.home_rooms_empty.
 */
public final class HomeRoomsEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because the layout's root is cast once for each field.
   */
  @NonNull
  public final ConstraintLayout roomsEmptyLayout;

  @NonNull
  public final LockerRoomDefaultButton searchOrbitsButton;

  /**
   * Child binding built from the footer view, so the footer's own views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final OnboardingFooterBinding homeFooter;

  public HomeRoomsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout roomsEmptyLayout,
      @NonNull LockerRoomDefaultButton searchOrbitsButton,
      @NonNull OnboardingFooterBinding homeFooter) {
    this.rootView = rootView;
    this.roomsEmptyLayout = roomsEmptyLayout;
    this.searchOrbitsButton = searchOrbitsButton;
    this.homeFooter = homeFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRoomsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRoomsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can produce layout params for the root, and
    // attaching is done by hand below. If attachToParent is true and the parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_rooms_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRoomsEmptyBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      ConstraintLayout roomsEmptyLayout = (ConstraintLayout) rootView;

      id = R.id.searchOrbitsButton;
      LockerRoomDefaultButton searchOrbitsButton = ViewBindings.findChildViewById(rootView, id);
      if (searchOrbitsButton == null) {
        break missingId;
      }

      id = R.id.homeFooter;
      View homeFooter = ViewBindings.findChildViewById(rootView, id);
      if (homeFooter == null) {
        break missingId;
      }
      OnboardingFooterBinding binding_homeFooter = OnboardingFooterBinding.bind(homeFooter);

      return new HomeRoomsEmptyBinding((ConstraintLayout) rootView,
          roomsEmptyLayout,
          searchOrbitsButton,
          binding_homeFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
