/*
 * Pairs a row's ConstraintLayout root with the custom text view used as its label; getRoot returns
 * the root for attaching, and the label is reached through its field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.lordarel.disco.ui.components.LockerRoomTextView;

import androidx.viewbinding.ViewBinding;

public final class TitledRowBinding implements ViewBinding {
	public final ConstraintLayout root;
	public final LockerRoomTextView label;

	public TitledRowBinding(
		@NonNull ConstraintLayout root, 
		@NonNull LockerRoomTextView label) {
		this.root = root;
		this.label = label;
	}
	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
