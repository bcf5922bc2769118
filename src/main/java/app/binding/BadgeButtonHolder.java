/*
 * Holds direct references to the views of a layout with a badge, an action button, a footer and an
 * animation, so callers reach them without lookups. getRoot hands back the outer ConstraintLayout
 * by way of getLayout. Two constructors fill the same fields: one takes loose View types and an
 * explicit mode, and the other takes concrete badge, button and animation types and fixes mode at
 * 3.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.nex3z.notificationbadge.NotificationBadge;

import androidx.viewbinding.ViewBinding;

public final class BadgeButtonHolder implements ViewBinding {
	/**
	 * Set by the caller in the first constructor and fixed at 3 by the second; nothing in this
	 * class reads it.
	 */
	public final int mode;
	public final ConstraintLayout root;
	public final View badge;
	public final View actionButton;
	public final ConstraintLayout footerLayout;
	public final View animation;

	public BadgeButtonHolder(
		@NonNull ConstraintLayout root, 
		@NonNull View badge, 
		@NonNull View actionButton, 
		@NonNull ConstraintLayout footerLayout, 
		@NonNull View animation,
		int mode) {
		this.mode = mode;
		this.root = root;
		this.badge = badge;
		this.actionButton = actionButton;
		this.footerLayout = footerLayout;
		this.animation = animation;
	}
	@NonNull
	public ConstraintLayout getLayout() {
		return root;
	}
	@Override
	@NonNull
	public View getRoot() {
		return getLayout();
	}
    /**
     * Argument order differs from the first constructor, with animation before footerLayout here,
     * so calls must follow this constructor's own order.
     */
    public BadgeButtonHolder(@NonNull ConstraintLayout root, @NonNull NotificationBadge badge, @NonNull MaterialButton actionButton, @NonNull LottieAnimationView animation, @NonNull ConstraintLayout footerLayout) {
      mode = 3;
      this.root = root;
      this.badge = badge;
      this.actionButton = actionButton;
      this.animation = animation;
      this.footerLayout = footerLayout;
    }
}
