/*
 * Binds the profile options dialog, holding a title text and a RecyclerView under a LinearLayout
 * root. bind finds the two in order and throws NullPointerException naming the first absent one.
 * Both inflate methods finish through bind.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.fragment_dialog_profile_options.
 */
public final class FragmentDialogProfileOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LockerRoomTextView titleText;

  /**
   * Only the view reference is held. Nothing here sets an adapter or a layout manager on the list.
   */
  @NonNull
  public final RecyclerView optionsList;

  public FragmentDialogProfileOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LockerRoomTextView titleText,
      @NonNull RecyclerView optionsList) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.optionsList = optionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogProfileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogProfileOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only, and the view is added afterwards if asked. That
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_profile_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogProfileOptionsBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      // titleText is checked first, so a layout lacking both views is reported as missing
      // titleText.
      id = R.id.titleText;
      LockerRoomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.optionsList;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so ClassCastException for a
      // non-LinearLayout root comes after the missing-view checks.
      return new FragmentDialogProfileOptionsBinding((LinearLayout) rootView,
          titleText,
          optionsList);
    }
    // getResourceName expands the stored id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
