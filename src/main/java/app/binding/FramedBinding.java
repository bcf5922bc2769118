/*
 * Pairs a FrameLayout root with a common.ContentBinding header and a WebCardBinding body; getRoot
 * hands back the frame, while the body's own root is picked by its kind as a WebView or a
 * MaterialCardView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FramedBinding implements ViewBinding {
	@NonNull
	public final FrameLayout root;

	@NonNull
	public final common.ContentBinding header;

	@NonNull
	public final WebCardBinding body;

	public FramedBinding(@NonNull final FrameLayout rootView,
			@NonNull final common.ContentBinding fragmentAboutViewPagerFragmentDefault2,
			@NonNull final WebCardBinding fragmentAboutViewPagerView) {
		this.root = rootView;
		this.header = fragmentAboutViewPagerFragmentDefault2;
		this.body = fragmentAboutViewPagerView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
