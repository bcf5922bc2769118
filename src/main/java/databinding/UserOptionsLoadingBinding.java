/*
 * Binds user_options_loading: a root FrameLayout and one LinearLayout found beneath it. inflate
 * creates the tree and calls bind, which looks up that child by id and throws NullPointerException
 * naming it when it is absent. Unlike the bindings whose second field reuses the root,
 * secondaryGroup here is a distinct descendant view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.user_options_loading.
 */
public final class UserOptionsLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout secondaryGroup;

  public UserOptionsLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout secondaryGroup) {
    this.rootView = rootView;
    this.secondaryGroup = secondaryGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOptionsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOptionsLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_options_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOptionsLoadingBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.secondaryGroup;
      // findChildViewById searches only below the root, so the root carrying this id would not
      // satisfy the lookup.
      LinearLayout secondaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondaryGroup == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after the child is found, so a missing child is
      // reported before a wrong root type would be.
      return new UserOptionsLoadingBinding((FrameLayout) rootView, secondaryGroup);
    }
    // The single break comes after id is set, which is what lets Java accept this read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
