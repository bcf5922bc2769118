/*
 * Binds one follow row: the avatar, the full name in bold with a verified badge, the username, and
 * a follow button. The button's selected state and label track the user's follow status. Avatar
 * and name clicks go through MultiClickListener type 0 to FollowHandler.onUserClick; the button
 * uses MultiActionClickListener.
 */
package app.follow;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import images.ImageViewsKt;

import app.binding.ItemFollowBinding;
import app.ui.list.MultiActionClickListener;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.R;
import io.lordarel.disco.data.models.domain.UserDomain;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomSelectionButton;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BindingRecyclerAdapter;

public final class FollowViewHolder extends BindingRecyclerAdapter.ViewHolder {

public final ItemFollowBinding binding;

@Override
public final void bind(Object item, Object handler) {
    UserViewItem viewItem = (UserViewItem) item;
    // Checked up front because the type-0 click listeners below cast this handler to
    // FollowHandler.
    if (!(handler instanceof FollowAdapter.FollowHandler)) {
        throw new IllegalStateException("only support IFollowHandler");
    }

    UserDomain user = viewItem.user;
    ItemFollowBinding binding = this.binding;

    ImageView profilePictureImageView = binding.profilePictureImageView;
    ImageViewsKt.load(profilePictureImageView, user.getPhotoMediumUrl(), R.drawable.ic_avatar_default);
    binding.profilePictureImageView.setOnClickListener(new MultiClickListener(handler, user, 0));

    LockerRoomTextView fullNameTextView = binding.fullNameTextView;
    SpannableStringBuilder builder = new SpannableStringBuilder();
    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

    // The builder starts empty, so the bold span runs from 0 to the name's length. A null name
    // gives empty text and a zero-length span.
    int startLen = builder.length();
    String fullName = user.getFullName();
    builder.append(fullName == null ? "" : fullName);
    builder.setSpan(
        boldSpan,
        startLen,
        builder.length(),
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    );
    HeapInternal.suppress_android_widget_TextView_setText(fullNameTextView, builder);

    // Only an explicit TRUE shows the badge; null or false gives 0, which sets no right drawable.
    int viewToShowOnRight =
        Intrinsics.areEqual(user.getVerified(), Boolean.TRUE) ? R.drawable.ic_verified : 0;

    fullNameTextView.setCompoundDrawablesWithIntrinsicBounds(
        0, 0, viewToShowOnRight, 0
    );

    fullNameTextView.setOnClickListener(new MultiClickListener(handler, user, 0));

    HeapInternal.suppress_android_widget_TextView_setText(binding.profileUserName, user.getUsername());

    View followButtonView = binding.followButton;
    // The current user's own row has no follow button, and GONE also frees the button's space.
    followButtonView.setVisibility(viewItem.isCurrentUser ? View.GONE : View.VISIBLE);

    LockerRoomSelectionButton followButton = binding.followButton;
    Boolean following = user.isFollowing();
    // A null follow status counts as not following.
    followButton.setSelected(following != null ? following.booleanValue() : false);

    String buttonText;
    // The label is read back from the selected state set just above, so the text and the selection
    // always agree.
    if (followButton.isSelected()) {
        buttonText = followButton.getContext().getString(R.string.following);
    } else {
        buttonText = followButton.getContext().getString(R.string.follow);
    }
    followButton.setText(buttonText);
    followButton.setOnClickListener(new MultiActionClickListener(handler, user, this, 1));
}

public FollowViewHolder(ItemFollowBinding binding) {
    super(binding);
    this.binding = binding;
}
}
