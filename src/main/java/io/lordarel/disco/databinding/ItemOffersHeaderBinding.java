/*
 * Binds the item_offers_header layout, whose root is a single LockerRoomTextView. bind casts the
 * root and does no child lookup, so the only failure is a ClassCastException when the root is
 * another view type.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.item_offers_header, whose root is itself the header text (primaryText).
 */
public final class ItemOffersHeaderBinding implements ViewBinding {
  @NonNull
  public final LockerRoomTextView rootView;

  /**
   * Same object as rootView, so setting text through either field changes the one view.
   */
  @NonNull
  public final LockerRoomTextView primaryText;

  public ItemOffersHeaderBinding(@NonNull LockerRoomTextView rootView,
      @NonNull LockerRoomTextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public LockerRoomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned root as the text
    // view. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_offers_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffersHeaderBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a LockerRoomTextView.
    LockerRoomTextView primaryText = (LockerRoomTextView) rootView;

    return new ItemOffersHeaderBinding((LockerRoomTextView) rootView, primaryText);
  }
}
