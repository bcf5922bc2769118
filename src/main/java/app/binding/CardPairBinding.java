/*
 * Holds two CardView references from one inflated layout and exposes the first as the root through
 * the ViewBinding contract, while the second card is reached only through its own field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardPairBinding implements ViewBinding {
	@NonNull
	public final CardView root;

	@NonNull
	public final CardView card;

	public CardPairBinding(@NonNull final CardView rootView,
			@NonNull final CardView searchUserFragmentUserCardV) {
		this.root = rootView;
		this.card = searchUserFragmentUserCardV;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
