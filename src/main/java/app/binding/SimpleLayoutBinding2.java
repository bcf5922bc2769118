/*
 * Binds a layout whose only referenced view is its ConstraintLayout root, which getRoot returns
 * for attaching the inflated view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleLayoutBinding2 implements ViewBinding {
	public final ConstraintLayout root;

	public SimpleLayoutBinding2(
		@NonNull ConstraintLayout root) {
		this.root = root;
	}
	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
