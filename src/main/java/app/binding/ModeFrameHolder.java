/*
 * Holds two FrameLayouts and a mode chosen by the caller; getRoot returns primaryFrame whatever
 * the mode is, so secondaryFrame is reached only through its field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ModeFrameHolder implements ViewBinding {
	public final int mode;
	public final FrameLayout primaryFrame;
	public final FrameLayout secondaryFrame;

	public ModeFrameHolder(
		@NonNull FrameLayout primaryFrame, 
		@NonNull FrameLayout secondaryFrame,
		int mode) {
		this.mode = mode;
		this.primaryFrame = primaryFrame;
		this.secondaryFrame = secondaryFrame;
	}
	@Override
	@NonNull
	public View getRoot() {
		// Mode 0 and every other mode take the same branch here, so mode has no effect on the
		// result.
		switch(mode){
			case 0:
			return primaryFrame;
			default:
			return primaryFrame;
		}
	}
}
