/*
 * Holds two views and an integer kind that decides which widget type getRoot reads the primary
 * view as; the secondary view is only exposed as a field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingBinding implements ViewBinding {
	public final View primary;
	public final View secondary;
	public final int kind;

	public LoadingBinding(final View primary, final View secondary, final int kind) {
		this.kind = kind;
		this.primary = primary;
		this.secondary = secondary;
	}

	@Override
	@NonNull
	public View getRoot() {
		// Kinds 0, 1 and 2 cast primary to ConstraintLayout, LottieAnimationView and LinearLayout;
		// any other value, such as 7 or -1, falls to FrameLayout, and a primary of a different
		// type throws ClassCastException.
		return switch (kind) {
			case 0 -> (ConstraintLayout) primary;
			case 1 -> (LottieAnimationView) primary;
			case 2 -> (LinearLayout) primary;
			default -> (FrameLayout) primary;
		};
	}
}
