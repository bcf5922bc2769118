package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.share.RoomBackground
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.lordarel.disco.R

/**
 * A base Bottom Sheet which controls view binding and sheet height
 *
 * @property bindingInflater Lambda function to inflate view binding, e.g InfoBinding::inflate
 * @property bindingCallback Block to execute after view is inflated, useful to make sure view binding is init
 * @property sheetSize If the bottom sheet height should be wrapped to the layout height or expanded to full-height
 */
abstract class BaseBottomSheetDialogFragment<T : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: T? = null
    /**
     * Valid only between onCreateView and onDestroyView; _binding is null outside that window.
     */
    val binding : T
        get() = _binding as T
    protected open val background: RoomBackground? = null

    protected abstract val bindingInflater: (LayoutInflater) -> T
    protected abstract val bindingCallback: T.() -> Unit
    abstract val sheetSize: BottomSheetSize

    /**
     * Initial behavior state, applied by BottomSheetShowListener when the dialog is shown.
     */
    open val state: Int = BottomSheetBehavior.STATE_EXPANDED
    companion object {
        const val DEFAULT_FLAG = 0
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = bindingInflater.invoke(LayoutInflater.from(requireContext()))
        // The dialog already exists at this point, and the sheet view can only be found once it is
        // shown, hence the show listener.
        dialog?.setOnShowListener(BottomSheetShowListener(this, 0))
        background?.apply {
            binding.root.background = getBackground(requireContext())
        }
        return binding.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the view hierarchy after its view is destroyed.
        _binding = null
    }

    /**
     * Callback is called after view is created, useful to make sure bindings are ready
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set _binding, so binding is usable inside the callback.
        bindingCallback(binding)
    }

    /**
     * Convenient getter for underlying bottom sheet view from [BottomSheetDialogFragment]
     */
    val bottomSheet
        get() = (dialog as BottomSheetDialog?)?.findViewById<View>(R.id.design_bottom_sheet)

    sealed class BottomSheetSize {
        // Both values are dimension resource ids, not pixels.
        data class MatchParent(
            val offsetFromTop: Int? = null,
            val peekHeight: Int? = null,
        ) : BottomSheetSize()

        object WrapContent : BottomSheetSize()
    }
}
