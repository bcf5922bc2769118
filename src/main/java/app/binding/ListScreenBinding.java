/*
 * Bundles a ConstraintLayout root with four nested bindings (toolbar, list content, header and
 * action bar), so one object reaches each sub-layout of a list screen; getRoot returns the outer
 * layout, and each nested binding keeps its own root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final BadgeButtonHolder toolbar;
	@NonNull
	public final common.ListContentBinding list;
	@NonNull
	public final ModeViewHolder header;
	@NonNull
	public final LoadingStateBinding actionBar;

	public ListScreenBinding(@NonNull final ConstraintLayout rootView,
			@NonNull final BadgeButtonHolder toolbarSearch,
			@NonNull final common.ListContentBinding swipeRefreshLayout,
			@NonNull final ModeViewHolder chatsFragmentFabAddNewChatButton,
			@NonNull final LoadingStateBinding bioTextView1) {
		this.root = rootView;
		this.toolbar = toolbarSearch;
		this.list = swipeRefreshLayout;
		this.header = chatsFragmentFabAddNewChatButton;
		this.actionBar = bioTextView1;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
