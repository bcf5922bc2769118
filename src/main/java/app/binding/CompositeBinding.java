/*
 * Joins a root ConstraintLayout with two nested bindings, one for the content and one for the
 * footer, so each included part is reached through its own typed binding, while getRoot exposes
 * only the outer root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import common.ContentBinding;

import androidx.viewbinding.ViewBinding;

public final class CompositeBinding implements ViewBinding {
	public final ConstraintLayout root;
	public final ContentBinding contentBinding;
	public final CreateRoomPopulatedBinding footerBinding;

	public CompositeBinding(
		@NonNull ConstraintLayout root, 
		@NonNull ContentBinding contentBinding, 
		@NonNull CreateRoomPopulatedBinding footerBinding) {
		this.root = root;
		this.contentBinding = contentBinding;
		this.footerBinding = footerBinding;
	}
	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
