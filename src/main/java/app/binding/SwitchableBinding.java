/*
 * Stores three views and a kind; getRoot returns the primary ViewGroup cast by kind, while
 * secondary and tertiary are only exposed as fields.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchableBinding implements ViewBinding {
	public final ViewGroup primary;

	public final View secondary;

	public final View tertiary;
	public final int kind;

	public SwitchableBinding(final ViewGroup primary,
			final View secondary,
			final View tertiary,
			final int kind) {
		this.kind = kind;
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
	}

	@Override
	@NonNull
	public View getRoot() {
		// kind 0 reads primary as a ConstraintLayout and every other value, such as 1, as a
		// FrameLayout; a primary of the other type throws ClassCastException here.
		return switch (kind) {
			case 0 -> (ConstraintLayout) primary;
			default -> (FrameLayout) primary;
		};
	}
}
