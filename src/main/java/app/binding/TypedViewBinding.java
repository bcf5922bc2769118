/*
 * Pairs a view with a tag object of any type and a kind that selects the widget type getRoot casts
 * the view to; the tag is only stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import io.lordarel.disco.ui.components.LockerRoomTextView;

public final class TypedViewBinding implements ViewBinding {
	public final Object tag;
	public final View view;
	public final int kind;

	public TypedViewBinding(final View view, final Object tag, final int kind) {
		this.kind = kind;
		this.view = view;
		this.tag = tag;
	}

	@Override
	@NonNull
	public View getRoot() {
		// Kinds 0 to 3 map to LockerRoomTextView, LinearLayoutCompat, FrameLayout and
		// RecyclerView; 4 or any other value reads the view as a MaterialCardView.
		return switch (kind) {
			case 0 -> (LockerRoomTextView) view;
			case 1 -> (LinearLayoutCompat) view;
			case 2 -> (FrameLayout) view;
			case 3 -> (RecyclerView) view;
			default -> (MaterialCardView) view;
		};
	}
}
