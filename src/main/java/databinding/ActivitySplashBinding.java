/*
 * Gives typed access to the activity_splash view tree, a FrameLayout root whose one required child
 * is an included offline sub-layout held as its own binding. Both inflate overloads end in bind,
 * which finds that child by id and binds it. If the child is absent, bind throws a
 * NullPointerException naming the id.
 */
package databinding;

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
 * Binding for R.layout.activity_splash.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SplashOfflineBinding splashOfflineLayout;

  public ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull SplashOfflineBinding splashOfflineLayout) {
    this.rootView = rootView;
    this.splashOfflineLayout = splashOfflineLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so no parent LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.splashOfflineLayout;
      View splashOfflineLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashOfflineLayout == null) {
        break missingId;
      }
      // Errors from the nested bind propagate unchanged to the caller.
      SplashOfflineBinding binding_splashOfflineLayout = SplashOfflineBinding.bind(splashOfflineLayout);

      // ClassCastException if rootView is not a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, binding_splashOfflineLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
