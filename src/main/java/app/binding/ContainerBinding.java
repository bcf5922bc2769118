/*
 * Groups a FrameLayout root with three nested bindings (toolbar, content and footer), so a caller
 * reaches each sub-layout's views from one object; getRoot returns the outer frame, and each
 * nested binding keeps its own root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
	@NonNull
	public final FrameLayout root;

	@NonNull
	public final SwitchableBinding toolbar;

	@NonNull
	public final LayoutPairKindBinding content;

	@NonNull
	public final FooterBinding footer;

	public ContainerBinding(@NonNull final FrameLayout rootView,
			@NonNull final SwitchableBinding tabToolbar,
			@NonNull final LayoutPairKindBinding rootView2,
			@NonNull final FooterBinding includeLayout) {
		this.root = rootView;
		this.toolbar = tabToolbar;
		this.content = rootView2;
		this.footer = includeLayout;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
