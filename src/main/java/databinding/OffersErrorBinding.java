/*
 * Holds direct references to the views of the offers_error layout, so callers need no repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds the
 * single required LockerRoomTextView under the root and wraps both in a new instance. bind can
 * also be called on a tree that was inflated elsewhere.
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
 * Binding for R.layout.offers_error.
 */
public final class OffersErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LockerRoomTextView offersErrorTextView;

  public OffersErrorBinding(@NonNull FrameLayout rootView,
      @NonNull LockerRoomTextView offersErrorTextView) {
    this.rootView = rootView;
    this.offersErrorTextView = offersErrorTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater applies the parent's layout
    // params without attaching the view. Attaching happens separately below, and a true
    // attachToParent with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.offers_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersErrorBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.offersErrorTextView;
      LockerRoomTextView offersErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (offersErrorTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a FrameLayout, even after the
      // child lookup has succeeded.
      return new OffersErrorBinding((FrameLayout) rootView, offersErrorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
