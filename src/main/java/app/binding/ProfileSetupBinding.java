/*
 * Holds eleven view references from one ConstraintLayout-rooted layout: an EditText with a
 * ConstraintLayout, three LockerRoomTextView labels, a LockerRoomDefaultButton, a CircleImageView,
 * a CardView and two ImageViews. It only stores what the constructor receives, and getRoot returns
 * the outer ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

public final class ProfileSetupBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;
	@NonNull
	public final ImageView avatar;
	@NonNull
	public final LockerRoomTextView title;
	@NonNull
	public final EditText input;
	@NonNull
	public final LockerRoomTextView subtitle;
	@NonNull
	public final LockerRoomDefaultButton saveButton;
	/**
	 * content and root are both ConstraintLayout, so only their constructor positions tell them
	 * apart.
	 */
	@NonNull
	public final ConstraintLayout content;
	@NonNull
	public final CircleImageView profileImage;
	@NonNull
	public final CardView card;
	@NonNull
	public final LockerRoomTextView hint;
	@NonNull
	public final ImageView closeIcon;

	/**
	 * Arguments are assigned by position. Three share the LockerRoomTextView type (title,
	 * subtitle, hint) and two share ImageView (avatar, closeIcon), so mixing up their order
	 * compiles but binds the wrong view to a field.
	 */
	public ProfileSetupBinding(@NonNull final ConstraintLayout rootView,
			@NonNull final ImageView avtrImagev, @NonNull final LockerRoomTextView editNicknameText,
			@NonNull final EditText editUsernameEditT,
			@NonNull final LockerRoomTextView editUsernameDisclaimerText,
			@NonNull final LockerRoomDefaultButton editUsernameDoneLockerRoomDefaultButton, @NonNull final ConstraintLayout editUsernameEditTLayout,
			@NonNull final CircleImageView editUsernameParentOfProfileImageCircleImageView,
			@NonNull final CardView editUsernameParentOfProfileImageCardView,
			@NonNull final LockerRoomTextView editUsernameUsernameText,
			@NonNull final ImageView fragmentEditNicknameHeader) {
		this.root = rootView;
		this.avatar = avtrImagev;
		this.title = editNicknameText;
		this.input = editUsernameEditT;
		this.subtitle = editUsernameDisclaimerText;
		this.saveButton = editUsernameDoneLockerRoomDefaultButton;
		this.content = editUsernameEditTLayout;
		this.profileImage = editUsernameParentOfProfileImageCircleImageView;
		this.card = editUsernameParentOfProfileImageCardView;
		this.hint = editUsernameUsernameText;
		this.closeIcon = fragmentEditNicknameHeader;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
