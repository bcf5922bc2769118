/*
 * Keeps two ConstraintLayouts and a mode; getRoot returns primaryLayout regardless of mode, which
 * is stored but not read in this class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ModeLayoutHolder implements ViewBinding {
	public final int mode;
	public final ConstraintLayout primaryLayout;
	public final ConstraintLayout secondaryLayout;

	public ModeLayoutHolder(
		@NonNull ConstraintLayout primaryLayout, 
		@NonNull ConstraintLayout secondaryLayout,
		int mode) {
		this.mode = mode;
		this.primaryLayout = primaryLayout;
		this.secondaryLayout = secondaryLayout;
	}
	@Override
	@NonNull
	public View getRoot() {
		return primaryLayout;
	}
}
