/*
 * Groups a root ConstraintLayout, an icon, a button and three nested bindings for the header, body
 * and action sections, so each included section keeps its own typed view fields. getRoot returns
 * only the outer root; each nested section's root comes from that binding's own getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
	public final ConstraintLayout root;
	public final ImageView icon;
	public final TitledLayoutBinding headerBinding;
	public final LottieLayoutBinding bodyBinding;
	/**
	 * Its mode field tells which constructor built it; for example, 3 means the badge, button and
	 * animation came in as concrete types.
	 */
	public final BadgeButtonHolder actionBinding;
	public final LockerRoomDefaultButton button;

	public ToolbarBinding(
		@NonNull ConstraintLayout root, 
		@NonNull ImageView icon, 
		@NonNull TitledLayoutBinding headerBinding, 
		@NonNull LottieLayoutBinding bodyBinding, 
		@NonNull BadgeButtonHolder actionBinding, 
		@NonNull LockerRoomDefaultButton button) {
		this.root = root;
		this.icon = icon;
		this.headerBinding = headerBinding;
		this.bodyBinding = bodyBinding;
		this.actionBinding = actionBinding;
		this.button = button;
	}
	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
