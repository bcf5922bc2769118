/*
 * Holds typed references to the views of the lockerroom_tag layout: a FrameLayout root, a
 * background view, a LinearLayout and, looked up from the same root, an icon image and a
 * LockerRoomTextView. Both inflate overloads end in bind, which looks up each child by id under
 * the root and builds the binding only when all four are found. A missing child stops the lookups
 * and throws a NullPointerException naming that id's resource, so a layout edit that drops or
 * renames an id fails at bind time rather than at first use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.ui.components.LockerRoomTextView;

import io.lordarel.disco.R;

/**
 * Binding for layout/lockerroom_tag.xml, written by hand in the form that view binding generates.
 */
public final class LockerroomTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View tagBgView;

  @NonNull
  public final LinearLayout tagContent;

  @NonNull
  public final ImageView leftIconImageView;

  @NonNull
  public final LockerRoomTextView tagTextView;

  public LockerroomTagBinding(@NonNull FrameLayout rootView, @NonNull View tagBgView, @NonNull LinearLayout tagContent, @NonNull ImageView leftIconImageView, @NonNull LockerRoomTextView tagTextView) {
    this.rootView = rootView;
    this.tagBgView = tagBgView;
    this.tagContent = tagContent;
    this.leftIconImageView = leftIconImageView;
    this.tagTextView = tagTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockerroomTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockerroomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root rather than the
    // parent, while the parent still supplies layout params; attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.lockerroom_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockerroomTagBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Each failed lookup breaks out with id still holding the id that failed, so the code after
    // the block names exactly that one; on success the block returns and never reaches the throw.
    missingId: {
      id = R.id.tagBgView;
      View tagBgView = ViewBindings.findChildViewById(rootView, id);
      if (tagBgView == null) {
        break missingId;
      }
      id = R.id.tagContent;
      LinearLayout tagContent = ViewBindings.findChildViewById(rootView, id);
      if (tagContent == null) {
        break missingId;
      }
      id = R.id.leftIconImageView;
      ImageView leftIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftIconImageView == null) {
        break missingId;
      }
      id = R.id.tagTextView;
      LockerRoomTextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }
      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LockerroomTagBinding((FrameLayout) rootView, tagBgView, tagContent, leftIconImageView, tagTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
