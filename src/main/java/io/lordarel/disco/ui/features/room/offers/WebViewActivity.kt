/*
 * Displays a web page chosen by WebViewViewModel. Its state is collected while the activity is at
 * least started and acts as a view switch. OpenLink shows the web view layout, hides the loading
 * layout and loads the URL. It also enables JavaScript and DOM storage and installs a
 * NoOpWebViewClient. Dismiss reverses the visibility, showing the loading layout again. The page
 * request is made at the end of onCreate, and results are rendered once collection starts.
 */
package io.lordarel.disco.ui.features.room.offers

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import databinding.ActivityWebviewBinding
import kotlinx.coroutines.launch
import app.room.offers.NoOpWebViewClient
import app.room.offers.WebViewActivityBase

class WebViewActivity: WebViewActivityBase() {

    private val binding by lazy(LazyThreadSafetyMode.NONE){ ActivityWebviewBinding.inflate(layoutInflater) }

    private val viewModel: WebViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            viewModel.state
                .flowWithLifecycle(lifecycle)
                .collect { event ->
                    when (event) {
                        is WebViewViewModel.Event.OpenLink -> {
                            binding.offersWebViewPopulatedLayout.root.visibility = View.VISIBLE
                            binding.offersWebViewLoadingLayout.root.visibility = View.GONE
                            binding.offersWebViewPopulatedLayout.offersWebView.loadUrl(event.linkUrl)
                            binding.offersWebViewPopulatedLayout.offersWebView.settings.javaScriptEnabled = true
                            binding.offersWebViewPopulatedLayout.offersWebView.settings.domStorageEnabled = true
                            binding.offersWebViewPopulatedLayout.offersWebView.setWebViewClient(NoOpWebViewClient())
                        }
                        // No page is cleared here; the web view is only hidden behind the loading
                        // layout.
                        WebViewViewModel.Event.Dismiss-> {
                            binding.offersWebViewPopulatedLayout.root.visibility = View.GONE
                            binding.offersWebViewLoadingLayout.root.visibility = View.VISIBLE
                        }
                    }
                }
        }

        setContentView(binding.root)

        // Called after setContentView, so the bindings are attached when the first state is
        // rendered.
        viewModel.loadPage()
    }

    companion object
}
