/*
 * Binds an inflated road_block layout: a LinearLayout root with a title, a message and two
 * buttons. bind checks them below the root in the order title, message, road block button, cancel
 * button. It returns the binding only when all four are found; otherwise it throws naming the
 * first absent one.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.road_block.
 */
public final class RoadBlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LockerRoomTextView roadBlockTitleView;

  @NonNull
  public final LockerRoomTextView roadBlockMessageView;

  @NonNull
  public final MaterialButton roadBlockButton;

  @NonNull
  public final MaterialButton cancelButton;

  public RoadBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LockerRoomTextView roadBlockTitleView,
      @NonNull LockerRoomTextView roadBlockMessageView,
      @NonNull MaterialButton roadBlockButton,
      @NonNull MaterialButton cancelButton) {
    this.rootView = rootView;
    this.roadBlockTitleView = roadBlockTitleView;
    this.roadBlockMessageView = roadBlockMessageView;
    this.roadBlockButton = roadBlockButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Attaching
    // happens in addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.road_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadBlockBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // The block has two exits: the return once all four views are found, or a break to the throw
    // after it.
    missingId: {
      id = R.id.roadBlockTitleView;
      // findChildViewById searches the root's descendants only and yields null for a missing id.
      LockerRoomTextView roadBlockTitleView = ViewBindings.findChildViewById(rootView, id);
      if (roadBlockTitleView == null) {
        break missingId;
      }

      id = R.id.roadBlockMessageView;
      LockerRoomTextView roadBlockMessageView = ViewBindings.findChildViewById(rootView, id);
      if (roadBlockMessageView == null) {
        break missingId;
      }

      id = R.id.roadBlockButton;
      MaterialButton roadBlockButton = ViewBindings.findChildViewById(rootView, id);
      if (roadBlockButton == null) {
        break missingId;
      }

      // If both the message view and the cancel button are absent, the message view is reported,
      // since its check comes first.
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RoadBlockBinding((LinearLayout) rootView,
          roadBlockTitleView,
          roadBlockMessageView,
          roadBlockButton,
          cancelButton);
    }
    // getResourceName turns the id into its full name, package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
