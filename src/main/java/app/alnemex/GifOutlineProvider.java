/*
 * Gives a view a rounded-rectangle outline taken from gifView: the rectangle starts at 0,0, uses
 * the GifView's width and height, and is rounded by its corner radius. The view passed to
 * getOutline is only null-checked, so gifView's size is used even when the outline belongs to
 * another view.
 */
package app.alnemex;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.giphy.sdk.ui.views.GifView;

import kotlin.jvm.internal.Intrinsics;

public final class GifOutlineProvider extends ViewOutlineProvider {
    public final GifView gifView;

    public GifOutlineProvider(GifView gifView) {
        this.gifView = gifView;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        outline.setRoundRect(0, 0, this.gifView.getWidth(), this.gifView.getHeight(), this.gifView.getCornerRadius());
    }
}
