/*
 * Finishes bottom sheet setup once the dialog shows. For type 0 it reads the fragment's sheetSize
 * and state to set the sheet's height, behaviour state, fit-to-contents flag, expanded offset and
 * peek height. For other types it only sets a fixed state and skipCollapsed.
 */
package ui.base

import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import app.galtemex.GalteMexFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.lordarel.disco.R
import ui.base.BaseBottomSheetDialogFragment.BottomSheetSize

/**
 * Listens to DialogInterface.OnShowListener to adjust the bottom sheet height and behaviour to the
 * desired values once the dialog is shown.
 */
class BottomSheetShowListener(
    private val fragment: BottomSheetDialogFragment,
    private val type: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // Type 0 expects a BaseBottomSheetDialogFragment and any other value a
        // GalteMexFragment; a mismatched fragment throws ClassCastException.
        when (type) {
            0 -> (fragment as BaseBottomSheetDialogFragment<*>).apply sheetFragment@{

                // MatchParent stretches the sheet container to the full height of its parent.
                if (sheetSize is BottomSheetSize.MatchParent) {
                    bottomSheet?.updateLayoutParams {
                        height = FrameLayout.LayoutParams.MATCH_PARENT
                    }
                }

                (bottomSheet as FrameLayout?)?.let { BottomSheetBehavior.from(it) }?.apply {
                    // Applies the fragment's state, which is STATE_EXPANDED unless the subclass
                    // overrides it.
                    state = this@sheetFragment.state
                    skipCollapsed = true
                    // False for MatchParent, which lets BottomSheetBehavior use expandedOffset as
                    // the gap from the top.
                    isFitToContents = sheetSize is BottomSheetSize.WrapContent

                    (sheetSize as? BottomSheetSize.MatchParent)?.apply {
                        offsetFromTop?.apply {
                            // offsetFromTop and peekHeight hold dimension resource ids, converted
                            // here to pixels.
                            expandedOffset = resources.getDimensionPixelSize(this)
                        }

                        peekHeight?.apply {
                            setPeekHeight(resources.getDimensionPixelSize(this))
                        }
                    }
                }
            }

            else -> (fragment as GalteMexFragment).apply {
                (dialog as BottomSheetDialog?)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                    BottomSheetBehavior.from(it)
                }?.apply {
                    state = 3
                    skipCollapsed = true
                }
            }
        }
    }
}
