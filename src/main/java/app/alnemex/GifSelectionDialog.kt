package app.alnemex

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.giphy.sdk.core.models.Media
import io.lordarel.disco.R

/**
 * Shows one GIF from the picker in full and asks whether to use it. Tapping the GIF hands its id
 * to [onGifSelectedListener]; the cancel text closes the dialog. [media] must be set before the
 * dialog is shown.
 */
class GifSelectionDialog : DialogFragment() {

    lateinit var media: Media

    var onGifSelectedListener: ((String) -> Unit)? = null

    /** Hands the chosen GIF's [id] on. */
    fun onGifSelected(id: String) {
        onGifSelectedListener?.invoke(id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, the dialog has neither the media nor the listener its opener
        // set, so it closes instead of building.
        if (!::media.isInitialized) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val gif = ImageView(context).apply {
            adjustViewBounds = true
            setOnClickListener(ClickDispatcher2(this@GifSelectionDialog, 1))
        }
        Glide.with(context).asGif().load(media.images.fixedHeight?.gifUrl).into(gif)
        val cancel = TextView(context).apply {
            setText(R.string.cancel)
            setOnClickListener(ClickDispatcher(this@GifSelectionDialog, 1))
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(gif)
            addView(cancel)
        }
        return AlertDialog.Builder(context).setView(content).create()
    }

    companion object {
        @JvmField
        val companion = this
    }
}
