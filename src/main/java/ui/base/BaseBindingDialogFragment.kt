/*
 * Base dialog fragment that inflates its ViewBinding in onCreateDialog, lets the subclass wire its
 * views, then sets the binding root as the content of an untitled dialog. onStart sizes the window
 * to full width with a transparent inset background.
 */
package ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding
import util.ContextUtils

/**
 * Base class for all DialogFragment with ViewBinding
 */
abstract class BaseBindingDialogFragment<T : ViewBinding> : AppCompatDialogFragment() {
    private var _binding: T? = null
    /**
     * Usable only between onCreateDialog and onDestroy, while _binding holds a value.
     */
    protected val binding : T
        get() = _binding as T
    protected abstract val bindingInflater: (LayoutInflater) -> T

    abstract fun setupViews()

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Inflated before setupViews so subclasses can reach binding there.
        _binding = bindingInflater.invoke(LayoutInflater.from(requireContext()))

        setupViews()

        dialog.apply {
            // Window features must be requested before content is set, hence this order.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
        }
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Setting the width of the dialog inside here.
     */
    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // The transparent InsetDrawable leaves a ContextUtils.px(24) margin on every side of the
        // full-width window.
        dialog?.window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                ContextUtils.px(24.0F, requireContext())
            )
        )

        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }
}
