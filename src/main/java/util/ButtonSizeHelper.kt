package util

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.OnboardingFooterBinding
import features.home.support.FooterState
import java.text.NumberFormat

/**
 * View helpers shared by the buttons, lists and footers: sizes, list set-up and scroll position, the footer's
 * links, counts as text and the current time.
 */
object ButtonSizeHelper {

    /** Gives [view] a fixed height of [heightPx] pixels. */
    @JvmStatic
    fun setHeight(view: View, heightPx: Int) {
        view.layoutParams = view.layoutParams.apply { height = heightPx }
    }

    @JvmStatic
    fun applySize(view: View, heightPx: Int) = setHeight(view, heightPx)

    /** A list with no layout manager from its layout gets a vertical one. */
    @JvmStatic
    fun configure(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
    }

    @JvmStatic
    fun setup(recyclerView: RecyclerView) = configure(recyclerView)

    @JvmStatic
    fun applyRecyclerDefaults(recyclerView: RecyclerView) = configure(recyclerView)

    @JvmStatic
    fun applySizing(recyclerView: RecyclerView) = configure(recyclerView)

    @JvmStatic
    fun applyTo(recyclerView: RecyclerView) = configure(recyclerView)

    /** True when the list cannot scroll further up. */
    @JvmStatic
    fun isAtTop(recyclerView: RecyclerView): Boolean = !recyclerView.canScrollVertically(-1)

    /** True when the list cannot scroll further down. */
    @JvmStatic
    fun isScrolledToEnd(recyclerView: RecyclerView): Boolean = !recyclerView.canScrollVertically(1)

    /** Shows the footer's privacy policy, terms of service and report texts as tappable links. */
    @JvmStatic
    fun bindFooter(binding: OnboardingFooterBinding, footerState: FooterState) {
        binding.privacyPolicyText.text = HtmlCompat.fromHtml(footerState.privacyPolicyText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.privacyPolicyText.movementMethod = LinkMovementMethod.getInstance()
        binding.termsOfServiceText.text = HtmlCompat.fromHtml(footerState.termsServiceText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.termsOfServiceText.movementMethod = LinkMovementMethod.getInstance()
        binding.fileAReportText.text = HtmlCompat.fromHtml(footerState.fileAReportText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.fileAReportText.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    fun update(binding: OnboardingFooterBinding, footerState: FooterState) = bindFooter(binding, footerState)

    /** A count in the user's locale, with grouping separators. */
    @JvmStatic
    fun formatCount(count: Int): String = NumberFormat.getIntegerInstance().format(count)

    /** The current time in milliseconds since the epoch. */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
