/*
 * Turns the activity_webview layout into typed references to its two included child layouts.
 * inflate builds the view tree and hands its root to bind. bind looks up the loading layout and
 * then the populated layout by id, and wraps each one in its own binding. Both children must
 * exist: the first one not found stops binding with an exception that names its id. getRoot
 * returns the FrameLayout root.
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
 * Binding for R.layout.activity_webview.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebviewLoadingBinding offersWebViewLoadingLayout;

  @NonNull
  public final WebviewPopulatedBinding offersWebViewPopulatedLayout;

  public ActivityWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull WebviewLoadingBinding offersWebViewLoadingLayout,
      @NonNull WebviewPopulatedBinding offersWebViewPopulatedLayout) {
    this.rootView = rootView;
    this.offersWebViewLoadingLayout = offersWebViewLoadingLayout;
    this.offersWebViewPopulatedLayout = offersWebViewPopulatedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters and the root
    // is added by hand below. Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // A break out of this labeled block skips construction and falls through to the throw. For
    // example, if only the populated layout is absent, id still holds
    // R.id.offersWebViewPopulatedLayout and the message ends in id/offersWebViewPopulatedLayout.
    missingId: {
      id = R.id.offersWebViewLoadingLayout;
      View offersWebViewLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersWebViewLoadingLayout == null) {
        break missingId;
      }
      // The included layout is bound by its own binding, which can itself throw for a view missing
      // inside it.
      WebviewLoadingBinding binding_offersWebViewLoadingLayout = WebviewLoadingBinding.bind(offersWebViewLoadingLayout);

      id = R.id.offersWebViewPopulatedLayout;
      View offersWebViewPopulatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersWebViewPopulatedLayout == null) {
        break missingId;
      }
      WebviewPopulatedBinding binding_offersWebViewPopulatedLayout = WebviewPopulatedBinding.bind(offersWebViewPopulatedLayout);

      return new ActivityWebviewBinding((FrameLayout) rootView,
          binding_offersWebViewLoadingLayout,
          binding_offersWebViewPopulatedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
