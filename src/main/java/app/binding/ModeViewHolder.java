/*
 * Holds two views and a mode that decides which type the primary view is cast to when it is
 * returned as root; getLayout always casts it to a ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.lordarel.disco.ui.components.LockerRoomTextView;

import androidx.viewbinding.ViewBinding;

public final class ModeViewHolder implements ViewBinding {
	// Decides how the root view is cast in getRoot()
	public final int mode;
	public final View primaryView;
	public final View secondaryView;

	public ModeViewHolder(
		@NonNull View primaryView, 
		@NonNull View secondaryView,
		int mode) {
		this.mode = mode;
		this.primaryView = primaryView;
		this.secondaryView = secondaryView;
	}
	@NonNull
	public ConstraintLayout getLayout() {
		return (ConstraintLayout)primaryView;
	}
	@Override
	@NonNull
	public View getRoot() {
		// Modes 0 and 1 go through getLayout, so primaryView must be a ConstraintLayout; any other
		// mode requires the custom text view. A mismatch throws ClassCastException, for example
		// mode 2 with a ConstraintLayout as primaryView.
		switch(mode){
			case 0:
			return getLayout();
			case 1:
			return getLayout();
			default:
			return (LockerRoomTextView)primaryView;
		}
	}
}
