/*
 * Shares one binding type between two layouts. Variant 0 has a LinearLayoutCompat root; variant 1
 * has a ConstraintLayout root holding an icon, an EditText and a trailing icon. The general
 * constructor takes the variant from the caller, while the typed constructor fixes it at 1.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InputRowBinding implements ViewBinding {
  // Identifies which of the layouts sharing this binding class was bound.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View inputView;

  @NonNull
  public final View trailingIcon;

  @NonNull
  public final View inputIcon;

  /**
   * The root is typed only as ViewGroup here, so the caller must pass a variant that matches the
   * root's real class for getRoot's cast to succeed.
   */
  public InputRowBinding(@NonNull ViewGroup rootView, @NonNull View inputView,
      @NonNull View trailingIcon, @NonNull View inputIcon, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.inputView = inputView;
    this.trailingIcon = trailingIcon;
    this.inputIcon = inputIcon;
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
        // Variant 0 casts to LinearLayoutCompat. Variant 1 and any other number cast to
        // ConstraintLayout through getRootLayout.
        return (LinearLayoutCompat) rootView;
      case 1:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }

  public InputRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView inputIcon,
      @NonNull EditText inputView, @NonNull ImageView trailingIcon) {
    this.variant = 1;
    this.rootView = rootView;
    this.inputIcon = inputIcon;
    this.inputView = inputView;
    this.trailingIcon = trailingIcon;
  }
}
