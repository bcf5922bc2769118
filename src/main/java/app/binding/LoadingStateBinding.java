/*
 * Holds the views of several loading layouts behind one type, with variant telling getRoot which
 * root class to cast to. Variants 0, 3 and any unknown number use FrameLayout, and variants 1 and
 * 2 use ConstraintLayout. content is typed Object because it can hold a nested binding, such as
 * the ContentBinding passed by HomeFragmentBinding.bind, or a FrameLayout in variant 3.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.lordarel.disco.ui.components.LockerRoomTextView;
import androidx.viewbinding.ViewBinding;

public final class LoadingStateBinding implements ViewBinding {
  // Identifies which of the layouts sharing this binding class was bound.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  // A nested binding or a view, depending on the variant.
  @NonNull
  public final Object content;

  @NonNull
  public final View childView;

  /**
   * HomeFragmentBinding.bind calls this constructor with variant 2, a ConstraintLayout root, a
   * ContentBinding as content and the same root as childView.
   */
  public LoadingStateBinding(@NonNull ViewGroup rootView, @NonNull Object content,
      @NonNull ViewGroup childView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.content = content;
    this.childView = childView;
  }

  @NonNull
  public FrameLayout getRootFrame() {
    switch (variant) {
      case 0:
        return (FrameLayout) rootView;
      default:
        return (FrameLayout) rootView;
    }
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    switch (variant) {
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
        // Variants 0 and 3 cast to FrameLayout, and 1 and 2 to ConstraintLayout. Any other number
        // falls back to the FrameLayout cast.
        return getRootFrame();
      case 1:
        return getRootLayout();
      case 2:
        return getRootLayout();
      default:
        return getRootFrame();
    }
  }

  /**
   * Variant 3. The argument order differs from the general constructor: the text view comes second
   * and fills childView, and the FrameLayout comes last and fills content.
   */
  public LoadingStateBinding(@NonNull FrameLayout rootView, @NonNull LockerRoomTextView loadingText,
      @NonNull FrameLayout content) {
    this.variant = 3;
    this.rootView = rootView;
    this.childView = loadingText;
    this.content = content;
  }
}
