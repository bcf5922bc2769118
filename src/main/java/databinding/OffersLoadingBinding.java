/*
 * Gives typed access to the root FrameLayout and the LottieAnimationView of the offers_loading
 * layout. inflate creates the tree and defers to bind. bind looks up the animation view by id
 * below the root and builds the binding, or throws if that view is absent.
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

import com.airbnb.lottie.LottieAnimationView;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.offers_loading.
 */
public final class OffersLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView offersLoadingLottieAnimationView;

  public OffersLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView offersLoadingLottieAnimationView) {
    this.rootView = rootView;
    this.offersLoadingLottieAnimationView = offersLoadingLottieAnimationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view to it is a separate step, so
    // the inflater never attaches it on its own.
    View root = inflater.inflate(R.layout.offers_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersLoadingBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.offersLoadingLottieAnimationView;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an id set
      // on the root would not satisfy this lookup.
      LottieAnimationView offersLoadingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (offersLoadingLottieAnimationView == null) {
        break missingId;
      }

      return new OffersLoadingBinding((FrameLayout) rootView,
          offersLoadingLottieAnimationView);
    }
    // This is reached only through the break above. id still holds
    // R.id.offersLoadingLottieAnimationView, so the message carries that resource's full name, for
    // example "Missing required view with ID: <package>:id/offersLoadingLottieAnimationView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
