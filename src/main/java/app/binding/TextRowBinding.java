/*
 * Pairs a row's ConstraintLayout root with the custom text view it holds; getRoot returns the root
 * for attaching, and the text is reached through its field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.lordarel.disco.ui.components.LockerRoomTextView;

import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
	public final ConstraintLayout root;
	public final LockerRoomTextView text;

	public TextRowBinding(
		@NonNull ConstraintLayout root, 
		@NonNull LockerRoomTextView text) {
		this.root = root;
		this.text = text;
	}
	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
