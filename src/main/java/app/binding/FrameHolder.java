/*
 * Wraps a FrameLayout root around two nested bindings, a page binding and a DualLayoutHolder for a
 * side area; getRoot returns only the frame, so the nested roots are reached through their
 * bindings.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameHolder implements ViewBinding {
	public final FrameLayout root;
	public final LayoutPairKindBinding pageBinding;
	public final DualLayoutHolder sideBinding;

	public FrameHolder(
		@NonNull FrameLayout root, 
		@NonNull LayoutPairKindBinding pageBinding, 
		@NonNull DualLayoutHolder sideBinding) {
		this.root = root;
		this.pageBinding = pageBinding;
		this.sideBinding = sideBinding;
	}
	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
