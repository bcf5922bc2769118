/*
 * Drawable that fills a caller-supplied path with a vertical linear gradient, running from
 * startColor at the top to endColor at the given height. It can optionally add a shadow layer
 * under the fill. The paints, path and size are passed in and kept. draw reconfigures the fill
 * paint on every call, so any other code sharing that paint sees its style, shader and shadow
 * changed. The intrinsic size reported to layouts is the width and height given to the
 * constructor.
 */
package app.alnemex;

import android.graphics.BlurMaskFilter;
import android.graphics.BlurMaskFilter.Blur;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GradientShadowDrawable extends Drawable{
    public final Paint blurPaint;
    public final Paint fillPaint;
    public final int height;
    public final int width;

    public final int startColor;
    public final int endColor;

    public final Float shadowRadius;
    public final Path path;
    public final Path shadowPath = null;

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter((Object)canvas, "canvas");

        // Blurred glow behind the shape, only drawn when a shadow path is set.
        Path shadowPath = this.shadowPath;
        if (shadowPath != null) {
            Paint paint = this.blurPaint;
            int height = this.height;
            int endColor = this.endColor;
            paint.setStyle(Style.FILL_AND_STROKE);
            // Fades endColor from fully opaque at y=0 to alpha 34 at y=height, mirroring that ramp
            // beyond the range.
            paint.setShader((Shader)(new LinearGradient(0.0F, 0.0F, 0.0F, (float)height, ColorUtils.setAlphaComponent(endColor, 255), ColorUtils.setAlphaComponent(endColor, 34), TileMode.MIRROR)));
            paint.setMaskFilter((MaskFilter)(new BlurMaskFilter(5.0F, Blur.NORMAL)));
            canvas.drawPath(shadowPath, paint);
        }

        this.fillPaint.setStyle(Style.FILL_AND_STROKE);
        this.fillPaint.setStrokeWidth(1.0F);
        // Coordinates are absolute, not taken from getBounds(). CLAMP keeps startColor above y=0
        // and endColor below y=height; for example, with height 100, a path point at y=50 gets the
        // midpoint blend.
        this.fillPaint.setShader((Shader)(new LinearGradient(0.0F, 0.0F, 0.0F, (float)this.height, this.startColor, this.endColor, TileMode.CLAMP)));
        if (this.shadowRadius != null) {
            // Radius comes from the constructor; zero offsets centre the shadow under the shape.
            this.fillPaint.setShadowLayer(this.shadowRadius, 0.0F, 0.0F, -7829368);
        }

        canvas.drawPath(this.path, this.fillPaint);
    }

    @Override
    public final void setAlpha(int alphaValue) {
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent because the path and shadow need not cover the whole bounds
        // opaquely.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.width;
    }

    public GradientShadowDrawable(Paint fillPaint, int height, int startColor, int endColor, Float shadowRadius, Path path, Paint blurPaint, int width) {
        super();
        this.fillPaint = fillPaint;
        this.height = height;
        this.startColor = startColor;
        this.endColor = endColor;
        this.shadowRadius = shadowRadius;
        this.path = path;
        this.blurPaint = blurPaint;
        this.width = width;
    }
}
