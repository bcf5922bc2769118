/*
 * Wraps the offers_empty layout, a FrameLayout whose one required child is offersEmptyTextView.
 * inflate builds the tree and bind finds that text view before pairing it with the root, so a
 * returned binding has it set; callers set the text and show getRoot.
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
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.offers_empty.
 */
public final class OffersEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LockerRoomTextView offersEmptyTextView;

  public OffersEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull LockerRoomTextView offersEmptyTextView) {
    this.rootView = rootView;
    this.offersEmptyTextView = offersEmptyTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives the root fitting layout params without attaching it; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.offers_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersEmptyBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // A break here skips the return and reaches the throw with id still R.id.offersEmptyTextView.
    missingId: {
      id = R.id.offersEmptyTextView;
      LockerRoomTextView offersEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (offersEmptyTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new OffersEmptyBinding((FrameLayout) rootView, offersEmptyTextView);
    }
    // getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
