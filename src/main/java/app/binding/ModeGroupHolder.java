/*
 * Holds two view groups, an indicator view and a mode; getRoot returns primaryGroup, cast to the
 * layout type that the mode calls for. secondaryGroup and indicator are reached only through their
 * fields.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ModeGroupHolder implements ViewBinding {
	// Decides whether the root is a ConstraintLayout or a FrameLayout
	public final int mode;
	public final ViewGroup primaryGroup;
	public final ViewGroup secondaryGroup;
	public final View indicator;

	public ModeGroupHolder(
		@NonNull ViewGroup primaryGroup, 
		@NonNull ViewGroup secondaryGroup, 
		@NonNull View indicator,
		int mode) {
		this.mode = mode;
		this.primaryGroup = primaryGroup;
		this.secondaryGroup = secondaryGroup;
		this.indicator = indicator;
	}
	@Override
	@NonNull
	public View getRoot() {
		switch(mode){
			case 0:
			// Each cast checks the runtime type: with mode 0, primaryGroup must be a
			// ConstraintLayout, and with any other mode it must be a FrameLayout, or a
			// ClassCastException is thrown.
			return (ConstraintLayout)primaryGroup;
			default:
			return (FrameLayout)primaryGroup;
		}
	}
}
