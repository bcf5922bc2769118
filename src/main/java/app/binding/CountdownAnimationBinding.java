/*
 * Gives typed access to the countdown_animation layout: a cancel button, two text views and a
 * Lottie animation view under a ConstraintLayout root. Inflation goes through inflate, which
 * attaches the root to a parent when asked and then calls bind. bind resolves the four children by
 * id in declaration order and throws on the first one that is absent. The binding holds only
 * references, set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for layout/countdown_animation.xml, written by hand in the form that view binding generates.
 */
public final class CountdownAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomDefaultButton cancelButton;

  @NonNull
  public final LockerRoomTextView counterTextView;

  @NonNull
  public final LockerRoomTextView goingLiveCounterTextView;

  /**
   * Nothing in this class starts or configures the animation; the binding only holds the view.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  public CountdownAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomDefaultButton cancelButton, @NonNull LockerRoomTextView counterTextView,
      @NonNull LockerRoomTextView goingLiveCounterTextView,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.counterTextView = counterTextView;
    this.goingLiveCounterTextView = goingLiveCounterTextView;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached even when attaching is asked for, so the same bind path runs
    // either way. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.countdown_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownAnimationBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Each lookup records its id before searching, so after a break the exception below names the
    // first missing view. For example, with only goingLiveCounterTextView absent, cancelButton and
    // counterTextView are found, id becomes R.id.goingLiveCounterTextView, and lottieAnimationView
    // is never looked up.
    missingId: {
      id = R.id.cancelButton;
      LockerRoomDefaultButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.counterTextView;
      LockerRoomTextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }
      id = R.id.goingLiveCounterTextView;
      LockerRoomTextView goingLiveCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (goingLiveCounterTextView == null) {
        break missingId;
      }
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }
      // This line is reached only when all four lookups succeed. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new CountdownAnimationBinding((ConstraintLayout) rootView, cancelButton, counterTextView,
          goingLiveCounterTextView, lottieAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
