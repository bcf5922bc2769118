/*
 * Binds a FrameLayout root together with the nested binding of the tabs inside it; getRoot returns
 * the frame, and the tab views are reached through contentBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameWrapper implements ViewBinding {
	public final FrameLayout root;
	public final ProfileTabsBinding contentBinding;

	public FrameWrapper(
		@NonNull FrameLayout root, 
		@NonNull ProfileTabsBinding contentBinding) {
		this.root = root;
		this.contentBinding = contentBinding;
	}
	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
