/*
 * Keeps two ConstraintLayouts, a RecyclerView and a mode; getRoot returns primaryLayout regardless
 * of mode, and the secondary layout and the list are reached through their fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ModeRecyclerHolder implements ViewBinding {
	public final int mode;
	public final ConstraintLayout primaryLayout;
	public final ConstraintLayout secondaryLayout;
	public final RecyclerView recyclerView;

	public ModeRecyclerHolder(
		@NonNull ConstraintLayout primaryLayout, 
		@NonNull ConstraintLayout secondaryLayout, 
		@NonNull RecyclerView recyclerView,
		int mode) {
		this.mode = mode;
		this.primaryLayout = primaryLayout;
		this.secondaryLayout = secondaryLayout;
		this.recyclerView = recyclerView;
	}
	@Override
	@NonNull
	public View getRoot() {
		return primaryLayout;
	}
}
