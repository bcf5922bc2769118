/*
 * Holds two ConstraintLayout references, the outer root and an inner content layout; getRoot
 * returns the outer one, and since both share a type, only constructor position tells them apart.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SplitLayoutBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;
	@NonNull
	public final ConstraintLayout content;

	public SplitLayoutBinding(@NonNull final ConstraintLayout rootView,
			@NonNull final ConstraintLayout mainContainerConstraintLayout) {
		this.root = rootView;
		this.content = mainContainerConstraintLayout;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
