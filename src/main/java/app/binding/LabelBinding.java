/*
 * Wraps a ConstraintLayout root and one LockerRoomTextView label from the same layout; getRoot
 * returns the ConstraintLayout, and the label is the only child reference this binding gives
 * callers.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.lordarel.disco.ui.components.LockerRoomTextView;

public final class LabelBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final LockerRoomTextView label;

	public LabelBinding(@NonNull final ConstraintLayout rootView,
			@NonNull final LockerRoomTextView chatsFragmentNoChatsInfoTextView) {
		this.root = rootView;
		this.label = chatsFragmentNoChatsInfoTextView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
