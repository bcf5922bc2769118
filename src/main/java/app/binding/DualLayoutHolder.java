/*
 * Keeps two ConstraintLayouts and reports the primary one as root, with getRoot delegating to
 * getLayout so both return the same instance. The mode comes from the caller in the three-argument
 * constructor or is fixed at 2 by the two-argument one; no method here reads it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DualLayoutHolder implements ViewBinding {
	public final int mode;
	public final ConstraintLayout primaryLayout;
	public final ConstraintLayout secondaryLayout;

	public DualLayoutHolder(
		@NonNull ConstraintLayout primaryLayout, 
		@NonNull ConstraintLayout secondaryLayout,
		int mode) {
		this.mode = mode;
		this.primaryLayout = primaryLayout;
		this.secondaryLayout = secondaryLayout;
	}
	@NonNull
	public ConstraintLayout getLayout() {
		return primaryLayout;
	}
	@Override
	@NonNull
	public View getRoot() {
		return getLayout();
	}
	public DualLayoutHolder(
		@NonNull ConstraintLayout primaryLayout, 
		@NonNull ConstraintLayout secondaryLayout) {
		// Mode 2 marks instances built through this shorter constructor.
		mode = 2;
		this.primaryLayout = primaryLayout;
		this.secondaryLayout = secondaryLayout;
	}
}
