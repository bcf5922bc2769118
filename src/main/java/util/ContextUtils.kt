package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.text.Html
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Context helpers: dp to pixels, colours from theme attributes, links and intents, and the dispatchers Room's
 * queries run on.
 */
object ContextUtils {

    /** [dp] in whole pixels on this context's screen. */
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun dp2px(dp: Float, context: Context): Int = dpToPx(dp, context)

    @JvmStatic
    fun px(dp: Float, context: Context): Int = dpToPx(dp, context)

    /** The colour the context's theme gives [attr]. */
    @JvmStatic
    fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    @JvmStatic
    fun resolveColor(context: Context, @AttrRes attr: Int): Int = getColorFromAttr(context, attr)

    @JvmStatic
    fun resolveAttrColor(context: Context, @AttrRes attr: Int): Int = getColorFromAttr(context, attr)

    /** A link typed without a scheme gets "http://" so a browser can open it. */
    @JvmStatic
    fun normalizeUrl(url: String): String =
        if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"

    /** Text with HTML markup turned into styled text. */
    @JvmStatic
    fun formatText(text: String): CharSequence = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)

    /** Starts [intent]; [onActivityNotFound] runs when no app can handle it. */
    @JvmStatic
    fun startIntent(context: Context, intent: Intent, onActivityNotFound: () -> Unit) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            onActivityNotFound()
        }
    }

    @JvmStatic
    fun getQueryDispatcher(database: RoomDatabase): CoroutineDispatcher =
        database.queryExecutor.asCoroutineDispatcher()

    @JvmStatic
    fun getTransactionDispatcher(database: RoomDatabase): CoroutineDispatcher =
        database.transactionExecutor.asCoroutineDispatcher()
}
