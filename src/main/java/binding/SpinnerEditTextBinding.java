/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding a spinner and an edit
 * text, so callers use these fields instead of looking the views up; getRoot returns the root
 * passed to the constructor.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SpinnerEditTextBinding implements ViewBinding {
    public final AppCompatEditText editText;
    public final ConstraintLayout rootView;
    public final AppCompatSpinner spinner;

    public SpinnerEditTextBinding(ConstraintLayout rootView, AppCompatSpinner spinner,
                                  AppCompatEditText editText) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.editText = editText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
