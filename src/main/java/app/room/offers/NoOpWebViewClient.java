/*
 * WebView client that returns false from shouldOverrideUrlLoading, so the WebView loads every
 * requested URL itself.
 */
package app.room.offers;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NoOpWebViewClient extends WebViewClient {
    public NoOpWebViewClient() {
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return false;
    }
}
