/*
 * Holds the views of either of two form layouts under shared field names, so code that uses a
 * field must check mode to know the view's real type. The first constructor, mode 0, takes text
 * inputs, a circular image and an animation view. The second, mode 1, takes a switch, radio
 * buttons and cards. Fields are typed as a supertype that fits both cases; for example, header is
 * a TextView in mode 0 and an ImageView in mode 1, so it is declared as View.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.lordarel.disco.ui.components.LockerRoomTextView;

import androidx.viewbinding.ViewBinding;

public final class SettingsFormBinding implements ViewBinding {
	// Which of the two layouts this binding was created for
	public final int mode;
	public final ConstraintLayout root;
	public final ImageView avatar;
	public final View header;
	public final ConstraintLayout contentLayout;
	public final LockerRoomTextView titleText;
	public final View optionsLayout;
	/**
	 * Declared as TextView because that fits both cases: a TextInputEditText in mode 0 and a
	 * Switch in mode 1.
	 */
	public final TextView toggleSwitch;
	public final View actionCard;
	public final LockerRoomTextView bodyText;
	public final View optionOne;
	public final View optionTwo;
	public final View optionThree;
	public final View cardView;
	public final LockerRoomTextView footerText;
	public final View loadingView;

	/**
	 * Parameters follow neither the field order nor the second constructor, so arguments must be
	 * passed in this constructor's own order; for example, optionsLayout and toggleSwitch both
	 * arrive here as text inputs.
	 */
	public SettingsFormBinding(@NonNull ConstraintLayout root, 
			@NonNull TextView header, 
			@NonNull TextInputEditText optionsLayout, 
			@NonNull TextInputLayout optionOne, 
			@NonNull LockerRoomTextView titleText, 
			@NonNull LockerRoomTextView bodyText, 
			@NonNull ImageView avatar, 
			@NonNull CircleImageView cardView, 
			@NonNull TextInputEditText toggleSwitch, 
			@NonNull TextInputLayout optionTwo, 
			@NonNull ConstraintLayout contentLayout, 
			@NonNull LockerRoomTextView footerText, 
			@NonNull LottieAnimationView loadingView, 
			@NonNull TextInputEditText actionCard, 
			@NonNull TextInputLayout optionThree) {
			// With mode 0, optionOne, optionTwo and optionThree can be cast to TextInputLayout,
			// and optionsLayout, toggleSwitch and actionCard to TextInputEditText.
			mode = 0;
			this.avatar = avatar;
			this.loadingView = loadingView;
			this.optionThree = optionThree;
			this.bodyText = bodyText;
			this.cardView = cardView;
			this.actionCard = actionCard;
			this.optionOne = optionOne;
			this.footerText = footerText;
			this.toggleSwitch = toggleSwitch;
			this.optionsLayout = optionsLayout;
			this.optionTwo = optionTwo;
			this.header = header;
			this.contentLayout = contentLayout;
			this.titleText = titleText;
			this.root = root;
	}
	@Override
	@NonNull
	public View getRoot() {
		return root;
	}

    /**
     * Parameters follow the field declaration order; the options arrive as radio buttons,
     * actionCard and cardView as cards, and loadingView as any View.
     */
    public SettingsFormBinding(@NonNull ConstraintLayout root, @NonNull ImageView avatar, @NonNull ImageView header, @NonNull ConstraintLayout contentLayout, @NonNull LockerRoomTextView titleText, @NonNull ConstraintLayout optionsLayout, @NonNull Switch toggleSwitch, @NonNull CardView actionCard, @NonNull LockerRoomTextView bodyText, @NonNull MaterialRadioButton optionOne, @NonNull MaterialRadioButton optionTwo, @NonNull MaterialRadioButton optionThree, @NonNull CardView cardView, @NonNull LockerRoomTextView footerText, @NonNull View loadingView) {
      // With mode 1, the option fields can be cast to MaterialRadioButton, actionCard and cardView
      // to CardView, and toggleSwitch to Switch.
      mode = 1;
      this.root = root;
      this.avatar = avatar;
      this.header = header;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.optionsLayout = optionsLayout;
      this.toggleSwitch = toggleSwitch;
      this.actionCard = actionCard;
      this.bodyText = bodyText;
      this.optionOne = optionOne;
      this.optionTwo = optionTwo;
      this.optionThree = optionThree;
      this.cardView = cardView;
      this.footerText = footerText;
      this.loadingView = loadingView;
    }
}
