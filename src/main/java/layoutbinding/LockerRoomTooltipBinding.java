/*
 * Wraps the tooltip layout's inflated views in typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up the four child views by id and builds the binding only
 * when every one is found; otherwise it throws, naming the first id that is missing.
 */
package layoutbinding;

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

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.locker_room_tooltip.
 */
public final class LockerRoomTooltipBinding implements ViewBinding {
  /**
   * The layout's root view itself, which getRoot returns; bind casts it to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout tooltipLinearLayout;

  @NonNull
  public final ImageView leftImageview;

  @NonNull
  public final LockerRoomTextView titleTextView;

  @NonNull
  public final ImageView rightImageview;

  public LockerRoomTooltipBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout tooltipLinearLayout,
      @NonNull ImageView leftImageview,
      @NonNull LockerRoomTextView titleTextView,
      @NonNull ImageView rightImageview) {
    this.rootView = rootView;
    this.tooltipLinearLayout = tooltipLinearLayout;
    this.leftImageview = leftImageview;
    this.titleTextView = titleTextView;
    this.rightImageview = rightImageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockerRoomTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached to anything, and no parent's layout parameters
    // are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockerRoomTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // the parent; the parent only supplies layout parameters, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.locker_room_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockerRoomTooltipBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only a run in which all
    // four views are found reaches the return.
    missingId: {
      id = R.id.tooltipLinearLayout;
      LinearLayout tooltipLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLinearLayout == null) {
        break missingId;
      }

      id = R.id.leftImageview;
      ImageView leftImageview = ViewBindings.findChildViewById(rootView, id);
      if (leftImageview == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      LockerRoomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.rightImageview;
      ImageView rightImageview = ViewBindings.findChildViewById(rootView, id);
      if (rightImageview == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LockerRoomTooltipBinding((FrameLayout) rootView,
          tooltipLinearLayout,
          leftImageview,
          titleTextView,
          rightImageview);
    }
    // id still holds the lookup that failed, so the name is reported. For example, if the title
    // view is absent, the name ends in id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
