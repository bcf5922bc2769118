/*
 * Pairs a row's ConstraintLayout root with the single custom button inside it; getRoot returns
 * that root for attaching, while callers reach the button through its field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
	public final ConstraintLayout root;
	public final LockerRoomDefaultButton button;

	public ButtonRowBinding(
		@NonNull ConstraintLayout root, 
		@NonNull LockerRoomDefaultButton button) {
		this.root = root;
		this.button = button;
	}
	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
