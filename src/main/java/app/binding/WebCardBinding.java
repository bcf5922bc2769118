/*
 * Holds two ViewGroups and a kind; getRoot returns the primary cast to WebView when kind is 0 and
 * to MaterialCardView otherwise, so with kind 1 a WebView primary throws ClassCastException.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class WebCardBinding implements ViewBinding {
	public final ViewGroup primary;
	public final ViewGroup secondary;
	public final int kind;

	public WebCardBinding(final ViewGroup primary, final ViewGroup secondary, final int kind) {
		this.kind = kind;
		this.primary = primary;
		this.secondary = secondary;
	}

	@Override
	@NonNull
	public View getRoot() {
		return switch (kind) {
			case 0 -> (WebView) primary;
			default -> (MaterialCardView) primary;
		};
	}
}
