/*
 * Collects the views of one ConstraintLayout-rooted layout: an ImageView, a text label and four
 * nested bindings (body, header, footer, actions), each carrying its own root. getRoot returns
 * only the outer ConstraintLayout, not any nested root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.lordarel.disco.ui.components.LockerRoomTextView;

public final class ListItemBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;
	@NonNull
	public final ImageView icon;
	/**
	 * The body's root type follows its kind value: 0 gives a LockerRoomTextView, 3 a RecyclerView,
	 * and any value above 3 a MaterialCardView.
	 */
	@NonNull
	public final TypedViewBinding body;
	@NonNull
	public final ModeViewHolder header;
	/**
	 * The footer's kind picks its root cast; for example kind 1 returns its primary view as a
	 * LottieAnimationView.
	 */
	@NonNull
	public final LoadingBinding footer;
	@NonNull
	public final common.ContentBinding actions;
	@NonNull
	public final LockerRoomTextView label;

	public ListItemBinding(@NonNull final ConstraintLayout rootView,
			@NonNull final ImageView chatImageView, @NonNull final TypedViewBinding chatTextTextView,
			@NonNull final ModeViewHolder chatsFragmentArchivedImageView,
			@NonNull final LoadingBinding chatsFragmentChatListRecyclerView,
			@NonNull final common.ContentBinding chatsFragmentDefaultConstraintLayout,
			@NonNull final LockerRoomTextView chatsFragmentFollowingTextView) {
		this.root = rootView;
		this.icon = chatImageView;
		this.body = chatTextTextView;
		this.header = chatsFragmentArchivedImageView;
		this.footer = chatsFragmentChatListRecyclerView;
		this.actions = chatsFragmentDefaultConstraintLayout;
		this.label = chatsFragmentFollowingTextView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
