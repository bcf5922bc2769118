/*
 * Binds webview_populated: a root FrameLayout and a WebView found beneath it. inflate creates the
 * tree and calls bind, which looks up the WebView by id and throws NullPointerException naming it
 * when it is absent. No settings or content are applied to the WebView here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.webview_populated.
 */
public final class WebviewPopulatedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView offersWebView;

  public WebviewPopulatedBinding(@NonNull FrameLayout rootView, @NonNull WebView offersWebView) {
    this.rootView = rootView;
    this.offersWebView = offersWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout parameters, and attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.webview_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewPopulatedBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.offersWebView;
      // The search covers only views below the root, so the WebView must be nested inside the
      // FrameLayout.
      WebView offersWebView = ViewBindings.findChildViewById(rootView, id);
      if (offersWebView == null) {
        break missingId;
      }

      // The root is cast only after the WebView is found, so a missing WebView is reported ahead
      // of a wrong root type.
      return new WebviewPopulatedBinding((FrameLayout) rootView, offersWebView);
    }
    // The single break follows the assignment to id, which is what lets Java accept this read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
