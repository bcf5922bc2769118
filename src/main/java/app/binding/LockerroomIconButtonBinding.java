/*
 * Holds a FrameLayout from lockerroom_icon_button that contains a MaterialButton and a Lottie
 * loading animation. inflate builds the layout, and bind finds the two children by id. bind
 * returns the binding, or throws with the resource name of whichever child is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import io.lordarel.disco.R;

/**
 * Binding for layout/lockerroom_icon_button.xml, written by hand in the form that view binding generates.
 */
public final class LockerroomIconButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LottieAnimationView loadingLottieAnimationView;

  public LockerroomIconButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton button, @NonNull LottieAnimationView loadingLottieAnimationView) {
    this.rootView = rootView;
    this.button = button;
    this.loadingLottieAnimationView = loadingLottieAnimationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockerroomIconButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form: nothing is attached and no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockerroomIconButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done below and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lockerroom_icon_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockerroomIconButtonBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // button is checked before the animation view, so if both are missing the error names button.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.loadingLottieAnimationView;
      LottieAnimationView loadingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieAnimationView == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new LockerroomIconButtonBinding((FrameLayout) rootView, button, loadingLottieAnimationView);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
